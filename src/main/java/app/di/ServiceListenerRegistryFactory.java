/*
 * Builds the ServiceListenerRegistry singleton as ConnectivityListeners from the Context and the
 * TunnelController.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class ServiceListenerRegistryFactory extends Lambda implements Function2 {
    public static final ServiceListenerRegistryFactory INSTANCE = new ServiceListenerRegistryFactory();

    ServiceListenerRegistryFactory() {
        super(2);
    }

    /**
     * Both arguments must be non-null, or the checks throw before any lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        // On first use, resolving TunnelController creates it first, so the listeners receive a
        // controller that already exists.
        TunnelController tunnelController = (TunnelController) scope.get(Reflection.getOrCreateKotlinClass(TunnelController.class), (Qualifier) null, (Function0) null);
        return (ServiceListenerRegistry) new ConnectivityListeners(context, tunnelController);
    }
}
