/*
 * Maps any Exception to false; VpnTimestampReporter passes it to ResultFold.fold next to
 * BooleanUnbox for the privacy check.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ErrorToFalse extends Lambda<Boolean> implements Function1<Exception, Boolean> {
    public static final ErrorToFalse INSTANCE = new ErrorToFalse();

    ErrorToFalse() {
        super(1);
    }

    @Override // app.di.Function1
    public final Boolean invoke(Exception exc) {
        Exception it = exc;
        // Null throws here; every other exception gives false.
        Intrinsics.checkNotNullParameter(it, "");
        return Boolean.FALSE;
    }
}
