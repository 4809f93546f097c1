/*
 * Evaluates offset + e^(rate·x)·(intercept + slope·x) for a Number argument and returns a boxed
 * Double.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinearExponentialOffset extends Lambda implements Function1 {
    final double intercept;
    final double offset;
    final double rate;
    final double slope;

    public LinearExponentialOffset(double d, double d2, double d3, double d4) {
        super(1);
        this.intercept = d;
        this.slope = d2;
        this.rate = d3;
        this.offset = d4;
    }

    @Override // app.di.Function1
    public final Object invoke(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        double d = this.intercept;
        double d2 = this.slope;
        // Example: x = 0 gives offset + intercept; with rate = 0 the result is the straight line
        // offset + intercept + slope·x.
        return Double.valueOf(this.offset + (Math.exp(this.rate * doubleValue) * (d + (d2 * doubleValue))));
    }
}
