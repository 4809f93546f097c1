/*
 * Singleton zero-argument callback that does nothing; ServiceStateUpdater passes it as the last
 * ResultFold.fold argument for the VPN connection-state result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectionNoopCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final ConnectionNoopCallback INSTANCE = new ConnectionNoopCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    ConnectionNoopCallback() {
        super(0);
    }
}
