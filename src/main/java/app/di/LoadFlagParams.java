/*
 * Holds a flag identifier and the ImageView it belongs to, as a value whose equality, hash and
 * text form all cover both fields.
 */
package app.di;

import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadFlagParams {
    final String flagId;
    final ImageView imageView;

    public LoadFlagParams(String flagId, ImageView imageView) {
        Intrinsics.checkNotNullParameter(flagId, "flagId");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        this.flagId = flagId;
        this.imageView = imageView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadFlagParams)) {
            return false;
        }
        LoadFlagParams that = (LoadFlagParams) other;
        if (!Intrinsics.areEqual((Object) this.flagId, (Object) that.flagId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.imageView, that.imageView)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as flagId hash times 31 plus the imageView hash, wrapping on int
        // overflow. For example, a flagId of "a" (hash 97) gives 3007 plus the view's hash. Both
        // fields take part, as in equals.
        return (this.flagId.hashCode() * 31) + this.imageView.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadFlagParams(flagId=" + this.flagId + ", imageView=" + this.imageView + ')';
    }
}
