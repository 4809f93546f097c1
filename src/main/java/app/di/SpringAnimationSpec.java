/*
 * Immutable spring animation description made of a damping ratio, a stiffness and an optional
 * visibility threshold. Equality and hashing cover all three fields. vectorize builds a
 * SpringVectorSpec, converting the threshold to vector form with the supplied converter when one
 * is set.
 */
package app.di;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.internal.Intrinsics;

public final class SpringAnimationSpec<T> implements ConvertibleAnimationSpec<T> {
    private final float dampingRatio;
    private final float stiffness;
    private final T visibilityThreshold;

    public SpringAnimationSpec() {
        // Mask 7 selects every default.
        this(0.0f, 0.0f, null, 7);
    }

    public SpringAnimationSpec(float f, float f2, T t) {
        this.dampingRatio = f;
        this.stiffness = f2;
        this.visibilityThreshold = t;
    }

    // Each set bit in the mask selects the default value for the matching argument.
    public SpringAnimationSpec(float f, float f2, Object obj, int i) {
        // Example: mask 7 (binary 111) gives damping 1.0, stiffness 1500.0 and no threshold. Mask
        // 2 keeps the given damping and threshold and uses stiffness 1500.0.
        this((i & 1) != 0 ? 1.0f : f, (i & 2) != 0 ? 1500.0f : f2, (T) ((i & 4) != 0 ? null : obj));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SpringAnimationSpec)) {
            return false;
        }
        SpringAnimationSpec springAnimationSpec = (SpringAnimationSpec) obj;
        if ((springAnimationSpec.dampingRatio == this.dampingRatio) && springAnimationSpec.stiffness == this.stiffness && Intrinsics.areEqual(springAnimationSpec.visibilityThreshold, this.visibilityThreshold)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        T t = this.visibilityThreshold;
        return ((((t != null ? t.hashCode() : 0) * 31) + Float.hashCode(this.dampingRatio)) * 31) + Float.hashCode(this.stiffness);
    }

    @Override // app.di.ConvertibleAnimationSpec
    public final VectorizedSpec vectorize(TwoWayConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        float f = this.dampingRatio;
        float f2 = this.stiffness;
        T t = this.visibilityThreshold;
        // The converter is called only when a threshold is set; otherwise the vector spec gets
        // null.
        return (VectorizedSpec) new SpringVectorSpec(f, f2, t == null ? null : (Accumulator) converter.getConvertToVector().invoke(t));
    }
}
