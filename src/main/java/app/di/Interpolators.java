/*
 * Holds two shared easing instances created once at class load. One is a cubic Bézier curve built
 * from 0.4 and 0.2; the other is the identity easing for linear motion.
 */
package app.di;

import androidx.compose.animation.core.Easing;

public final class Interpolators {
    private static final Easing.Interpolator fastOutSlowIn = (Easing.Interpolator) new CubicBezierInterpolator(0.4f, 0.2f);
    private static final Easing.Interpolator linear = (Easing.Interpolator) IdentityInterpolator.INSTANCE;

    public static final Easing.Interpolator fastOutSlowIn() {
        return fastOutSlowIn;
    }

    public static final Easing.Interpolator linear() {
        return linear;
    }
}
