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
        boolean dismissed = intent != null && (action = intent.getAction()) != null
                && action.equals("");
        if (dismissed) {
            String channelId = intent.getStringExtra("");
            int notificationType = intent.getIntExtra("", 0);
            int notificationId = intent.getIntExtra("", -1001);
            String additionalData = intent.getStringExtra("");
            JSONObject event = this.tracking.buildPayload("channel_id", channelId,
                    "notification_type", Integer.valueOf(notificationType), "additional_data",
                    additionalData == null ? "null" : additionalData);
            this.tracking.trackEvent("notification_view", "notification_dismissed", event, null, false);
            NotificationDismissals.DismissedNotification payload = new NotificationDismissals.DismissedNotification(notificationType, notificationId);
            Observer subject = (Observer) this.notificationDismissedSubject;
            Intrinsics.checkNotNullParameter(subject, "<this>");
            subject.onNext(new Result.Success<>(payload));
        }
    }
}
