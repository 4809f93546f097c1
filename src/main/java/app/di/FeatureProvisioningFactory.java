package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Uses the same three dependency types as ProtectionEligibility, but UpdateScheduler takes
 * them in a different constructor order.
 */
final class FeatureProvisioningFactory extends Lambda<UpdateScheduler> implements Function2<Scope, ParametersHolder, UpdateScheduler> {
    public static final FeatureProvisioningFactory INSTANCE = new FeatureProvisioningFactory();

    FeatureProvisioningFactory() {
        super(2);
    }

    @Override
    public final UpdateScheduler invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies are resolved in a different order than they are passed.
        ProductFeatures productFeatures = (ProductFeatures) factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        ViewConfigChecker viewConfigChecker = (ViewConfigChecker) factory.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), null, null);
        Provisioning provisioning = (Provisioning) factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);
        // The constructor order is productFeatures, provisioning, viewConfigChecker. Swapping the
        // last two would still need to match the constructor's parameter types.
        return new UpdateScheduler(productFeatures, provisioning, viewConfigChecker);
    }
}
