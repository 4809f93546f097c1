/*
 * Creates the UrlLaunchEventSource that CoreModule registers as a singleton under the Navigator
 * type. It passes in the Context and StringTaskUseCase resolved from the calling scope.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextSingletonFactory extends Lambda implements Function2{

    public static final ContextSingletonFactory INSTANCE = new ContextSingletonFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // CoreModule wraps this builder in a SingleInstanceFactory. The body runs on the first
        // lookup, or at start if the module is eager, and later lookups get the same object.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new UrlLaunchEventSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (StringTaskUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null));
    }

    ContextSingletonFactory() {
        super(2);
    }

}
