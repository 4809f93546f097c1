package app.di;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * ImageLoader singleton (ImageLoaderFactory), also the ImageSource ImageCancelAction loads through
 * (FamilyRulesModule): reads the image at the URL on a background thread
 * and sets it on the view from the view's thread. A failed read leaves the view as it is.
 */
public final class UrlImageLoader implements ImageLoader, ImageSource {
    @Override
    public void load(final String url, final ImageView target) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    target.post(() -> target.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                LogFileWriter.log("UrlImageLoader", "image not loaded: " + e, false);
            }
        }).start();
    }
}
