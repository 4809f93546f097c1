/*
 * Wraps the scope's PrivacySettings in a new PrivacyGuard each time Koin runs this definition.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class PrivacyGuardProvider extends Lambda implements Function2 {
    public static final PrivacyGuardProvider INSTANCE = new PrivacyGuardProvider();

    PrivacyGuardProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution passes no qualifier or parameters, so the plain PrivacySettings definition is
        // used; missing it, Scope.get throws.
        return new PrivacyGuard((PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
