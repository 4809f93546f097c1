/*
 * ReportModule registers this lambda for ObserveLoginlessSmsStateUseCase, and the loginless SMS
 * view model's factory uses it in turn.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new use case from five dependencies. Two of them, LoginlessSmsAction and
 * SetLoginlessSmsFeatureIgnoredUseCase, are per-call factories, so each use case gets its own copies.
 */
final class ObserveLoginlessSmsStateUseCaseFactory extends Lambda implements Function2 {
    public static final ObserveLoginlessSmsStateUseCaseFactory INSTANCE = new ObserveLoginlessSmsStateUseCaseFactory();

    ObserveLoginlessSmsStateUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope4 = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Dependencies are resolved left to right in constructor order: ServiceController2,
        // LoginlessSmsAction, SetLoginlessSmsFeatureIgnoredUseCase, ProductFeatures, EventTracker.
        // The first lookup that fails throws, and the rest are not attempted. Resolving
        // LoginlessSmsAction and SetLoginlessSmsFeatureIgnoredUseCase each triggers one more
        // ServiceController2 lookup, so one build makes three such lookups.
        return new ObserveLoginlessSmsStateUseCase((ServiceController2) scope4.get(Reflection.getOrCreateKotlinClass(ServiceController2.class), null, null), (LoginlessSmsAction) scope4.get(Reflection.getOrCreateKotlinClass(LoginlessSmsAction.class), null, null), (SetLoginlessSmsFeatureIgnoredUseCase) scope4.get(Reflection.getOrCreateKotlinClass(SetLoginlessSmsFeatureIgnoredUseCase.class), null, null), (ProductFeatures) scope4.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null), (EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
