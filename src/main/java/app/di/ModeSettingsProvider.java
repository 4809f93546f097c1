/*
 * Koin definition lambda called with the resolving scope and the call parameters; each call
 * returns a new SettingsHandler, and the parameters are only null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin factory definition for SettingsHandler, combining AppSettings2 with ProductFeatures.
 */
final class ModeSettingsProvider extends Lambda implements Function2 {
    public static final ModeSettingsProvider INSTANCE = new ModeSettingsProvider();

    ModeSettingsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates arguments left to right, so AppSettings2 is resolved before
        // ProductFeatures; if either lookup throws, no handler is created.
        return new SettingsHandler((AppSettings2)scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null), (ProductFeatures)scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }
}
