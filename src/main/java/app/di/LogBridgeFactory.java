/*
 * Koin definition lambda for ObserveAppControlAppStatsUseCase. invoke turns its untyped arguments
 * into the resolving Scope and the ParametersHolder, checks that both are non-null, and fetches
 * the repository.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new ObserveAppControlAppStatsUseCase per lookup, wrapping the AppStateRepository that the calling scope
 * resolves.
 */
final class LogBridgeFactory extends Lambda implements Function2 {
    /**
     * One shared stateless instance serves as the definition function.
     */
    public static final LogBridgeFactory INSTANCE = new LogBridgeFactory();

    LogBridgeFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object p2) {
        Scope $this$factory2 = (Scope) $this$factory;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        KClass clazz$iv = Reflection.getOrCreateKotlinClass(AppStateRepository.class);
        // The repository is looked up with no qualifier and no parameters, and a missing binding
        // aborts the call.
        return new ObserveAppControlAppStatsUseCase((AppStateRepository) $this$factory2.get(clazz$iv, null, null));
    }
}
