package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;


import com.google.android.gms.internal.measurement.zzcl;

/**
 * Holds the settings used to initialize analytics collection.
 */
public final class CollectionConfig {

    final Long installTime;
    final Context appContext;
    boolean collectionEnabled = true;
    Boolean defaultEnabled;


    String appId;


    String gmpAppId;


    String appVersion;

    String adIdSource;
    long firstOpenTime;
    zzcl config;

    /**
     * Constructs the config instance.
     *
     * @param ctx    a context; its application context is kept.
     * @param value  optional initialization parameters to copy the settings from.
     * @param modify stored as is.
     */
    public CollectionConfig(
            Context ctx,
            zzcl value,
            Long modify) {
        // Both the given context and its application context are checked, and only the application
        // context is kept.
        Preconditions.checkNotNull(ctx);
        ctx = ctx.getApplicationContext();
        Preconditions.checkNotNull(ctx);
        appContext = ctx;
        installTime = modify;

        // Without initialization parameters, collection stays enabled, the identifiers stay null
        // and firstOpenTime stays 0.
        if (value != null) {
            this.config = value;
            appId = value.getDefaultImpl;
            gmpAppId = value.stopServiceToken;
            appVersion = value.setServiceForeground;
            collectionEnabled = value.IActivityManager;
            firstOpenTime = value.cancel;
            adIdSource = value.cancelAll;
            Bundle config = value.asInterface;

            // defaultEnabled stays null unless the parameters carry a bundle; a bundle without the
            // key yields true.
            if (config != null) {
                defaultEnabled = config.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
