/*
 * The success branch passed to ResultFold.fold by SubscriptionViewModel. invoke casts the value to
 * ServiceState, rejects null, publishes it to the view model's state and returns Unit. Because
 * this uses setValue, fold must call it on the main thread.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SubscriptionStateHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ServiceState serviceState = (ServiceState)value;
        Intrinsics.checkNotNullParameter(serviceState, "");
        this.viewModel.state.setValue(serviceState);
        return Unit.INSTANCE;
    }

    private SubscriptionViewModel viewModel;

    SubscriptionStateHandler(SubscriptionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
