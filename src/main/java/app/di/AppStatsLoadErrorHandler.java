/*
 * Shared error callback used when handleAppStats folds an app-stats result; it accepts the
 * exception and does nothing more.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppStatsLoadErrorHandler extends Lambda implements Function1 {
    public static final AppStatsLoadErrorHandler INSTANCE = new AppStatsLoadErrorHandler();

    @Override
    public final Object invoke(Object it) {
        // A null argument fails this check; otherwise the exception is discarded.
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Unit.INSTANCE;
    }

    AppStatsLoadErrorHandler() {
        super(1);
    }

}
