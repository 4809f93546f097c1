/*
 * Koin definition lambda that wraps the scope's PrivacySettings in a new ForegroundTimer on every
 * call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ForegroundTimerProvider extends Lambda implements Function2 {
    public static final ForegroundTimerProvider INSTANCE = new ForegroundTimerProvider();

    ForegroundTimerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Parameters supplied at resolution are accepted but unused beyond the non-null check; a
        // missing PrivacySettings makes Scope.get throw before any timer exists.
        return new ForegroundTimer((PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
