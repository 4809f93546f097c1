/*
 * Settings store keyed by the NetworkOption enum, whose one constant NETWORK_TO_USE has id 0; the
 * constructor passes the context and an empty string to SettingsStore.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkSelectionClient extends SettingsStore<NetworkSelectionClient.NetworkOption> {

    public enum NetworkOption implements Identifiable {
        NETWORK_TO_USE;

        /**
         * Fixed at 0 and returned by getId, the only value given to NetworkOption.
         */
        private final int id = 0;

        private NetworkOption() {
        }

        @Override
        public final int getId() {
            return this.id;
        }
    }

    public NetworkSelectionClient(Context context) {
        super(context, "");
        // Java requires super to run first, so SettingsStore receives context before this null
        // check runs.
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
