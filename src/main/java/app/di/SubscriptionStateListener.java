/*
 * Success callback for subscription results. It turns a ServiceState into the Boolean held in
 * ScanStatusViewModel.subscriptionActive, which drives severity, activeState and statusDisplay.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubscriptionStateListener extends Lambda implements Function1 {
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ServiceState serviceState = (ServiceState) obj;
        Intrinsics.checkNotNullParameter(serviceState, "subscriptionState");
        // Expired and Suspended map to false, and every other state maps to true.
        Boolean valueOf = Boolean.valueOf((serviceState == ServiceState.Expired || serviceState == ServiceState.Suspended) ? false : true);
        Object obj2 = ScanStatusViewModel.getSubscriptionActive(this.viewModel).getValue();
        // Posting only on change keeps a repeated state from recomputing the three derived values.
        // The check sees the value already dispatched, not one still pending from postValue.
        if (!Intrinsics.areEqual(valueOf, obj2)) {
            ScanStatusViewModel.getSubscriptionActive(this.viewModel).postValue(Boolean.valueOf(serviceState != ServiceState.Expired && serviceState != ServiceState.Suspended));
        }
        return Unit.INSTANCE;
    }

    SubscriptionStateListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
