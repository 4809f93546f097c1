package app.di;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Simple request for a flag. Its callbacks do nothing as it is used for
 * cache lookups only.
 */
final class FlagRequest extends BitmapRequest {
    FlagRequest(@NonNull String url, int width, int height) {
        super(url, width, height);
    }

    @Override
    public final void onError(@NonNull ApiError error, @NonNull String key) {
    }

    @Override
    public final void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull String key) {
    }
}
