/*
 * Shared error callback for the time-stats fold; it returns Unit and leaves timeStats unchanged.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimeStatsErrorHandler extends Lambda implements Function1 {
    public static final TimeStatsErrorHandler INSTANCE = new TimeStatsErrorHandler();

    @Override
    public final Object invoke(Object it) {
        // A null argument fails this check; otherwise the exception is ignored.
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Unit.INSTANCE;
    }

    TimeStatsErrorHandler() {
        super(1);
    }

}
