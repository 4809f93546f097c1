/*
 * Records a user action as a tracking event. trackAction parses an optional JSON string into a
 * payload and passes it, with the screen id and action value, to the event tracker. The removal
 * and navigation collaborators are only stored here. The constructor rejects null for all three
 * collaborators.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTrackingUseCase extends BaseViewModel {
    final RemoveNotificationUseCase removeNotificationUseCase;
    final NavigationCommand launchActivityUseCase;
    private final EventTracker tracking;

    public ActionTrackingUseCase(RemoveNotificationUseCase removeNotificationUseCase, NavigationCommand launchActivityUseCase, EventTracker tracking) {
        super();
        Intrinsics.checkNotNullParameter((Object)removeNotificationUseCase, "removeNotificationUseCase");
        Intrinsics.checkNotNullParameter((Object)launchActivityUseCase, "launchActivityUseCase");
        Intrinsics.checkNotNullParameter((Object)tracking, "tracking");
        this.removeNotificationUseCase = removeNotificationUseCase;
        this.launchActivityUseCase = launchActivityUseCase;
        this.tracking = tracking;
    }

    /**
     * A null actionKey gives a null payload. A null actionValue means no event is sent at all,
     * even when the payload parsed. Malformed JSON in actionKey is rethrown as the original
     * JSONException, undeclared, before any event is sent.
     */
    public final void trackAction(String trackingId, String actionKey, String actionValue) {
        JSONObject payload = null;
        Intrinsics.checkNotNullParameter(trackingId, "trackingId");
        if (actionKey != null) {
            try {
                payload = new JSONObject(actionKey);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
        if (actionValue != null) {
            this.tracking.trackEvent(trackingId, actionValue, payload, null, false);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
