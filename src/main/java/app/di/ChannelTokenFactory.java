package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for GroupViewModel; the shared INSTANCE holds no state.
 */
final class ChannelTokenFactory extends Lambda<GroupViewModel> implements Function2<Scope4, ParameterList, GroupViewModel> {
    public static final ChannelTokenFactory INSTANCE = new ChannelTokenFactory();

    ChannelTokenFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final GroupViewModel invoke(Scope4 scope4, ParameterList parameterList) {
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Its single dependency is itself resolved from the scope as SubscriptionStatusViewModel.
        return new GroupViewModel((SubscriptionStatusViewModel) scope4.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, null));
    }
}
