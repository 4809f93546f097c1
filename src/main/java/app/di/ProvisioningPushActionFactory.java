package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin factory lambda producing a fresh ProvisioningPushAction per request, wired from the scope's
 * Provisioning and PushClient bindings.
 */
final class ProvisioningPushActionFactory extends Lambda<ProvisioningPushAction> implements Function2<Scope, ParametersHolder, ProvisioningPushAction> {
    public static final ProvisioningPushActionFactory INSTANCE = new ProvisioningPushActionFactory();

    ProvisioningPushActionFactory() {
        super(2);
    }

    @Override
    public final ProvisioningPushAction invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are resolved left to right, Provisioning before PushClient; if either
        // has no unqualified binding, resolution throws before the constructor runs.
        return new ProvisioningPushAction((Provisioning) scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), (Qualifier) null, (Function0) null), (PushClient) scope.get(Reflection.getOrCreateKotlinClass(PushClient.class), (Qualifier) null, (Function0) null));
    }
}
