/*
 * Builds a BatteryOptimizationChecker around the BackgroundRestrictionUtilities resolved from the
 * scope; SyncFactory passes the same utilities type to CheckBackgroundRestrictionUseCase.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ReceiverFactory extends Lambda implements Function2 {
    public static final ReceiverFactory INSTANCE = new ReceiverFactory();

    ReceiverFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // A new checker is returned on each invoke; the utilities object comes from whatever
        // definition Koin holds for that type.
        return new BatteryOptimizationChecker((BackgroundRestrictionUtilities) scope.get(Reflection.getOrCreateKotlinClass(BackgroundRestrictionUtilities.class), null, null));
    }
}
