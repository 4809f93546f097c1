/*
 * Evaluates (scale·(1 + rate·x) + offset·rate)·e^(rate·x), the derivative of (scale·x +
 * offset)·e^(rate·x), for a Number argument.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExponentialGrowthDerivative extends Lambda implements Function1 {
    final double offset;
    final double rate;
    final double scale;

    public ExponentialGrowthDerivative(double d, double d2, double d3) {
        super(1);
        this.scale = d;
        this.rate = d2;
        this.offset = d3;
    }

    @Override // app.di.Function1
    public final Object invoke(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        double d2 = doubleValue * this.rate;
        // Example: x = 0 gives scale + offset·rate.
        return Double.valueOf((this.scale * (1.0 + d2) + this.offset * this.rate) * Math.exp(d2));
    }
}
