package app.di;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Run by AppInitUseCase at every start: reports why the app's previous process ended (Android 11
 * and later keep the reasons), so crashes and kills show in the analytics.
 */
public final class TrackMostRecentAppExitReasonUseCase extends TaskUseCase<Unit, Unit> {
    private final Context context;
    private final EventTracker tracking;

    public TrackMostRecentAppExitReasonUseCase(Context context, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.context = context;
        this.tracking = tracking;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        if (Build.VERSION.SDK_INT >= 30) {
            ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ApplicationExitInfo> reasons = activityManager.getHistoricalProcessExitReasons(this.context.getPackageName(), 0, 1);
            if (!reasons.isEmpty()) {
                this.tracking.trackEvent("app_exit_reason_event", this.tracking.buildPayload("reason", Integer.valueOf(reasons.get(0).getReason())), null, true);
            }
        }
        return Unit.INSTANCE;
    }
}
