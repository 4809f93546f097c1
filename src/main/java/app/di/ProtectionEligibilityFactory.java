/*
 * Builds a new ProtectionEligibility from ProductFeatures, ViewConfigChecker and Provisioning for
 * each lookup of its factory binding in MainModule; BrowserInfoQuery's factory pulls one in too.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ProtectionEligibilityFactory extends Lambda<ProtectionEligibility> implements Function2<Scope, ParametersHolder, ProtectionEligibility> {
    public static final ProtectionEligibilityFactory INSTANCE = new ProtectionEligibilityFactory();

    ProtectionEligibilityFactory() {
        super(2);
    }

    @Override
    public final ProtectionEligibility invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved left to right in constructor-argument order, unlike FeatureProvisioningFactory,
        // which resolves the same three types in this order but passes Provisioning second to
        // UpdateScheduler.
        return new ProtectionEligibility((ProductFeatures) factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null), (ViewConfigChecker) factory.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), null, null), (Provisioning) factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null));
    }
}
