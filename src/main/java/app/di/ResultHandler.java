/*
 * Kotlin function bound to one ObserveIapItemPurchasedUseCase that, for a true argument,
 * provisions, refreshes and then publishes Result.Success(Unit); false does nothing.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResultHandler extends Lambda implements Function1 {
    private ObserveIapItemPurchasedUseCase sessions;

    @Override
    public final Object invoke(Object obj) {
        // The LiveData is set last, so observers see success only after executeSync returns and
        // the refresh is requested.
        if (((Boolean) obj).booleanValue()) {
            ObserveIapItemPurchasedUseCase.getProvisioner(this.sessions).executeSync(Unit.INSTANCE);
            ObserveIapItemPurchasedUseCase.getGroupUseCase(this.sessions).refresh(true, false);
            ObserveIapItemPurchasedUseCase.getResultLiveData(this.sessions).setValue(new Result.Success(Unit.INSTANCE));
        }
        return Unit.INSTANCE;
    }

    ResultHandler(ObserveIapItemPurchasedUseCase sessions2) {
        super(1);
        this.sessions = sessions2;
    }
}
