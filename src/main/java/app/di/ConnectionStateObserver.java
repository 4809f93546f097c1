/*
 * Maps a ConnectionState2 from the connection-state result onto the updater's vpnConnected
 * mediator and clears any recorded VPN error once the connection counts as up.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConnectionStateObserver extends Lambda<Unit> implements Function1<ConnectionState2, Unit> {
    private ServiceStateUpdater updater;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ConnectionState2 connectionState2) {
        ConnectionState2 connectionState3 = connectionState2;
        Intrinsics.checkNotNullParameter(connectionState3, "it");
        // CONNECTING and NO_NETWORK count as connected, just like CONNECTED, so only the remaining
        // ConnectionState2 values produce false.
        boolean isConnected = (connectionState3 == ConnectionState2.CONNECTING || connectionState3 == ConnectionState2.NO_NETWORK || connectionState3 == ConnectionState2.CONNECTED);
        ServiceStateUpdater.getVpnConnected(updater).setValue(Boolean.valueOf(isConnected));
        // A false result leaves vpnError as it is, so an earlier error reason stays visible to
        // updateActiveState.
        if (isConnected) {
            ServiceStateUpdater.getVpnError(updater).setValue((VpnErrorReason) null);
        }
        return Unit.INSTANCE;
    }

    ConnectionStateObserver(ServiceStateUpdater serviceStateUpdater) {
        super(1);
        this.updater = serviceStateUpdater;
    }
}
