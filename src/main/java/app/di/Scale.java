/*
 * Value type holding a scale factor, a packed long transform origin and a float animation spec,
 * with field-by-field equality, hashing and a string form. The origin is compared, hashed and
 * printed through ScaleUtils rather than as a raw long.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class Scale {
    final ValueHolder<Float> animationSpec;
    final float scale;
    final long transformOrigin;

    private Scale(float scale, long transformOrigin, ValueHolder<Float> animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    /**
     * The marker byte is ignored; this overload only forwards to the private constructor.
     */
    public Scale(float scale, long transformOrigin, ValueHolder animationSpec, byte marker) {
        this(scale, transformOrigin, animationSpec);
    }

    @Override
    public final boolean equals(Object other) {
        try {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Scale)) {
                return false;
            }
            Scale other2 = (Scale) other;
            // Comparing boxed Floats uses Float.equals, so two NaN scales count as equal while
            // 0.0f and -0.0f do not, which keeps equals consistent with Float.hashCode.
            if (!Intrinsics.areEqual(Float.valueOf(this.scale), Float.valueOf(other2.scale))) {
                return false;
            }
            if (!ScaleUtils.areTransformOriginsEqual(this.transformOrigin, other2.transformOrigin)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.animationSpec, other2.animationSpec)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        try {
            // Combines the three field hashes with the usual multiplier of 31; this line
            // dereferences animationSpec, so hashing needs a non-null spec.
            return (((Float.hashCode(this.scale) * 31) + ScaleUtils.hashTransformOrigin(this.transformOrigin)) * 31) + this.animationSpec.hashCode();
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        try {
            return "Scale(scale=" + this.scale + ", transformOrigin=" + ((Object) ScaleUtils.transformOriginToString(this.transformOrigin)) + ", animationSpec=" + this.animationSpec + ')';
        } catch (Exception e) {
            throw e;
        }
    }
}
