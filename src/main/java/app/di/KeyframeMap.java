/*
 * Holds a keyframe configuration and, on request, turns it into a spec whose entries keep the same
 * Integer keys: each keyframe value is converted to a vector by the supplied TwoWayConverter and
 * paired with its easing. toDurationBased and toVectorized both run the same private convert and
 * differ only in the cast applied to the resulting ConvertedMap. Equality and hash code delegate
 * to the config, which compares duration and keyframe map, while each Keyframe compares its value
 * and easing.
 */
package app.di;

import androidx.compose.animation.core.TwoWayConverter;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.animation.core.Easing;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyframeMap<T> implements Mappable<T> {
    /**
     * Because the config's fields are public and mutable, any conversion reflects the config's
     * contents at the moment it is called.
     */
    private final KeyframeConfig<T> config;

    @Override
    public final DurationBasedSpec toDurationBased(TwoWayConverter converter) {
        return (DurationBasedSpec) convert(converter);
    }

    @Override
    public final VectorizedAnimationSpec toVectorized(TwoWayConverter converter) {
        return (VectorizedAnimationSpec) convert(converter);
    }

    public KeyframeMap(KeyframeConfig<T> config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof KeyframeMap) && Intrinsics.areEqual(this.config, ((KeyframeMap) obj).config);
    }

    public final int hashCode() {
        return this.config.hashCode();
    }

    // Converts every keyframe value to a vector, keeping its time key and easing.
    private <V extends Accumulator> ConvertedMap<V> convert(TwoWayConverter<T, V> converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        Map<Integer, Keyframe<T>> map = this.config.keyframes;
        // The map is sized through MapBuilder2.capacity from the source count, and it is a
        // LinkedHashMap, so entries keep the config's insertion order instead of being sorted by
        // key.
        Map converted = (Map) new LinkedHashMap(MapBuilder2.capacity(map.size()));
        for (Map.Entry<Integer, Keyframe<T>> entry : map.entrySet()) {
            Object key = entry.getKey();
            Keyframe keyframe = entry.getValue();
            // The converter is fetched inside the loop, so an empty keyframe map never calls
            // getConvertToVector.
            Function1 vectorConverter = converter.getConvertToVector();
            Intrinsics.checkNotNullParameter(vectorConverter, "convertToVector");
            Object convert = vectorConverter.invoke(keyframe.value);
            Easing easing = keyframe.easing;
            converted.put(key, new Pair(convert, easing));
        }
        // The config's duration is passed through unchanged, and the third argument is always 0.
        return new ConvertedMap<>(converted, this.config.duration, 0);
    }

    public static final class KeyframeConfig<T> {
        /**
         * Defaults to 300 until a caller overwrites it.
         */
        public int duration = 300;
        /**
         * equals and hashCode read this map and duration, so two configs compare by their current
         * contents at call time.
         */
        public final Map<Integer, Keyframe<T>> keyframes = (Map) new LinkedHashMap();

        public final boolean equals(Object obj) {
            if (obj instanceof KeyframeConfig) {
                KeyframeConfig keyframeConfig = (KeyframeConfig) obj;
                if (this.duration == keyframeConfig.duration && Intrinsics.areEqual(this.keyframes, keyframeConfig.keyframes)) {
                    return true;
                }
            }
            return false;
        }

        public final int hashCode() {
            // Example: duration 300 with an empty keyframe map gives 0 + 300 * 961 = 288300.
            return this.keyframes.hashCode() + (this.duration * 31 * 31);
        }
    }

    public static final class Keyframe<T> {
        public Easing easing;
        final T value;

        public Keyframe(Object value) {
            // Falls back to Interpolators.defaultEasing(); because of erasure, the unchecked cast
            // to T cannot fail here.
            this((T) value, Interpolators.defaultEasing());
        }

        private Keyframe(T value, Easing easing) {
            Intrinsics.checkNotNullParameter(easing, "easing");
            this.value = value;
            this.easing = easing;
        }

        public final boolean equals(Object obj) {
            if (obj instanceof Keyframe) {
                Keyframe keyframe = (Keyframe) obj;
                if (Intrinsics.areEqual(keyframe.value, this.value) && Intrinsics.areEqual(keyframe.easing, this.easing)) {
                    return true;
                }
            }
            return false;
        }

        public final int hashCode() {
            T t = this.value;
            // A null value contributes 0, so the hash is then the easing's hash alone.
            return this.easing.hashCode() + (31 * (t != null ? t.hashCode() : 0));
        }
    }
}
