package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import app.di.hsw;
import app.di.hvy;
import app.di.hxn;
import app.di.hxp;

final class SubscriptionStateListener extends hxp implements hvy {
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ServiceState serviceState = (ServiceState) obj;
        hxn.INotificationSideChannel(serviceState, "subscriptionState");
        Boolean valueOf = Boolean.valueOf((serviceState == ServiceState.Expired || serviceState == ServiceState.Suspended) ? false : true);
        Object obj2 = ScanStatusViewModel.getSubscriptionActive(this.viewModel).mData;
        if (!hxn.setServiceForeground(valueOf, obj2 == LiveData.NOT_SET ? null : obj2)) {
            ScanStatusViewModel.getSubscriptionActive(this.viewModel).INotificationSideChannel(Boolean.valueOf(serviceState != ServiceState.Expired && serviceState != ServiceState.Suspended));
        }
        return hsw.INotificationSideChannel;
    }

    SubscriptionStateListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
