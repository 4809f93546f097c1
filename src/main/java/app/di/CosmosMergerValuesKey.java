package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's copy of the COSMOS merged values (the remote settings), written by CosmosWorker after
 * each read.
 */
public final class CosmosMergerValuesKey extends SettingsStore<CosmosMergerValuesKey.Key> {

    public enum Key implements Identifiable {
        COSMOS_MERGER_VALUES;

        @Override
        public final int getId() {
            return 0;
        }
    }

    public CosmosMergerValuesKey(Context context) {
        super(context, "cosmos_merged_values");
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
