/*
 * Koin builder that creates a PermissionRepository from the AppInitState in the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory60 extends Lambda implements Function2 {
    public static final DependencyFactory60 INSTANCE = new DependencyFactory60();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // The name in this null check, "$this$single", appears only in the NullPointerException
        // message. It does not affect resolution.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Requests AppInitState with no qualifier or parameters.
        return new PermissionRepository((AppInitState) scope.get(Reflection.getOrCreateKotlinClass(AppInitState.class), null, null));
    }

    DependencyFactory60() {
        super(2);
    }
}
