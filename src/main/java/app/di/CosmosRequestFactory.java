/*
 * Builds a CosmosClient.Config for one tenant. The base URL is used as a format pattern that
 * receives the tenant id, and the session comes from the optional callback registry. The debug
 * flag, user agent builder and event tracker are fixed once in the constructor, so create can be
 * called repeatedly with different tenants.
 */
package app.di;

import android.content.Context;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/* Creates the configuration for the Cosmos client */
public final class CosmosRequestFactory {
    public final CosmosClient.Config create(Context context,
                    CallbackRegistry callbackRegistry,
                    String applicationName,
                    String applicationVersion,
                    String cosmosBaseUrl,
                    String deviceId,
                    String tenantId) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cosmosBaseUrl, "cosmosBaseUrl");
        Intrinsics.checkNotNullParameter(tenantId, "tenantId");

        StringCompanionObject constants = StringCompanionObject.INSTANCE;
        // cosmosBaseUrl is treated as a format pattern whose first specifier receives tenantId,
        // e.g. pattern "%s/api" with tenant "t1" yields "t1/api". A pattern without a specifier
        // drops the tenant, because extra format arguments are ignored.
        String restEndpoint = String.format(cosmosBaseUrl, Arrays.copyOf(new Object[]{tenantId}, 1));
        Intrinsics.checkNotNullExpressionValue(restEndpoint, "format(format, *args)");

        // A null registry gives a null session instead of failing; only context, cosmosBaseUrl and
        // tenantId are null-checked.
        AuthSession authSession = callbackRegistry != null ? callbackRegistry.getSession() : null;
        boolean debug = this.debug;
        // A fresh user agent is built on every call from the stored builder with the fixed
        // "COSMOS/na" token.
        String defaultUserAgent = UserAgentBuilder.build(this.userAgentBuilder, "COSMOS/na", null, 2);
        EventTracker eventTracker = this.eventTracker;

        CosmosClient.Config request = new CosmosClient.Config(context, restEndpoint, deviceId, authSession, applicationName, applicationVersion, debug, defaultUserAgent, eventTracker);

        return request;
    }


    /* Always false; the constructor ignores its flag */
    private final boolean debug;

    /* Generates the user agent for Cosmos requests */
    private final UserAgentBuilder userAgentBuilder;

    /* Receives tracking events from the app. */
    private final EventTracker eventTracker;


    /* Constructs a new instance of the CosmosRequestFactory class */
    public CosmosRequestFactory(UserAgentBuilder userAgentUtil, boolean debug, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(userAgentUtil, "userAgentUtil");
        Intrinsics.checkNotNullParameter(tracking, "tracking");

        this.userAgentBuilder = userAgentUtil;
        this.debug = false;
        this.eventTracker = tracking;
    }
}
