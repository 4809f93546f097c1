/*
 * Static helpers cast an Object to MediaSession.QueueItem and return its queue id or description;
 * any other type throws ClassCastException.
 */
package app.di;

import android.media.session.MediaSession;

public class MediaSessionHelper {

    public static class QueueItemHelper {

        public static long getQueueId(Object queueItem) {
            return ((MediaSession.QueueItem) queueItem).getQueueId();
        }

        public static Object getDescription(Object queueItem) {
            return ((MediaSession.QueueItem) queueItem).getDescription();
        }
    }
}
