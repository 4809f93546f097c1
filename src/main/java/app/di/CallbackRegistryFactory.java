/*
 * Builds the CallbackRegistry singleton as a CcrClientManager. It resolves Context,
 * UserAgentBuilder and EventTracker, reads the base URL and service URL from AppSettings, and
 * creates a new ResultFactory. These are then passed on together with a token URL chosen from the
 * service URL.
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

final class CallbackRegistryFactory extends Lambda implements Function2 {
    public static final CallbackRegistryFactory INSTANCE = new CallbackRegistryFactory();

    CallbackRegistryFactory() {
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
        scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null);
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), (Qualifier) null, (Function0) null);
        EventTracker tracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier) null, (Function0) null);
        // The base URL and service URL are read once here. The manager therefore keeps whatever
        // values were in effect when the singleton was created.
        String baseUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getBaseUrl();
        // For example, a service URL of "S" gives "S/ccr-login/token", which contains no %1$s
        // placeholder, so the base URL passed alongside has no slot to fill. An empty setting
        // keeps the templated default.
        String serviceUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getServiceUrl();
        // A new ResultFactory is made on each invocation, so it is owned by this manager alone.
        ResultFactory resultFactory = new ResultFactory();
        // The %1$s in the token URL is filled from the base URL (the tenant); the app's service URL, when set, names the token service instead; the FALSE flag is
        // passed through unchanged.
        return (CallbackRegistry) new CcrClientManager(context, serviceUrl.isEmpty() ? "https://%1$s.safe.prd.gw.serviceapi.example/ccr-login/token" : serviceUrl + "/ccr-login/token", baseUrl, resultFactory, userAgentBuilder,
                Boolean.FALSE, tracker);
    }
}
