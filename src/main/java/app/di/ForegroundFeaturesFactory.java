/*
 * Assembles ForegroundFeatures from a list of five ToggleableSettings and a NotificationChannels,
 * all resolved by type from the Koin scope passed to invoke.
 */
package app.di;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ForegroundFeaturesFactory extends Lambda implements Function2 {

    public static final ForegroundFeaturesFactory INSTANCE = new ForegroundFeaturesFactory();

    ForegroundFeaturesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$single = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is fetched by its concrete type and cast to ToggleableSettings, so any
        // of the five that does not implement it fails here with ClassCastException; the array
        // order (PrivacySettings, AntiVirusEngine, AppStateRepository, SessionStore2,
        // AccountStore) becomes the list order.
        ToggleableSettings[] elements = {(ToggleableSettings) $this$single.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (ToggleableSettings) $this$single.get(Reflection.getOrCreateKotlinClass(AntiVirusEngine.class), null, null), (ToggleableSettings) $this$single.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null), (ToggleableSettings) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore2.class), null, null), (ToggleableSettings) $this$single.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null)};
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(elements, "<this>");
        // Arrays.asList wraps the array without copying and gives a fixed-size list: set works,
        // but add or remove throws UnsupportedOperationException.
        List<? extends ToggleableSettings> list$iv = Arrays.asList(elements);
        Intrinsics.checkNotNullExpressionValue(list$iv, "asList(this)");
        // NotificationChannels is resolved only after all five settings, so a failure in any
        // settings lookup happens before this one is attempted.
        return new ForegroundFeatures(list$iv, (NotificationChannels) $this$single.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null));
    }
}
