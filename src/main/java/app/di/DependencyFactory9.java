/*
 * Koin builder that wraps the Android Context found in the calling scope in a new ContextProvider.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory9 extends Lambda implements Function2 {
    public static final DependencyFactory9 INSTANCE = new DependencyFactory9();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context must be bound in this scope or a parent. Otherwise the lookup throws and no
        // provider is made.
        return new ContextProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    DependencyFactory9() {
        super(2);
    }
}
