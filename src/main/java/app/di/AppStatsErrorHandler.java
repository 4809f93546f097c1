/*
 * Stateless shared error callback for the app-blocking fold in FamilyRulesViewModel; it returns
 * Unit and changes no holder.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppStatsErrorHandler extends Lambda implements Function1 {
    public static final AppStatsErrorHandler INSTANCE = new AppStatsErrorHandler();

    @Override
    public final Object invoke(Object it) {
        // The exception is only null-checked and then dropped.
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Unit.INSTANCE;
    }

    AppStatsErrorHandler() {
        super(1);
    }

}
