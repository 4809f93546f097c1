/*
 * Builds a new ProfileLoader per resolution from two scoped dependencies, PrivacySettings and
 * AppStateRepository, resolved in that order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ProfileLoaderProvider extends Lambda implements Function2 {
    public static final ProfileLoaderProvider INSTANCE = new ProfileLoaderProvider();

    ProfileLoaderProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If AppStateRepository has no definition, PrivacySettings has already been resolved when
        // Scope.get throws and no loader is produced.
        return new ProfileLoader((PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (AppStateRepository)scope.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null));
    }
}
