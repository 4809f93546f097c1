package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition for ConfigSyncController, registered in ProviderRegistrationModule: each lookup builds a new one from the unqualified
 * ScanStateUpdater, ServiceSessionController, ProductFeatures, EventTracker bound in the resolving scope; the parameters are not used.
 */
final class ConfigSyncControllerFactory extends Lambda implements Function2 {

    public static final ConfigSyncControllerFactory INSTANCE = new ConfigSyncControllerFactory();

    ConfigSyncControllerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ConfigSyncController(
                (ScanStateUpdater) $this$factory.get(Reflection.getOrCreateKotlinClass(ScanStateUpdater.class), null, null),
                (ServiceSessionController) $this$factory.get(Reflection.getOrCreateKotlinClass(ServiceSessionController.class), null, null),
                (ProductFeatures) $this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null),
                (EventTracker) $this$factory.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
