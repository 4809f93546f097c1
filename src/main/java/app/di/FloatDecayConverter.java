/*
 * Adapts a ValueCurve into a ValueSource: each createInterpolator call only null-checks the
 * converter, then builds a new FloatDecayInterpolator over the same stored curve.
 */
package app.di;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.internal.Intrinsics;

public final class FloatDecayConverter<T> implements ValueSource<T> {
    private final ValueCurve valueCurve;

    public FloatDecayConverter(ValueCurve valueCurve) {
        Intrinsics.checkNotNullParameter(valueCurve, "floatDecaySpec");
        this.valueCurve = valueCurve;
    }

    @Override
    public final <V extends Accumulator> Interpolator<V> createInterpolator(TwoWayConverter<T, V> converter) {
        Intrinsics.checkNotNullParameter(converter, "typeConverter");
        return new FloatDecayInterpolator(this.valueCurve);
    }
}
