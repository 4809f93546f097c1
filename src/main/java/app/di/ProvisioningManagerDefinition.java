/*
 * Koin singleton definition that builds the ProvisioningManager and exposes it as Provisioning. It
 * resolves six dependencies from the scope. ProductFeatures is used only to supply the app
 * configuration. SingletonsModule registers it, and DeviceRepositoryDefinition consumes the
 * result.
 */
package app.di;

import android.content.Context;

import com.telteno.ucf.provisioning.ProvisioningManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ProvisioningManagerDefinition extends Lambda<Provisioning> implements Function2<Scope, ParametersHolder, Provisioning> {
    public static final ProvisioningManagerDefinition INSTANCE = new ProvisioningManagerDefinition();

    ProvisioningManagerDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final Provisioning invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProductFeatures is resolved first, but the constructor receives only its getAppConfig
        // value, as the final argument.
        ProductFeatures productFeatures = (ProductFeatures) $this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Clock2 is looked up by that exact type, so it does not match ClockSource or any other
        // clock binding.
        Clock2 clock = (Clock2) $this$single.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null);
        ServiceListenerRegistry serviceListenerRegistry = (ServiceListenerRegistry) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceListenerRegistry.class), null, null);
        TunnelController tunnelController = (TunnelController) $this$single.get(Reflection.getOrCreateKotlinClass(TunnelController.class), null, null);
        Eula eula = (Eula) $this$single.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
        // The constructor order is context, clock, serviceListenerRegistry, tunnelController,
        // eula, then the app configuration, which differs from the lookup order above. When adding
        // arguments, follow this call, not the locals. The cast to Provisioning matches the type
        // the definition is registered under.
        return (Provisioning) new ProvisioningManager(context, clock, serviceListenerRegistry, tunnelController, eula, productFeatures.getAppConfig());
    }
}
