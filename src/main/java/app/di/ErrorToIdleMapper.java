/*
 * A shared one-argument function that checks that the given exception is not null, ignores it and
 * returns ScanState.IDLE. publishScanStatus passes it to ResultFold.fold as the error mapper.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ErrorToIdleMapper extends Lambda implements Function1 {
    public static final ErrorToIdleMapper INSTANCE = new ErrorToIdleMapper();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return ScanState.IDLE;
    }

    ErrorToIdleMapper() {
        super(1);
    }
}
