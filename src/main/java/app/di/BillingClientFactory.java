/*
 * Builds the BillingClient singleton by handing ProductFeatures, the client name from AppSettings
 * and the Context to a new BillingClientImpl.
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

final class BillingClientFactory extends Lambda implements Function2 {
    public static final BillingClientFactory INSTANCE = new BillingClientFactory();

    BillingClientFactory() {
        super(2);
    }

    /**
     * Both arguments must be non-null, or the checks throw. The parameters are not used beyond
     * that check.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        ProductFeatures features = (ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        // The client name is read once, when the singleton is created.
        String clientName = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getClientName();
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        // The constructor order is features, client name, context, which differs from the order of
        // the lookups above.
        return (BillingClient) new BillingClientImpl(features, clientName, context);
    }
}
