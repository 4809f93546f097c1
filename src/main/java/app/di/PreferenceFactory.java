/*
 * Supplies SettingsModule's ClockUpdater definition: each call resolves a Clock2 from the given
 * scope and wraps it in a new ClockUpdater.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PreferenceFactory extends Lambda implements Function2 {
    public static final PreferenceFactory INSTANCE = new PreferenceFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the Clock2 lookup fails, the exception leaves invoke and no ClockUpdater is returned.
        return new ClockUpdater(
                (Clock2) $this$factory.get(Reflection.getOrCreateKotlinClass(Clock2.class),
                        null,
                        null)
        );
    }

    PreferenceFactory() {
        // Arity 2 matches the scope and parameters pair that invoke accepts.
        super(2);
    }
}
