/*
 * Returns a new TokenRefresher for every resolution, built on the PrivacySettings taken from the
 * requesting scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class TokenRefresherProvider extends Lambda implements Function2 {
    public static final TokenRefresherProvider INSTANCE = new TokenRefresherProvider();

    TokenRefresherProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Runtime parameters go unused after the null check, so every call builds the refresher
        // the same way.
        return new TokenRefresher((PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
