/*
 * Koin factory function that builds a GroupViewModel around a SubscriptionStatusViewModel resolved
 * from the calling scope. ChannelModelsModule registers it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ChannelTokenFactory extends Lambda<GroupViewModel> implements Function2<Scope, ParametersHolder, GroupViewModel> {
    public static final ChannelTokenFactory INSTANCE = new ChannelTokenFactory();

    ChannelTokenFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final GroupViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The inner view model is fetched through the same scope, so its own definition decides
        // whether the instance is new or shared.
        return new GroupViewModel((SubscriptionStatusViewModel) scope4.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, null));
    }
}
