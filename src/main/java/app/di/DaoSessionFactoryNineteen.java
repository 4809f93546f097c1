package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The privacy module's (ServiceModuleLambda) factory for ObserveProtectionLogFinishUseCase, built from the PrivacySettings
 * resolved in the scope; a new one for every lookup.
 */
final class DaoSessionFactoryNineteen extends Lambda<ObserveProtectionLogFinishUseCase> implements Function2<Scope, ParametersHolder, ObserveProtectionLogFinishUseCase> {
    public static final DaoSessionFactoryNineteen INSTANCE = new DaoSessionFactoryNineteen();

    DaoSessionFactoryNineteen() {
        super(2);
    }

    @Override
    public final ObserveProtectionLogFinishUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ObserveProtectionLogFinishUseCase((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
