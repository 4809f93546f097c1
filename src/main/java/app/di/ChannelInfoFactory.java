/*
 * Koin factory function that builds a RetryErrorTracker from two scope-resolved dependencies.
 * ChannelModelsModule registers it as the definition for that type.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ChannelInfoFactory extends Lambda<RetryErrorTracker> implements Function2<Scope, ParametersHolder, RetryErrorTracker> {
    public static final ChannelInfoFactory INSTANCE = new ChannelInfoFactory();

    ChannelInfoFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final RetryErrorTracker invoke(Scope scope4, ParametersHolder parameterList) {
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The protection use case and the event tracker are looked up by class only. A missing
        // definition for either makes Koin throw before the constructor runs.
        return new RetryErrorTracker((SetBrowsingProtectionUseCase) scope4.get(Reflection.getOrCreateKotlinClass(SetBrowsingProtectionUseCase.class), null, null), (EventTracker) scope4.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
