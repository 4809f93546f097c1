/*
 * Builds a new PrivacyResetUseCase from the PrivacySettings and ProductFeatures resolved by type
 * from the calling Koin scope; the parameters holder is null-checked but not otherwise used.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ChannelFactory extends Lambda implements Function2 {
    public static final ChannelFactory INSTANCE = new ChannelFactory();

    ChannelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // PrivacySettings is resolved before ProductFeatures, matching the constructor's argument
        // order.
        return new PrivacyResetUseCase((PrivacySettings) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }
}
