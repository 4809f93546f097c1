/*
 * Turns a ServiceState from the subscription-status result into the updater's subscriptionExpired
 * flag, which outranks every other input when updateActiveState picks the status.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceStateObserver extends Lambda<Unit> implements Function1<ServiceState, Unit> {
    private ServiceStateUpdater updater;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ServiceState serviceState) {
        ServiceState serviceState2 = serviceState;
        Intrinsics.checkNotNullParameter(serviceState2, "serviceState");
        // Both Expired and Suspended count as expired, and every other ServiceState writes false.
        ServiceStateUpdater.getSubscriptionExpired(updater).setValue(Boolean.valueOf(serviceState2 == ServiceState.Expired || serviceState2 == ServiceState.Suspended));
        return Unit.INSTANCE;
    }

    ServiceStateObserver(ServiceStateUpdater serviceStateUpdater) {
        super(1);
        this.updater = serviceStateUpdater;
    }
}
