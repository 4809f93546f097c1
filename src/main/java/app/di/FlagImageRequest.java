package app.di;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Which country's flag to show, and the view to show it in.
 */
public final class FlagImageRequest {
    public final String countryCode;
    public final ImageView imageView;

    public FlagImageRequest(String countryCode, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        this.countryCode = countryCode;
        this.imageView = imageView;
    }
}
