/*
 * Callback run with a String: when the session's banking-protection enabled value is TRUE, it
 * schedules notification 13 with delay argument 5000 through the session's notification channels.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SessionSubscriber extends Lambda implements Function1 {
    private NotificationSession session;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // areEqual also treats a null value as not TRUE, so in that case nothing is scheduled.
        if (Intrinsics.areEqual(NotificationSession.getBankingProtection(this.session).enabled().getValue(), Boolean.TRUE)) {
            NotificationSession.getNotifications(this.session).scheduleNotification(13, null, 5000L, new Object[0]);
        }
        return Unit.INSTANCE;
    }

    /**
     * Holds the owning session so the callback can reach its collaborators.
     */
    SessionSubscriber(NotificationSession notificationSession) {
        super(1);
        this.session = notificationSession;
    }
}
