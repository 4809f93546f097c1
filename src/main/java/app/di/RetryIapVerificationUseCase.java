package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Sends the last in-app purchase to verification again. */
public final class RetryIapVerificationUseCase extends TaskUseCase<Unit, Unit> {
    private final BillingClient billingClient;

    public RetryIapVerificationUseCase(BillingClient inAppPurchase) {
        Intrinsics.checkNotNullParameter(inAppPurchase, "inAppPurchase");
        this.billingClient = inAppPurchase;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.billingClient.retryVerification();
        return Unit.INSTANCE;
    }
}
