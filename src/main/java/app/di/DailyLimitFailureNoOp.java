/*
 * Shared zero-argument callback handed last to the daily-limit fold; it returns Unit and does
 * nothing else.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DailyLimitFailureNoOp extends Lambda implements Function0 {
    public static final DailyLimitFailureNoOp INSTANCE = new DailyLimitFailureNoOp();

    @Override
    public final Object invoke() {
        // No side effect.
        return Unit.INSTANCE;
    }

    DailyLimitFailureNoOp() {
        super(0);
    }

}
