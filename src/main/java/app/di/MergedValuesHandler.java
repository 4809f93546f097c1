/*
 * Success handler that ProvisioningObserver passes to ResultFold.fold; for a CosmosMergedValues it
 * resets the fourth component of the presenter's activation status to false and returns Unit.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MergedValuesHandler extends Lambda implements Function1 {
    private ProvisioningPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        // The value itself is never read; a null or wrongly typed argument fails here, before the
        // status changes.
        Intrinsics.checkNotNullParameter((CosmosMergedValues) value, "");
        ProvisioningPresenter presenter = this.presenter;
        // Mask 23 is 10111 in binary and leaves only bit 3 clear, so only the fourth argument,
        // false, replaces a component.
        ProvisioningPresenter.setActivationStatus(presenter,
                ActivationProgressStatus.copy$default(ProvisioningPresenter.getActivationStatus(presenter), false, false, false, false, false, 23));
        return Unit.INSTANCE;
    }

    MergedValuesHandler(ProvisioningPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
