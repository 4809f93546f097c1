/*
 * Lets code implement MediaCallbackHandler, whose methods take plain types instead of the platform
 * media classes, and still receive MediaController callbacks. createCallback wraps the handler in
 * an adapter that forwards each platform event to it. Extras bundles get their class loader set
 * before they are handed over. Audio-info changes are flattened into five ints, and
 * PlaybackInfoHelper derives the stream type from the playback info's AudioAttributes.
 */
package app.di;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaCallbackCompat {

    public interface MediaCallbackHandler {

        void onSessionDestroyed();

        void onQueueChanged(List<?> queue);

        void onPlaybackStateChanged(Object state);

        void onQueueTitleChanged(CharSequence title);

        void onSessionEvent(String event, Bundle extras);

        void onMetadataChanged(Object metadata);

        void onExtrasChanged(Bundle extras);

        void onAudioInfoChanged(int playbackType, int streamType, int volumeControl, int maxVolume,
                int currentVolume);
    }

    /**
     * Returns Object rather than MediaController.Callback, so a caller must cast the result before
     * registering it with a MediaController.
     */
    public static Object createCallback(MediaCallbackHandler callback) {
        return new MediaControllerCallbackAdapter<>(callback);
    }

    /**
     * Each override hands the platform arguments on unchanged, and the handler receives them as
     * Object or List<?>.
     */
    static class MediaControllerCallbackAdapter<T extends MediaCallbackHandler> extends MediaController.Callback {
        protected final T callback;

        public MediaControllerCallbackAdapter(T callback) {
            this.callback = callback;
        }

        @Override
        public void onSessionDestroyed() {
            callback.onSessionDestroyed();
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            // Sets the bundle's class loader so that parcelled values in extras can be unpacked by
            // the handler; onExtrasChanged does the same.
            MediaSessionCompat.ensureClassLoader(extras);
            callback.onSessionEvent(event, extras);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            callback.onPlaybackStateChanged(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            callback.onMetadataChanged(metadata);
        }

        @Override
        public void onQueueChanged(List<MediaSession.QueueItem> queue) {
            callback.onQueueChanged(queue);
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) {
            callback.onQueueTitleChanged(title);
        }

        @Override
        public void onExtrasChanged(Bundle extras) {
            MediaSessionCompat.ensureClassLoader(extras);
            callback.onExtrasChanged(extras);
        }

        @Override
        public void onAudioInfoChanged(MediaController.PlaybackInfo info) {
            // PlaybackInfo is broken into ints so the handler never holds the platform object;
            // only the stream type is computed, and the other four values come from direct
            // getters.
            callback.onAudioInfoChanged(info.getPlaybackType(),
                    PlaybackInfoHelper.getStreamType(info),
                    info.getVolumeControl(),
                    info.getMaxVolume(),
                    info.getCurrentVolume());
        }
    }

    public static class PlaybackInfoHelper {

        public static AudioAttributes getAudioAttributes(Object playbackInfo) {
            // Throws ClassCastException if given anything other than a
            // MediaController.PlaybackInfo.
            return ((MediaController.PlaybackInfo)playbackInfo).getAudioAttributes();
        }

        /**
         * Returns the legacy stream type derived from the playback info's audio attributes.
         */
        public static int getStreamType(Object playbackInfo) {
            AudioAttributes audioAttrib = getAudioAttributes(playbackInfo);
            return toStreamType(audioAttrib);
        }

        private static int toStreamType(AudioAttributes attrib) {
            // Flags are tested before usage, so attributes that carry the audibility flag and
            // USAGE_ALARM give 7, not STREAM_ALARM; FLAG_AUDIBILITY_ENFORCED equals 1, so the == 1
            // test matches whenever the flag is set.
            if ((attrib.getFlags() & AudioAttributes.FLAG_AUDIBILITY_ENFORCED) == 1) {
                // system enforced stream
                return 7;
            }
            // SCO flag maps to the Bluetooth SCO stream
            if ((attrib.getFlags() & 4) == 4) {
                return 6;
            }
            // Usages that are not listed, such as USAGE_MEDIA or USAGE_GAME, reach default and
            // give STREAM_MUSIC; default sits mid-switch, but Java still matches every case label
            // first.
            switch (attrib.getUsage()) {
                case AudioAttributes.USAGE_VOICE_COMMUNICATION:
                    return AudioManager.STREAM_VOICE_CALL;
                case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                    return AudioManager.STREAM_RING;
                default:
                    return AudioManager.STREAM_MUSIC;
                // All five notification usages share STREAM_NOTIFICATION through fall-through case
                // labels.
                case AudioAttributes.USAGE_NOTIFICATION:
                case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST:
                case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT:
                case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED:
                case AudioAttributes.USAGE_NOTIFICATION_EVENT:
                    return AudioManager.STREAM_NOTIFICATION;
                case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION:
                    return AudioManager.STREAM_SYSTEM;
                case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
                    return AudioManager.STREAM_DTMF;
                case AudioAttributes.USAGE_ALARM:
                    return AudioManager.STREAM_ALARM;
            }
        }

    }
}
