/*
 * Builds a new AccountLoader each time Koin runs this definition, handing it the PrivacySettings
 * resolved from the scope that asked for it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class AccountLoaderProvider extends Lambda implements Function2 {
    public static final AccountLoaderProvider INSTANCE = new AccountLoaderProvider();

    AccountLoaderProvider() {
        // Arity 2 matches the two arguments Koin passes to every definition lambda: the resolving
        // scope and the parameters holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier and no parameters are passed, so only an unqualified PrivacySettings
        // definition can satisfy this lookup; Scope.get throws if none is found.
        return new AccountLoader((PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
