/*
 * Settings store keyed by the Key enum, whose ids 0 to 4 name the client UUID, client password,
 * region, renew-after value and services JSON. Only RENEW_AFTER gets a default, 60 * 60 * 5 =
 * 18000, supplied to SettingsStore at construction.
 */
package app.di;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DoormanConfig extends SettingsStore<DoormanConfig.Key> {

    public enum Key implements Identifiable {
        CLIENT_UUID(0),
        CLIENT_PASSWORD(1),
        CLIENT_REGION(2),
        RENEW_AFTER(3),
        DOORMAN_SERVICES_JSON(4);

        /**
         * Returned by getId, which SettingsStore reaches through Identifiable.
         */
        private final int id;

        Key(int key) {
            this.id = key;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    public DoormanConfig(Context context) {
        super(context, "", defaults(context));
    }

    private static Map<Key, Object> defaults(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HashMap<Key, Object> out = new HashMap<>();
        out.put(Key.RENEW_AFTER, 60 * 60 * 5);
        return out;
    }
}
