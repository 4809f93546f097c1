/*
 * Declares three float interpolate overloads, a float-to-long toMillis, and an empty nested
 * Defaults interface.
 */
package app.di;

public interface ValueCurve {
    float interpolate(float first, float second);

    float interpolate(long time, float value);

    float interpolate(long time, float first, float second);

    long toMillis(float value);

    public interface Defaults {
    }
}
