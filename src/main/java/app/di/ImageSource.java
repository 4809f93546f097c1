package app.di;

import android.widget.ImageView;

/** Fetches a picture by URL into an image view (ImageCancelAction's source). */
public interface ImageSource {
    void load(String url, ImageView target);
}
