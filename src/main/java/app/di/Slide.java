/*
 * Value holder that pairs a slideOffset function with an animationSpec ValueHolder and gives the
 * pair field-wise equality, hashing and a readable string.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Slide {
    Function1<Vec2Codec, Key> slideOffset;

    ValueHolder<Key> animationSpec;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Slide) {
            if (!Intrinsics.areEqual(this.slideOffset, ((Slide)other).slideOffset)) {
                return false;
            } else if (!Intrinsics.areEqual(this.animationSpec, ((Slide)other).animationSpec)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Equality compares the fields null-safely, but this method dereferences both, so both
        // must be set before hashing. For example, field hashes 3 and 5 give 3 * 31 + 5 = 98.
        return this.slideOffset.hashCode() * 31 + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
