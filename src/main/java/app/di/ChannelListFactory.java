package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for ChannelListViewModel; the shared INSTANCE holds no state.
 */
final class ChannelListFactory extends Lambda<ChannelListViewModel> implements Function2<Scope4, ParameterList, ChannelListViewModel> {
    public static final ChannelListFactory INSTANCE = new ChannelListFactory();

    ChannelListFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ChannelListViewModel invoke(Scope4 scope4, ParameterList parameterList) {
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // One dependency, resolved by class alone; the parameter list is unused.
        return new ChannelListViewModel((ChannelListProvider) scope4.get(Reflection.getOrCreateKotlinClass(ChannelListProvider.class), null, null));
    }
}
