/*
 * Evaluates scale1·rate1·e^(rate1·x) + scale2·rate2·e^(rate2·x), the derivative of a sum of two
 * exponentials. It takes x as any Number and returns a boxed Double.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoubleExponentialDerivative extends Lambda implements Function1 {
    final double rate1;
    final double rate2;
    final double scale1;
    final double scale2;

    public DoubleExponentialDerivative(double d, double d2, double d3, double d4) {
        super(1);
        this.scale1 = d;
        this.rate1 = d2;
        this.scale2 = d3;
        this.rate2 = d4;
    }

    @Override // app.di.Function1
    public final Object invoke(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        double exp = Math.exp(this.rate1 * doubleValue);
        // Example: scale1 = 2, rate1 = 1 and x = 0 give 2·1·1 = 2 for this term.
        double d2 = this.scale1 * this.rate1 * exp;
        double d4 = this.scale2 * this.rate2 * Math.exp(this.rate2 * doubleValue);
        return Double.valueOf(d2 + d4);
    }
}
