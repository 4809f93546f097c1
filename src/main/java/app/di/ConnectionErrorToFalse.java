/*
 * Maps any Exception to false; VpnTimestampReporter passes it to ResultFold.fold next to
 * ChildUserCheck, so the profile lookup yields false for an Exception.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ConnectionErrorToFalse extends Lambda<Boolean> implements Function1<Exception, Boolean> {
    public static final ConnectionErrorToFalse INSTANCE = new ConnectionErrorToFalse();

    ConnectionErrorToFalse() {
        super(1);
    }

    @Override // app.di.Function1
    public final Boolean invoke(Exception exc) {
        Exception it = exc;
        // A null exception throws here, before false is returned.
        Intrinsics.checkNotNullParameter(it, "");
        return Boolean.FALSE;
    }
}
