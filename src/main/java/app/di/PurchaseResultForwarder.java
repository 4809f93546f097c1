/*
 * Kotlin function bound to one PendingPurchaseHandler that wraps a Boolean in Result.Success and
 * sets it on that handler's result LiveData.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PurchaseResultForwarder extends Lambda implements Function1 {
    private PendingPurchaseHandler owner;

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws on a null or non-Boolean argument; LiveData.setValue requires the main
        // thread, so invoke must be called there.
        PendingPurchaseHandler.getResultLiveData(this.owner).setValue(new Result.Success(Boolean.valueOf(((Boolean) obj).booleanValue())));
        return Unit.INSTANCE;
    }

    PurchaseResultForwarder(PendingPurchaseHandler pendingPurchaseHandler) {
        super(1);
        this.owner = pendingPurchaseHandler;
    }
}
