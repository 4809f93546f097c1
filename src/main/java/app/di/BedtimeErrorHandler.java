/*
 * Shared error callback for the bedtime-enabled fold; it leaves the bedtime holder unchanged.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BedtimeErrorHandler extends Lambda implements Function1 {
    public static final BedtimeErrorHandler INSTANCE = new BedtimeErrorHandler();

    @Override
    public final Object invoke(Object it) {
        // Non-null check only; the exception is then discarded.
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Unit.INSTANCE;
    }

    BedtimeErrorHandler() {
        super(1);
    }

}
