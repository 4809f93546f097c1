package app.di;

import java.util.Arrays;
import java.util.List;
import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds ForegroundFeatures. Its lambda parameter is named for single, so it is meant to be bound
 * as a singleton.
 */
final class ForegroundFeaturesFactory extends hxp implements hwj {

    public static final ForegroundFeaturesFactory INSTANCE = new ForegroundFeaturesFactory();

    ForegroundFeaturesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ive $this$single = (ive) p1;
        fco.If it = (fco.If) p2;
        hxn.INotificationSideChannel($this$single, "$this$single");
        hxn.INotificationSideChannel(it, "it");
        // Five different bindings are cast to ToggleableSettings, so each of those classes must
        // implement it or the cast throws at resolution. The array order is the order
        // ForegroundFeatures receives them in.
        ToggleableSettings[] elements = {(ToggleableSettings) $this$single.INotificationSideChannel(hxv.IActivityManager(PrivacySettings.class), null, null), (ToggleableSettings) $this$single.INotificationSideChannel(hxv.IActivityManager(AntiVirusEngine.class), null, null), (ToggleableSettings) $this$single.INotificationSideChannel(hxv.IActivityManager(AppStateRepository.class), null, null), (ToggleableSettings) $this$single.INotificationSideChannel(hxv.IActivityManager(SessionStore2.class), null, null), (ToggleableSettings) $this$single.INotificationSideChannel(hxv.IActivityManager(AccountStore.class), null, null)};
        hxn.INotificationSideChannel(elements, "elements");
        hxn.INotificationSideChannel(elements, "<this>");
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing
        // elements later throws.
        List<? extends ToggleableSettings> list$iv = Arrays.asList(elements);
        hxn.IActivityManager(list$iv, "asList(this)");
        // NotificationChannels is resolved last, after the list, and passed as the second
        // constructor argument.
        return new ForegroundFeatures(list$iv, (NotificationChannels) $this$single.INotificationSideChannel(hxv.IActivityManager(NotificationChannels.class), null, null));
    }
}
