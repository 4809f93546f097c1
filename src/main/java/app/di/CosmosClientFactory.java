/*
 * Builds the CosmosClient singleton as a CosmosManager. It resolves Context, PushClient, Clock2,
 * EventTracker, SessionStore and ProductInfo, and reads the base URL from AppSettings. These are
 * passed in constructor order together with a templated client-API URL, the key "settings" and a
 * null argument.
 */
package app.di;

import android.content.Context;

import com.telteno.ucf.services.cosmos.CosmosManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class CosmosClientFactory extends Lambda implements Function2 {
    public static final CosmosClientFactory INSTANCE = new CosmosClientFactory();

    CosmosClientFactory() {
        super(2);
    }

    /**
     * Both arguments must be non-null, or the checks throw before any lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        // Only the base URL is read from AppSettings. The service URL setting is not consulted
        // here, so the fixed URL template is always used.
        String baseUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getBaseUrl();
        // Each lookup from here on creates its singleton on first use. Building CosmosClient can
        // therefore first build PushClient and all of that client's own dependencies.
        PushClient pushClient = (PushClient) scope.get(Reflection.getOrCreateKotlinClass(PushClient.class), (Qualifier) null, (Function0) null);
        Clock2 clock = (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), (Qualifier) null, (Function0) null);
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier) null, (Function0) null);
        SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), (Qualifier) null, (Function0) null);
        ProductInfo productInfo = (ProductInfo) scope.get(Reflection.getOrCreateKotlinClass(ProductInfo.class), (Qualifier) null, (Function0) null);
        // Order matters here because several adjacent positions are plain strings: the URL
        // template, then "settings", then the base URL. Swapping any of them still compiles but
        // mixes up their roles.
        return (CosmosClient) new CosmosManager(context,
                "https://%1$s.safe.prd.gw.serviceapi.example/cosmos/client-api/v3/clients/me/products/safe", "settings", baseUrl, pushClient,
                clock, eventTracker, null, sessionStore, productInfo);
    }
}
