/*
 * Abstracts cancelling a notification and showing or hiding a foreground notification by id.
 */
package app.di;

import android.app.Notification;

public interface NotificationHandler {
    void cancel();

    void showForeground(int pId, Notification pNotification);

    void hideForeground();
}
