/*
 * Koin factory function that builds a LearnMoreViewModel by resolving its four dependencies from
 * the calling scope. ChannelModelsModule registers INSTANCE for that view model type.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ChannelGuideFactory extends Lambda<LearnMoreViewModel> implements Function2<Scope, ParametersHolder, LearnMoreViewModel> {
    public static final ChannelGuideFactory INSTANCE = new ChannelGuideFactory();

    ChannelGuideFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LearnMoreViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        // A null scope or parameter holder throws here; the holder is only checked, never read.
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Each dependency is resolved by class alone, with null qualifier and null parameters, and
        // passed in the order the constructor expects.
        return new LearnMoreViewModel((TenantIdResolver) scope4.get(Reflection.getOrCreateKotlinClass(TenantIdResolver.class), null, null), (ManualNavigationUseCase) scope4.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (StringTaskUseCase) scope4.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null), (EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
