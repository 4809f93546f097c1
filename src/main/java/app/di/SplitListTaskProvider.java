/*
 * Wraps the scope's PrivacySettings in a new SplitListTask each time Koin invokes this definition.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SplitListTaskProvider extends Lambda implements Function2 {
    public static final SplitListTaskProvider INSTANCE = new SplitListTaskProvider();

    SplitListTaskProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are passed, so a missing unqualified PrivacySettings
        // definition makes Scope.get throw.
        return new SplitListTask((PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
