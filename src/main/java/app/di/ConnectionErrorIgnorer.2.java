/*
 * Singleton Function1 that rejects a null exception and otherwise does nothing;
 * ServiceStateUpdater uses it as the exception callback when folding the VPN connection-state
 * result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConnectionErrorIgnorer extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ConnectionErrorIgnorer INSTANCE = new ConnectionErrorIgnorer();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        return Unit.INSTANCE;
    }

    ConnectionErrorIgnorer() {
        super(1);
    }
}
