package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's image loader (PeopleFragment, SubscriptionFragment): shows the picture at a URL in an
 * image view, through the image source Koin gives it.
 */
public final class ImageCancelAction {
    private final ImageSource imageSource;

    public ImageCancelAction(ImageSource imageSource) {
        Intrinsics.checkNotNullParameter(imageSource, "imageSource");
        this.imageSource = imageSource;
    }

    public final void load(LoadImageParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.imageSource.load(params.url, params.imageView);
    }
}
