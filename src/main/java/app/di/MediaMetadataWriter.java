/*
 * Writes a MediaMetadata, passed in as a plain Object, into a Parcel.
 */
package app.di;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataWriter {
    public static void write(Object src, android.os.Parcel dest, int flags) {
        // Throws ClassCastException when src is not a MediaMetadata.
        MediaMetadata md = (MediaMetadata) src;
        md.writeToParcel(dest, flags);
    }
}
