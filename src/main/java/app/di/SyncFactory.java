/*
 * Builds a CheckBackgroundRestrictionUseCase from six collaborators resolved from the scope. Five
 * go into local variables, and the BackgroundRestrictionUtilities is resolved inline in the
 * constructor call, so that lookup runs last.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SyncFactory extends Lambda implements Function2 {
    public static final SyncFactory INSTANCE = new SyncFactory();

    SyncFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // NotificationChannels is the same type that WorkSchedulerFactory places in its
        // refreshable list.
        Object notificationChannels = scope.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null);

        // The variable named accountRepository holds the ManualNavigationUseCase and is passed
        // second.
        Object accountRepository = scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);

        Object browserAction = scope.get(Reflection.getOrCreateKotlinClass(BrowserAction.class), null, null);

        Object eventTracker = scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);

        Object clock = scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
        // Argument order: notification channels, navigation use case, browser action, tracker,
        // clock, and finally the utilities that ReceiverFactory also wraps in a
        // BatteryOptimizationChecker.
        return new CheckBackgroundRestrictionUseCase((NotificationChannels) notificationChannels, (ManualNavigationUseCase) accountRepository, (BrowserAction) browserAction, (EventTracker) eventTracker, (Clock) clock, (BackgroundRestrictionUtilities) scope.get(Reflection.getOrCreateKotlinClass(BackgroundRestrictionUtilities.class), null, null));
    }
}
