package app.di;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The image source ImageCancelAction loads pictures through (people's avatars, the subscription's images):
 * the picture at the URL is read off the main thread and shown in the view; one that can't be read leaves
 * the view as it is. Registered by FamilyRulesModule.
 */
public final class UrlImageSource implements ImageSource {

    @Override
    public void load(String url, ImageView target) {
        if (url == null || url.isEmpty()) {
            return;
        }
        new Thread(() -> {
            Bitmap picture = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    picture = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                LogFileWriter.log("UrlImageSource", "picture not loaded: " + url, true);
            }
            Bitmap loaded = picture;
            if (loaded != null) {
                target.post(() -> target.setImageBitmap(loaded));
            }
        }, "image-source").start();
    }
}
