/*
 * Koin builder that creates a Clock from the Android Context and the EventTracker found in the
 * calling scope. A new Clock is returned on each call.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory56 extends Lambda implements Function2 {
    public static final DependencyFactory56 INSTANCE = new DependencyFactory56();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Clock needs both the Android Context and the EventTracker; the Context must be bound
        // in the scope, or this resolution fails.
        return new Clock((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }

    /**
     * Arity 2 corresponds to the scope receiver and the parameters holder.
     */
    DependencyFactory56() {
        super(2);
    }
}
