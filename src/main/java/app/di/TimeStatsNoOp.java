/*
 * Shared zero-argument callback passed last to the time-stats fold; it has no side effect.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimeStatsNoOp extends Lambda implements Function0 {
    public static final TimeStatsNoOp INSTANCE = new TimeStatsNoOp();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    TimeStatsNoOp() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

}
