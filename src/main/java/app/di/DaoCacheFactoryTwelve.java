package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The privacy module's (ServiceModuleLambda) factory for ObservePrivacyStatisticsUseCase, built from the PrivacySettings
 * resolved in the scope; a new one for every lookup.
 */
final class DaoCacheFactoryTwelve extends Lambda<ObservePrivacyStatisticsUseCase> implements Function2<Scope, ParametersHolder, ObservePrivacyStatisticsUseCase> {
    public static final DaoCacheFactoryTwelve INSTANCE = new DaoCacheFactoryTwelve();

    DaoCacheFactoryTwelve() {
        super(2);
    }

    @Override
    public final ObservePrivacyStatisticsUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ObservePrivacyStatisticsUseCase((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
