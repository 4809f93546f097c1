package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The privacy module's (ServiceModuleLambda) factory for ObserveProtectionLogCountdownUseCase, built from the PrivacySettings
 * resolved in the scope; a new one for every lookup.
 */
final class DaoSessionFactoryTwenty extends Lambda<ObserveProtectionLogCountdownUseCase> implements Function2<Scope, ParametersHolder, ObserveProtectionLogCountdownUseCase> {
    public static final DaoSessionFactoryTwenty INSTANCE = new DaoSessionFactoryTwenty();

    DaoSessionFactoryTwenty() {
        super(2);
    }

    @Override
    public final ObserveProtectionLogCountdownUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ObserveProtectionLogCountdownUseCase((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
