package app.di;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Scan SDK helpers for the scan service's notification and for a refused foreground start.
 */
public final class Diagnostics {

    private Diagnostics() {
    }

    /** Shows the notification through the service when there is one, else through the manager. */
    public static void postNotification(Context context, NotificationHandler handler, int id, Notification notification) {
        if (handler != null) {
            handler.showForeground(id, notification);
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }

    /** The system refused to start the scan service in the foreground: record it. */
    public static void onServiceStartFailed(Context context) {
        LogFileWriter.log("Diagnostics", "foreground start of the scan service refused", false);
    }

    public static void handleStartFailure(Context context) {
        onServiceStartFailed(context);
    }
}
