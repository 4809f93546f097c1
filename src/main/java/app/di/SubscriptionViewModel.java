/*
 * Holds the subscription screen's state: a MediatorLiveData fed by the result LiveData of the
 * status-observing use case, plus the provisioning use case the fragment runs on reconnect. Each
 * result is folded, so a success goes through SubscriptionStateHandler into state, while the other
 * two branches go to SubscriptionErrorDecoder and UnitProvider.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SubscriptionViewModel extends BaseViewModel {
    final MediatorLiveData<ServiceState> state;
    final Provisioner updateProvisioningUseCase;

    public SubscriptionViewModel(
            ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase,
            Provisioner updateProvisioningUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(observeSubscriptionStatusUseCase, "observeSubscriptionStatusUseCase");
        Intrinsics.checkNotNullParameter(updateProvisioningUseCase, "updateProvisioningUseCase");
        this.updateProvisioningUseCase = updateProvisioningUseCase;
        this.state = new MediatorLiveData<>();
        SubscriptionViewModel self = this;
        // MediatorLiveData observes this source only while state itself has an active observer.
        this.state.addSource((LiveData)observeSubscriptionStatusUseCase.result, (result) -> {
            Intrinsics.checkNotNullParameter(self, "");
            Intrinsics.checkNotNullExpressionValue(result, "");
            ResultFold.fold(result, (Function1) new SubscriptionStateHandler(self), (Function1) SubscriptionErrorDecoder.INSTANCE, (Function0) UnitProvider.INSTANCE);
        });
        // The status use case is started once, during construction, after state is wired to its
        // result.
        observeSubscriptionStatusUseCase.execute(Unit.INSTANCE);
    }
}
