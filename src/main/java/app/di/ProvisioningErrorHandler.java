/*
 * Failure handler that ProvisioningObserver passes to ResultFold.fold; for any exception it sets
 * the fourth component of the presenter's status to true and returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProvisioningErrorHandler extends Lambda implements Function1 {
    private ProvisioningPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        // A null argument throws here, before the status changes.
        Intrinsics.checkNotNullParameter((Exception) value, "");
        ProvisioningPresenter presenter = this.presenter;
        // Mask 23 (10111) leaves only bit 3 clear, so only the fourth argument, true, is applied.
        ProvisioningPresenter.setActivationStatus(presenter,
                ActivationProgressStatus.copy$default(ProvisioningPresenter.getActivationStatus(presenter), false, false, false, true, false, 23));
        return Unit.INSTANCE;
    }

    ProvisioningErrorHandler(ProvisioningPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
