/*
 * Koin singleton definition that builds a DeviceRepositoryImpl and returns it as an
 * ActionListener. SingletonsModule registers it, and its Provisioning dependency is the singleton
 * that the same module defines.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class DeviceRepositoryDefinition extends Lambda<ActionListener> implements Function2<Scope, ParametersHolder, ActionListener> {
    public static final DeviceRepositoryDefinition INSTANCE = new DeviceRepositoryDefinition();

    DeviceRepositoryDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final ActionListener invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // resolved but not passed on
        $this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        // The cast makes ActionListener the type exposed here, and SingletonsModule registers the
        // definition under that type. A lookup for DeviceRepositoryImpl itself finds nothing.
        // Provisioning is fetched before DeviceStorage.
        return (ActionListener) new DeviceRepositoryImpl((Provisioning) $this$single.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null), (DeviceStorage) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceStorage.class), null, null));
    }
}
