/*
 * Value holder for up to four optional animation parts (fade, slide, size change and scale), any
 * of which may be null. equals, hashCode and toString all work over the same four fields in the
 * same order, so equal instances always share a hash code.
 */
package app.di;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    final Fade fade;
    final Slide slide;
    final ChangeSize changeSize;
    final Scale scale;

    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    /**
     * Each mask bit replaces its argument with null: 1 for fade, 2 for slide, 4 for changeSize and
     * 8 for scale. Example: mask 5 nulls fade and changeSize and keeps slide and scale.
     */
    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, int i) {
        this((i & 1) != 0 ? null : fade, (i & 2) != 0 ? null : slide, (i & 4) != 0 ? null : changeSize, (i & 8) != 0 ? null : scale);
    }

    public TransitionData() {
        // Mask 15 sets all four bits, so every part is null whatever is passed.
        this(null, null, null, null, 15);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData that = (TransitionData) other;
        // Each part is compared with null-aware equality, so two instances with all parts null are
        // equal.
        if (!Intrinsics.areEqual(this.fade, that.fade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slide, that.slide)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeSize, that.changeSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scale, that.scale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Fade fade = this.fade;
        // A null part adds 0 to the hash.
        int code = fade == null ? 0 : fade.hashCode();
        Slide slide = this.slide;
        int slideCode = slide == null ? 0 : slide.hashCode();
        ChangeSize changeSize = this.changeSize;
        int changeSizeCode = changeSize == null ? 0 : changeSize.hashCode();
        Scale scale = this.scale;
        int scaleCode = scale != null ? scale.hashCode() : 0;
        // The parts are combined in field order with the multiplier 31. Example: part codes 1, 2,
        // 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((code * 31) + slideCode) * 31) + changeSizeCode) * 31) + scaleCode;
    }

    @Override
    public final String toString() {
        // Null parts print as "null", for example "TransitionData(fade=null, slide=null,
        // changeSize=null, scale=null)" for the no-argument constructor.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ')';
    }
}
