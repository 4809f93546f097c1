/*
 * Copies the received VpnErrorReason into the updater's vpnError mediator, including null. Any
 * non-null value makes updateActiveState take its VPN-error branch.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrivacyErrorObserver extends Lambda<Unit> implements Function1<VpnErrorReason, Unit> {
    private ServiceStateUpdater updater;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(VpnErrorReason vpnErrorReason) {
        ServiceStateUpdater.getVpnError(updater).setValue(vpnErrorReason);
        return Unit.INSTANCE;
    }

    PrivacyErrorObserver(ServiceStateUpdater serviceStateUpdater) {
        super(1);
        this.updater = serviceStateUpdater;
    }
}
