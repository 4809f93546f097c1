/*
 * Shared zero-argument callback given as the last bedtime fold handler; it does nothing.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BedtimeNoOp extends Lambda implements Function0 {
    public static final BedtimeNoOp INSTANCE = new BedtimeNoOp();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    BedtimeNoOp() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

}
