/*
 * Declares loading an image from a URL string into an ImageView.
 */
package app.di;

import android.widget.ImageView;

public interface ImageLoader {
    void load(String url, ImageView target);
}
