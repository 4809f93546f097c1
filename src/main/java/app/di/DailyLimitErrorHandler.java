/*
 * Shared error callback for the daily-limit-enabled fold; it returns Unit and leaves
 * dailyLimitEnabled as it was.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DailyLimitErrorHandler extends Lambda implements Function1 {
    public static final DailyLimitErrorHandler INSTANCE = new DailyLimitErrorHandler();

    @Override
    public final Object invoke(Object it) {
        // The exception is null-checked and otherwise ignored.
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Unit.INSTANCE;
    }

    DailyLimitErrorHandler() {
        super(1);
    }

}
