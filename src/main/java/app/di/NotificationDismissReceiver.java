/*
 * Handles the broadcast sent when a notification is dismissed. If the intent's action matches the
 * expected string, it reads the channel, type, id and extra data from intent extras. It then logs
 * an analytics event through the EventTracker and pushes the type and id as a success result onto
 * a shared PublishSubject. A null intent, a null action or any other action is ignored.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDismissReceiver extends BroadcastReceiver {
    private final EventTracker tracking;
    private final PublishSubject<Result<NotificationDismissals.DismissedNotification>> notificationDismissedSubject;

    public NotificationDismissReceiver(EventTracker tracking, PublishSubject<Result<NotificationDismissals.DismissedNotification>> notificationDismissedSubject) {
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(notificationDismissedSubject, "notificationDismissedSubject");
        this.tracking = tracking;
        this.notificationDismissedSubject = notificationDismissedSubject;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action;
        // A null intent or null action short-circuits to false, so the action is only compared
        // when present.
        boolean dismissed = intent != null && (action = intent.getAction()) != null
                && action.equals("deed180d-4fc0-4d73-a6b6-9db698f26bf1");
        if (dismissed) {
            String channelId = intent.getStringExtra("4dd89d04-7348-4cfb-8ac1-a56ba93b7695");
            // Missing extras fall back to type 0 and id -1001, so subscribers still get a result
            // when the sender omits them.
            int notificationType = intent.getIntExtra("e296d527-a956-4fba-b1d0-3bd7d861187c", 0);
            int notificationId = intent.getIntExtra("71ee2d75-1ed4-4018-a99d-e778fd2f4192", -1001);
            String additionalData = intent.getStringExtra("0ca8a63b-7077-4a8b-9e60-65c192695a6e");
            // A missing additional-data extra is logged as the literal text "null" rather than a
            // null value.
            JSONObject event = this.tracking.buildPayload("channel_id", channelId,
                    "notification_type", Integer.valueOf(notificationType), "additional_data",
                    additionalData == null ? "null" : additionalData);
            this.tracking.trackEvent("notification_view", "notification_dismissed", event, null, false);
            NotificationDismissals.DismissedNotification payload = new NotificationDismissals.DismissedNotification(notificationType, notificationId);
            Observer subject = (Observer) this.notificationDismissedSubject;
            Intrinsics.checkNotNullParameter(subject, "<this>");
            // A PublishSubject only delivers to current subscribers, so a dismissal that arrives
            // with none subscribed is dropped.
            subject.onNext(new Result.Success<>(payload));
        }
    }
}
