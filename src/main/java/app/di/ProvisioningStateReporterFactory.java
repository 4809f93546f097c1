package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition for ProvisioningStateReporter, registered in ServiceModule: each lookup builds a new one from the unqualified
 * AccountStore, ProductFeatures bound in the resolving scope; the parameters are not used.
 */
final class ProvisioningStateReporterFactory extends Lambda implements Function2 {

    public static final ProvisioningStateReporterFactory INSTANCE = new ProvisioningStateReporterFactory();

    ProvisioningStateReporterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProvisioningStateReporter(
                (AccountStore) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null),
                (ProductFeatures) $this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }
}
