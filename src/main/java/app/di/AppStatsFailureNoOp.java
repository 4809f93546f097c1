/*
 * Shared zero-argument callback passed as the last fold handler in handleAppStats; it has no side
 * effect.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppStatsFailureNoOp extends Lambda implements Function0 {
    public static final AppStatsFailureNoOp INSTANCE = new AppStatsFailureNoOp();

    @Override
    public final Object invoke() {
        // Returns the shared Unit value and does nothing else.
        return Unit.INSTANCE;
    }

    AppStatsFailureNoOp() {
        super(0);
    }

}
