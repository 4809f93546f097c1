package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of ListenerRegistry (the VPN SDK's backend client, which UpgradeUseCase is handed in
 * ModuleFactory24 and no module registered): the one instance the SDK itself reaches by getInstance.
 */
final class ListenerRegistryFactory extends Lambda implements Function2 {
    public static final ListenerRegistryFactory INSTANCE = new ListenerRegistryFactory();

    ListenerRegistryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return ListenerRegistry.getInstance((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
