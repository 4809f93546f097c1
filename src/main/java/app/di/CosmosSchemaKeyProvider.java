package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's copy of the COSMOS effective schema (which settings are read-only), written by
 * CosmosWorker after each read.
 */
public final class CosmosSchemaKeyProvider extends SettingsStore<CosmosSchemaKeyProvider.Key> {

    public enum Key implements Identifiable {
        COSMOS_SCHEMA;

        @Override
        public final int getId() {
            return 0;
        }
    }

    public CosmosSchemaKeyProvider(Context context) {
        super(context, "cosmos_schema");
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
