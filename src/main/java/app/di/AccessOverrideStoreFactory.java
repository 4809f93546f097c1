/*
 * Builds the AccessOverrideStore singleton for a Koin scope. It resolves Context, UserAgentBuilder
 * and AppSettings, creates a new PendingDataQueue over the Context, and hands these, the API key
 * and an upload URL to a new DisUploader. The URL is the AppSettings service URL when that is
 * non-empty, and the fixed default otherwise.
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

final class AccessOverrideStoreFactory extends Lambda implements Function2 {
    public static final AccessOverrideStoreFactory INSTANCE = new AccessOverrideStoreFactory();

    AccessOverrideStoreFactory() {
        super(2);
    }

    /**
     * Koin calls this with the scope as receiver the first time an AccessOverrideStore is needed.
     * Both arguments are checked for null and throw before any lookup is made.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), (Qualifier) null, (Function0) null);
        String apiKey = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getApiKey();
        // A fresh queue is created on each invocation, so it belongs to this one uploader and
        // cannot be resolved from the scope by anything else.
        PendingDataQueue queue = new PendingDataQueue(context);
        // The null argument is passed through unchanged. The app's service URL setting, when set, takes the place of the host.
        String serviceUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getServiceUrl();
        // The service URL is used exactly as set, with no path appended: a setting of "S" gives
        // the uploader "S", and an empty setting gives the default. Calling isEmpty requires
        // getServiceUrl to return a non-null string.
        return (AccessOverrideStore) new DisUploader(context, serviceUrl.isEmpty() ? "https://api.disobus.serviceapi.example" : serviceUrl, apiKey, null, userAgentBuilder, queue);
    }
}
