package app.di;

import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

// Kotlin stdlib's MapsKt.getOrImplicitDefaultNullable (MapWithDefault is private to the stdlib), moved verbatim out of
// NotificationContentKt, where the shrinker had merged it with the app's notification-content composable.
final class ImplicitDefaultLookup {

    // Maps carrying a default value return it directly; otherwise a missing key throws.
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        if (map instanceof DefaultValueMap) {
            return (V) ((DefaultValueMap) map).getDefaultValue();
        }
        V value = map.get(key);
        // A key mapped to null returns null; only a key absent from the map throws.
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
