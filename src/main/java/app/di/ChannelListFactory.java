/*
 * Koin factory function that builds a VpnPurchasedViewModel whose only dependency is a
 * ChannelListSource taken from the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for VpnPurchasedViewModel; the shared INSTANCE holds no state.
 */
final class ChannelListFactory extends Lambda<VpnPurchasedViewModel> implements Function2<Scope, ParametersHolder, VpnPurchasedViewModel> {
    public static final ChannelListFactory INSTANCE = new ChannelListFactory();

    ChannelListFactory() {
        // Arity 2 matches the Scope and ParametersHolder taken by invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final VpnPurchasedViewModel invoke(Scope scope4, ParametersHolder parameterList) {
        Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The source is resolved with no qualifier or parameters, so whichever definition the
        // scope has for ChannelListSource is used. Call-site parameters in parameterList are
        // ignored.
        return new VpnPurchasedViewModel((ChannelListSource) scope4.get(Reflection.getOrCreateKotlinClass(ChannelListSource.class), null, null));
    }
}
