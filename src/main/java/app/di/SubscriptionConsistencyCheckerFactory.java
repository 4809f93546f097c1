/*
 * Creation body for SubscriptionConsistencyChecker: each call resolves the unqualified
 * FreaGroupSource, Provisioning and EventTracker from the given scope and passes them, in that
 * order, to a new checker.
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

/**
 * Same Function2 shape as the other creation lambdas in this package, so it can be passed directly
 * as a Koin definition body.
 */
final class SubscriptionConsistencyCheckerFactory extends Lambda<SubscriptionConsistencyChecker> implements Function2<Scope, ParametersHolder, SubscriptionConsistencyChecker> {
    public static final SubscriptionConsistencyCheckerFactory INSTANCE = new SubscriptionConsistencyCheckerFactory();

    SubscriptionConsistencyCheckerFactory() {
        super(2);
    }

    @Override
    public final SubscriptionConsistencyChecker invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A missing EventTracker binding throws only after FreaGroupSource and Provisioning have
        // been resolved, since arguments are evaluated left to right.
        return new SubscriptionConsistencyChecker((FreaGroupSource) scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), (Qualifier) null, (Function0) null), (Provisioning) scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), (Qualifier) null, (Function0) null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier) null, (Function0) null));
    }
}
