/*
 * Maps a progress fraction to distance and velocity coefficients using a 101-point table sampled
 * along a cubic curve. The static initializer fills the table once at class load. It solves the
 * curve for t by bisection at x = 0, 0.01, ..., 0.99 and stores the matching y, then fixes the
 * last entry at 1. forProgress interpolates between neighbouring entries.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class FlingCurve {
    public static final FlingCurve INSTANCE = new FlingCurve();
    private static final float[] table = new float[101];

    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        /**
         * Compares boxed Floats, so NaN equals NaN while 0.0 and -0.0 differ; hashCode via
         * Float.hashCode agrees with this.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlingResult)) {
                return false;
            }
            FlingResult that = (FlingResult) other;
            if (!Intrinsics.areEqual(Float.valueOf(this.distanceCoefficient), Float.valueOf(that.distanceCoefficient))) {
                return false;
            }
            if (!Intrinsics.areEqual(Float.valueOf(this.velocityCoefficient), Float.valueOf(that.velocityCoefficient))) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = Float.hashCode(this.distanceCoefficient);
            return (hashCode * 31) + Float.hashCode(this.velocityCoefficient);
        }

        @Override
        public final String toString() {
            return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
        }
    }

    private FlingCurve() {
    }

    // Linearly interpolates the precomputed table; the slope is the velocity coefficient.
    public static FlingResult forProgress(float targetProgress) {
        float expectedDistCoef;
        float velocityCoef;
        // Truncation picks the lower sample: for 0.255 the index is 25, the velocity is (table[26]
        // - table[25]) / 0.01 and the distance is table[25] + 0.005 times that velocity; progress
        // below -0.01 gives a negative index and throws.
        int index = (int) (100 * targetProgress);
        if (index < 100) {
            float x1 = index / 100.0f;
            float x2 = (index + 1) / 100.0f;
            float[] values = table;
            float y1 = values[index];
            float y2 = values[index + 1];
            velocityCoef = (y2 - y1) / (x2 - x1);
            expectedDistCoef = y1 + ((targetProgress - x1) * velocityCoef);
        } else {
            velocityCoef = 0.0f;
            expectedDistCoef = 1.0f;
        }
        return new FlingResult(expectedDistCoef, velocityCoef);
    }

    /**
     * Natural log of |velocity| * 0.35 / flingFriction; velocity 1000 with friction 0.35 gives ln
     * 1000, about 6.91, and zero velocity gives negative infinity.
     */
    public static double logRatio(float velocity, float flingFriction) {
        return Math.log((double) (Math.abs(velocity) * 0.35f) / flingFriction);
    }

    // Fills the table by bisecting the cubic curve for each sample point.
    static {
        float[] inverseTable = new float[101];
        float start = 0.0f;
        // start and newStart carry over between samples, so each search begins at the t found for
        // the previous, smaller x.
        float newStart = 0.0f;
        for (int i = 0; i < 100; i++) {
            float x = i / 100.0f;
            float end = 1.0f;
            float t;
            float oneMinusT;
            float y2;
            float tCubed;
            while (true) {
                t = (end - start) / 2.0f + start;
                oneMinusT = 1.0f - t;
                y2 = t * 3.0f * oneMinusT;
                tCubed = t * t * t;
                float sample = (oneMinusT * 0.175f + t * 0.35000002f) * y2 + tCubed;
                // Stops within 1e-5 of the target x; the t terms from that step are reused below
                // to evaluate y.
                if (Math.abs(sample - x) < 1.0E-5d) {
                    break;
                }
                if (sample > x) {
                    end = t;
                    continue;
                }
                start = t;
            }
            table[i] = y2 * (oneMinusT * 0.5f + t) + tCubed;
            float newEnd = 1.0f;
            float newT;
            float newOneMinusT;
            float y22;
            float oT3;
            // The second search swaps roles, solving the 0.5/1 polynomial for x and evaluating the
            // 0.175/0.35 one.
            while (true) {
                newT = (newEnd - newStart) / 2.0f + newStart;
                newOneMinusT = 1.0f - newT;
                y22 = newT * 3.0f * newOneMinusT;
                oT3 = newT * newT * newT;
                float sample2 = (newOneMinusT * 0.5f + newT) * y22 + oT3;
                if (Math.abs(sample2 - x) < 1.0E-5d) {
                    break;
                }
                if (sample2 > x) {
                    newEnd = newT;
                    continue;
                }
                newStart = newT;
            }
            inverseTable[i] = y22 * (newOneMinusT * 0.175f + newT * 0.35000002f) + oT3;
        }
        // Both curves end at 1, so the final entry is set directly rather than searched.
        inverseTable[100] = 1.0f;
        table[100] = inverseTable[100];
    }
}
