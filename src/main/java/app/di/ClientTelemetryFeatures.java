/*
 * Declares the CLIENT_TELEMETRY feature at version 1 and an ALL array holding it. The static block
 * fills ALL after the constant, so ALL holds no null.
 */
package app.di;

import com.google.android.gms.common.Feature;

/**
 * Features supported by client telemetry.
 */
public final class ClientTelemetryFeatures
{
    /**
     * Client Telemetry Api
     */
    public final static Feature CLIENT_TELEMETRY;
    public final static Feature[] ALL;
    
    static {
        CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
        ALL = new Feature[] { ClientTelemetryFeatures.CLIENT_TELEMETRY };
    }
}
