/*
 * Provides a fixed decay ratio and a fixed scaling of a velocity.
 */
package app.di;

public final class PhysicsUtil {
    /**
     * ln 0.78 / ln 0.9 is about 2.358, computed once when the class loads.
     */
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    public static final float getDecayRatio() {
        return DECELERATION_RATE;
    }

    // Scales the value by fixed physical constants.
    public static final float physicalCoefficient(float velocity) {
        // 386.0878 * 160 * 0.84 is about 51890.2, so a velocity of 1 gives roughly 51890.
        return velocity * 386.0878F * 160.0F * 0.84F;
    }
}
