/*
 * Builds the BrowserConnection singleton as a SafeBrowsingController. It combines the AppSettings
 * test-mode flag, the current banking-protection state, a fixed about-page URL on localhost and
 * the scope's CosmosClient.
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

final class BrowserConnectionFactory extends Lambda implements Function2 {
    public static final BrowserConnectionFactory INSTANCE = new BrowserConnectionFactory();

    BrowserConnectionFactory() {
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
        boolean isTestMode = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).isTestMode();
        // The enabled() holder is read only once, so the controller receives a snapshot of the
        // value as it was at creation time.
        Boolean state = (Boolean) ((BankingProtection) scope.get(Reflection.getOrCreateKotlinClass(BankingProtection.class), (Qualifier) null, (Function0) null))
                .enabled().getValue();
        // A missing value counts as off: null gives false, TRUE gives true and FALSE gives false.
        // The result is then unboxed into a primitive.
        boolean connected = state == null ? Boolean.FALSE : state;
        scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        Intrinsics.checkNotNullExpressionValue("https://localhost/about_safe_banking",
                "get<Context>().getString\u2026ng_test_url\n            )");
        // On first use, this lookup creates the CosmosClient singleton along with everything it
        // depends on.
        CosmosClient cosmosClient = (CosmosClient) scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), (Qualifier) null, (Function0) null);
        return (BrowserConnection) new SafeBrowsingController(isTestMode, connected, "https://localhost/about_safe_banking", cosmosClient);
    }
}
