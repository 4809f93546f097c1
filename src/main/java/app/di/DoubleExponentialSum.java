/*
 * Evaluates scale1·e^(rate1·x) + scale2·e^(rate2·x) + offset for a Number argument and returns a
 * boxed Double.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoubleExponentialSum extends Lambda implements Function1 {
    final double offset;
    final double rate1;
    final double rate2;
    final double scale1;
    final double scale2;

    public DoubleExponentialSum(double d, double d2, double d3, double d4, double d5) {
        super(1);
        this.scale1 = d;
        this.rate1 = d2;
        this.scale2 = d3;
        this.rate2 = d4;
        this.offset = d5;
    }

    @Override // app.di.Function1
    public final Object invoke(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        // At x = 0 both exponentials are 1, so the result is scale1 + scale2 + offset.
        return Double.valueOf((Math.exp(this.rate1 * doubleValue) * this.scale1) + (Math.exp(this.rate2 * doubleValue) * this.scale2) + this.offset);
    }
}
