/*
 * Success branch for a dismissed-notification result: it checks the dismissal reason and, for one
 * reason code, removes the matching message from the handler's stored list of recoverable in-app
 * push notifications.
 */
package app.di;

import app.di.NotificationDismissals.DismissedNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissedNotificationHandler extends Lambda<Unit> implements Function1<DismissedNotification, Unit> {

    private InAppPushHandler handler;

        DismissedNotificationHandler(InAppPushHandler handler) {
            super(1);
            this.handler = handler;
        }

        @Override
        public final Unit invoke(DismissedNotification dismissedNotification) {
            Intrinsics.checkNotNullParameter(dismissedNotification, "dismissedNotificationData");
            // Any other reason leaves the stored message in place, so processMessages can post it
            // again on a later execute.
            if (dismissedNotification.reason == 26) {
                InAppPushHandler.getAppSettings(handler).removeRecoverableInAppPushNotification(dismissedNotification.messageId);
            }
            return Unit.INSTANCE;
        }
    }
