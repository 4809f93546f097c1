/*
 * Easing that returns its input unchanged, giving linear progress through one shared INSTANCE.
 */
package app.di;

import androidx.compose.animation.core.Easing;

final class IdentityInterpolator implements Easing.Interpolator {
    public static final IdentityInterpolator INSTANCE = new IdentityInterpolator();

    @Override
    public final float interpolate(float input) {
        return input;
    }
}
