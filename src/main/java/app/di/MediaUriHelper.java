/*
 * Static helpers that cast an untyped argument to MediaDescription or MediaDescription.Builder to
 * read or set its media URI, throwing ClassCastException for any other type.
 */
package app.di;

public class MediaUriHelper {
    public static android.net.Uri getMediaUri(Object description) {
        return ((android.media.MediaDescription) description).getMediaUri();
    }

    public static class MediaBuilderHelper {
        public static void setMediaUri(Object builder, android.net.Uri uri) {
            ((android.media.MediaDescription.Builder) builder).setMediaUri(uri);
        }
    }

}
