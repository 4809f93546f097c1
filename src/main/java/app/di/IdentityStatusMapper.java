/*
 * A shared one-argument function that casts its argument to ScanState, rejects null and returns it
 * unchanged. publishScanStatus passes it to ResultFold.fold for success results.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class IdentityStatusMapper extends Lambda implements Function1 {
    public static final IdentityStatusMapper INSTANCE = new IdentityStatusMapper();

    @Override
    public final Object invoke(Object obj) {
        ScanState scanState = (ScanState) obj;
        Intrinsics.checkNotNullParameter(scanState, "it");
        return scanState;
    }

    IdentityStatusMapper() {
        super(1);
    }
}
