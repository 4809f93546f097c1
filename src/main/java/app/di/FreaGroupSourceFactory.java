/*
 * Builds the FreaGroupSource singleton as a FreaGroupSourceImpl. It creates a new ResultFactory
 * and a new FreaSettings, and points the settings at the service URL when one is set. These are
 * passed together with Clock2, EventTracker, product code, brand name, API key, CallbackRegistry,
 * UserAgentBuilder and a trailing null.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class FreaGroupSourceFactory extends Lambda implements Function2 {
    public static final FreaGroupSourceFactory INSTANCE = new FreaGroupSourceFactory();

    FreaGroupSourceFactory() {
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
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        ResultFactory resultFactory = new ResultFactory();
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        // FreaSettings is created on each invocation and is changed below. The override must
        // therefore happen before the group source is constructed.
        FreaSettings settings = new FreaSettings(context);
        // The app's service URL setting, when set, names the group service (else the address the sign-in service hands out).
        String serviceUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getServiceUrl();
        // For example, a setting of "S" stores "S/graphql", while an empty setting leaves
        // FreaSettings untouched. Calling isEmpty requires the setting to be non-null.
        if (!serviceUrl.isEmpty()) settings.setServiceUrl(serviceUrl + "/graphql");
        Clock2 clock = (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), (Qualifier) null, (Function0) null);
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier) null, (Function0) null);
        // The product code and brand name fill the product id and product variant positions,
        // respectively.
        String productId = ((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null)).getProductCode();
        String productVariant = ((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null)).getBrandName();
        String apiKey = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getApiKey();
        // On first use, resolving CallbackRegistry creates it here, so the registry exists before
        // this group source does.
        CallbackRegistry callbackRegistry = (CallbackRegistry) scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), (Qualifier) null, (Function0) null);
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), (Qualifier) null, (Function0) null);
        return (FreaGroupSource) new FreaGroupSourceImpl(resultFactory, settings, clock, eventTracker, productId, productVariant, apiKey, callbackRegistry, userAgentBuilder, null);
    }
}
