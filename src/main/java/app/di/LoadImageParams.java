/*
 * Immutable value that pairs an image URL with the ImageView it targets; two instances are equal
 * only when both fields are equal.
 */
package app.di;

import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadImageParams {
    
    final String url;

    final ImageView imageView;

    public LoadImageParams(
            String url,
            ImageView imageView
    ) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails the instanceof test and returns false.
        if (!(other instanceof LoadImageParams)) return false;

        LoadImageParams loadImageParams = (LoadImageParams) other;

        if (!Intrinsics.areEqual(this.url, loadImageParams.url)) return false;
        if (!Intrinsics.areEqual(this.imageView, loadImageParams.imageView)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects null fields, so this cannot throw. For example, a url hash of 1
        // and a view hash of 2 give 1*31+2 = 33.
        return (url.hashCode() * 31) + imageView.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadImageParams(url=" + url + ", imageView=" + imageView + ')';
    }
}
