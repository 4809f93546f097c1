/*
 * Publishes an AvailabilityState into the inherited result mediator whenever the account store's
 * enabled LiveData changes. execute registers a StateObserver on enabled(), and each change calls
 * publishState to derive the state from the product features and the account store.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProvisioningStateReporter extends UseCase {
    public ProvisioningStateReporter(AccountStore finder, ProductFeatures buildConfiguration) {
        super();
        Intrinsics.checkNotNullParameter(finder, "finder");
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.accountStore = finder;
        this.features = buildConfiguration;
    }

    @Override
    public final void execute(Object parameters) {
        // A null argument is rejected, and an argument that is not a Unit throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        this.result.addSource(this.accountStore.enabled(), new StateObserver(
                this));
    }

    private final AccountStore accountStore;

    private final ProductFeatures features;

    public static void publishState(ProvisioningStateReporter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        MediatorLiveData mediatorLiveData0 = this$0.result;
        AvailabilityState state;
        // Without the FINDER category the state is NOT_AVAILABLE whatever the account holds. With
        // it, an enabled value of TRUE gives ACTIVE, and FALSE or null gives PROVISIONED or
        // AVAILABLE depending on isProvisioned().
        if (!this$0.features.isIncluded(ProductCategory.FINDER)) {
            state = AvailabilityState.NOT_AVAILABLE;
        } else {
            // The state is built from the current value of enabled() rather than from the value
            // the observer received.
            Object value = this$0.accountStore.enabled().getValue();
            state = Intrinsics.areEqual((value), Boolean.TRUE) ? AvailabilityState.ACTIVE :
                    this$0.accountStore.isProvisioned() ? AvailabilityState.PROVISIONED : AvailabilityState.AVAILABLE;
        }
        mediatorLiveData0.setValue(new Result.Success(state));
    }

}
