/*
 * Success handler for the subscription-status result: it converts the received ServiceState into a
 * SubscriptionState, posts it to the owning view model's mediator state, and returns Unit as a
 * Kotlin Function1 must.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ServiceStateMapper extends Lambda implements Function1 {
    private SubscriptionStatusViewModel2 viewModel;

    ServiceStateMapper(SubscriptionStatusViewModel2 subscriptionStatusViewModel2) {
        super(1);
        this.viewModel = subscriptionStatusViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionState subscriptionState;
        ServiceState serviceState = (ServiceState) obj;
        // A null state is rejected here with an exception, before the switch could fail on it.
        Intrinsics.checkNotNullParameter(serviceState, "serviceState");
        switch (serviceState) {
            case Expired:
                subscriptionState = SubscriptionState.Expired;
                break;
            case Suspended:
                subscriptionState = SubscriptionState.Suspended;
                break;
            // Every constant other than Expired and Suspended becomes Valid.
            default:
                subscriptionState = SubscriptionState.Valid;
                break;
        }
        // postValue hands the value to the main thread, so this handler may run on any thread.
        SubscriptionStatusViewModel2.getStateMutable(this.viewModel).postValue(subscriptionState);
        return Unit.INSTANCE;
    }
}
