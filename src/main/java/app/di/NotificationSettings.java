/*
 * Settings store whose stored counter hands out notification ids, starting at a default of 1000.
 * nextNotificationId returns the current value and stores the next one while holding this
 * instance's lock.
 */
package app.di;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettings extends SettingsStore<NotificationSettings.SettingKey> {
    public NotificationSettings(Context context) {
        super(context, "", defaultValues(context));
    }

    private static Map<SettingKey, Object> defaultValues(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Map<SettingKey, Object> hashMap = new HashMap<>();
        hashMap.put(SettingKey.INCREMENTING_NOTIFICATION_ID, 1000);
        return hashMap;
    }

    public final int nextNotificationId() {
        int intValue;
        // Read and write share one lock so concurrent callers on this instance never get the same
        // id.
        synchronized (this) {
            intValue = getIntegerValue(SettingKey.INCREMENTING_NOTIFICATION_ID);
            // Only Integer.MAX_VALUE can pass this test; that value is returned once and the
            // counter restarts at 1000 instead of overflowing negative.
            if (intValue >= Integer.MAX_VALUE) {
                setValue(SettingKey.INCREMENTING_NOTIFICATION_ID, 1000);
            } else {
                setValue(SettingKey.INCREMENTING_NOTIFICATION_ID, intValue + 1);
            }
        }
        return intValue;
    }

    public static enum SettingKey implements Identifiable {
        INCREMENTING_NOTIFICATION_ID(0),
        OUR_ACTIVE_NOTIFICATIONS_PRE_SDK_22(1);

        private final int id;

        private SettingKey(int id) {
            this.id = id;
        }

        @Override // app.di.Identifiable
        public final int getId() {
            return this.id;
        }
    }
}
