/*
 * A mutable two-component float vector that fulfils the Accumulator contract. Code written against
 * Accumulator reads and writes the components by index through get and set, and gets its component
 * count from getSize. newZero gives a fresh zeroed instance and reset zeroes this one in place.
 */
package app.di;

public final class AnimationVector2D extends Accumulator {
    public float v1;
    public float v2;
    private final int size;

    public AnimationVector2D(float v1, float v2) {
        super((byte) 0);
        this.v1 = v1;
        this.v2 = v2;
        this.size = 2;
    }

    @Override // app.di.Accumulator
    public final int getSize() {
        return this.size;
    }

    @Override // app.di.Accumulator
    public final float get(int i) {
        if (i == 0) {
            return this.v1;
        }
        // Index 1 yields v2, and any index other than 0 or 1 reads as 0 instead of throwing.
        return i != 1 ? 0.0f : this.v2;
    }

    @Override // app.di.Accumulator
    public final void set(int i, float value) {
        // Writes to an index other than 0 or 1 are silently ignored, matching get.
        if (i == 0) {
            this.v1 = value;
        } else if (i == 1) {
            this.v2 = value;
        }
    }

    @Override // app.di.Accumulator
    public final Accumulator newZero() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override // app.di.Accumulator
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector2D) {
            AnimationVector2D other = (AnimationVector2D) obj;
            if (other.v1 == this.v1 && other.v2 == this.v2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying the first hash by 31 keeps the order of the components in the hash, so (1,
        // 2) and (2, 1) hash differently.
        return (Float.hashCode(this.v1) * 31) + Float.hashCode(this.v2);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
