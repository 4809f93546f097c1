/*
 * Creation body for ObserveGroupUseCase: each call resolves the unqualified FreaGroupSource and
 * SubscriptionConsistencyChecker from the given scope and builds a new use case from the pair.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ObserveGroupUseCaseFactory extends Lambda<ObserveGroupUseCase> implements Function2<Scope, ParametersHolder, ObserveGroupUseCase> {
    public static final ObserveGroupUseCaseFactory INSTANCE = new ObserveGroupUseCaseFactory();

    ObserveGroupUseCaseFactory() {
        super(2);
    }

    @Override
    public final ObserveGroupUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // FreaGroupSource is resolved before SubscriptionConsistencyChecker. If the checker's
        // binding uses SubscriptionConsistencyCheckerFactory, that binding resolves
        // FreaGroupSource again on its own, so the two share an instance only if the
        // FreaGroupSource binding is a singleton.
        return new ObserveGroupUseCase((FreaGroupSource) scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), (Qualifier) null, (Function0) null), (SubscriptionConsistencyChecker) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionConsistencyChecker.class), (Qualifier) null, (Function0) null));
    }
}
