/*
 * Builds the UpsTrigger singleton as an UpsRegistrar from the Context, a templated tenant URL, the
 * base URL and the CallbackRegistry.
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

final class UpsTriggerFactory extends Lambda implements Function2 {
    public static final UpsTriggerFactory INSTANCE = new UpsTriggerFactory();

    UpsTriggerFactory() {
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
        // Only the base URL is read here. The AppSettings service URL is not consulted, so the
        // template is always used.
        String baseUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getBaseUrl();
        CallbackRegistry callbackRegistry = (CallbackRegistry) scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), (Qualifier) null, (Function0) null);
        // The template uses %1$s twice, once in the host and once in the tenant path. Both refer
        // to the first format argument, so formatting with a single value x puts x in both places.
        return (UpsTrigger) new UpsRegistrar(context, "https://%1$s.safe.prd.gw.serviceapi.example/ups/v1/tenants/%1$s/", baseUrl, callbackRegistry);
    }
}
