package app.di;

import android.app.Notification;

/**
 * Shows and dismisses notifications; createChannel is expected before show.
 */
public interface NotificationHandler {
    void createChannel();

    void show(int pId, Notification pNotification);

    void dismiss();
}
