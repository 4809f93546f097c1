package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The privacy module's (ServiceModuleLambda) factory for StoreReader, built from the PrivacySettings
 * resolved in the scope; a new one for every lookup.
 */
final class DaoSessionFactoryTwentyTwo extends Lambda<StoreReader> implements Function2<Scope, ParametersHolder, StoreReader> {
    public static final DaoSessionFactoryTwentyTwo INSTANCE = new DaoSessionFactoryTwentyTwo();

    DaoSessionFactoryTwentyTwo() {
        super(2);
    }

    @Override
    public final StoreReader invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StoreReader((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
    }
}
