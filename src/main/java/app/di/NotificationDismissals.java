package app.di;

/**
 * Events sent when the user dismisses one of the app's notifications.
 */
public final class NotificationDismissals {

    private NotificationDismissals() {
    }

    /**
     * A dismissed notification: reason is the notification type it was posted with, messageId its
     * notification id.
     */
    public static final class DismissedNotification {
        public final int reason;
        public final int messageId;

        public DismissedNotification(int reason, int messageId) {
            this.reason = reason;
            this.messageId = messageId;
        }

        @Override
        public final String toString() {
            return "DismissedNotification(reason=" + reason + ", messageId=" + messageId + ')';
        }
    }
}
