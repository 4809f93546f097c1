/*
 * A one-component Accumulator whose single float is read and written through index 0; every other
 * index reads as 0 and ignores writes, and getSize is always 1.
 */
package app.di;

public final class AnimationVector1D extends Accumulator {
    public float value;
    private final int dimension = 1;

    public AnimationVector1D(float value) {
        super((byte) 0);
        this.value = value;
    }

    @Override
    public final Accumulator newZero() {

        return new AnimationVector1D(0);
    }
    @Override
    public final void reset() {
        value = 0;
    }

    @Override
    public final float get(int index) {
        // Out-of-range indices fall back to 0 instead of throwing.
        if (index == 0) return value;
        else return 0;
    }

    @Override
    public final void set(int index, float value) {
        if (index == 0) this.value = value;
    }

    @Override
    public final int getSize() {
        return dimension;
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AnimationVector1D &&
                ((AnimationVector1D) other).value == value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }
}
