package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the billing client for the products on offer again; they arrive through
 * PurchaseManager (the products observer).
 */
public final class QueryIapProductsUseCase extends TaskUseCase<Unit, Unit> {
    private final BillingClient billingClient;

    public QueryIapProductsUseCase(BillingClient inAppPurchase) {
        Intrinsics.checkNotNullParameter(inAppPurchase, "inAppPurchase");
        this.billingClient = inAppPurchase;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.billingClient.queryProducts();
        return Unit.INSTANCE;
    }
}
