/*
 * Predicts the outcome of a fling from a starting velocity: how far it travels and how long it
 * lasts. The friction value and a density-derived coefficient are fixed when the calculator is
 * built. Each call to fling feeds the velocity and their product through a shared curve, then
 * derives duration and distance with exponentials based on a deceleration rate. The results are
 * returned as an immutable FlingInfo value with value-style equality.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;

public final class FlingCalculator {
    public final float friction;
    public final float physicalCoefficient;
    private final Density density;

    public FlingCalculator(float friction, Density density) {
        this.friction = friction;
        this.density = density;
        // The coefficient is computed once here from the density's scale. fling then reuses it
        // through the product friction times physicalCoefficient.
        this.physicalCoefficient = PhysicsUtil.computePhysicalCoefficient(density.getDensity());
    }


    /**
     * The curve result is a log-scale value. Dividing it by one less than the deceleration rate
     * and exponentiating gives the duration, which is scaled by 1000 and truncated to a long.
     * Exponentiating it times rate/(rate−1) and scaling by friction times the coefficient gives
     * the distance. For example, when the curve returns 0, both exponentials are 1, so duration is
     * 1000 and distance equals friction times physicalCoefficient. The original velocity is stored
     * unchanged in the result.
     */
    public final FlingInfo fling(float initialVelocity) {
        double velocity = CurveConstants.curve.computeVelocity(initialVelocity, friction * physicalCoefficient);
        double durationMs = Math.exp(velocity / (PhysicsUtil.getDecelerationRate() - 1.0));
        float distance = (float) (Math.exp((PhysicsUtil.getDecelerationRate() / (PhysicsUtil.getDecelerationRate() - 1.0)) * velocity) * (friction * physicalCoefficient));

        return new FlingInfo(initialVelocity, distance, (long) (durationMs * 1000.0));
    }

    public static final class FlingInfo {
        public final float distance;
        public final long duration;
        public final float initialVelocity;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) other;
            if (!Intrinsics.areEqual(Float.valueOf(initialVelocity), Float.valueOf(flingInfo.initialVelocity))) {
                return false;
            }
            if (!Intrinsics.areEqual(Float.valueOf(distance), Float.valueOf(flingInfo.distance))) {
                return false;
            }
            return duration == flingInfo.duration;
        }

        @Override
        public final int hashCode() {
            // Combines the three field hashes with the usual multiplier 31 in field order, so
            // equal instances always hash equally.
            return (((Float.hashCode(initialVelocity) * 31) + Float.hashCode(distance)) * 31) + Long.hashCode(duration);
        }

        @Override
        public final String toString() {
            return "FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration + ')';
        }
    }
}
