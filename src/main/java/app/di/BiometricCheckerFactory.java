/*
 * Builds a new BiometricChecker from the Koin scope on each invoke, handing it the
 * ContextLazyHolder that the scope resolves without a qualifier.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BiometricCheckerFactory extends Lambda<BiometricChecker> implements Function2<Scope, ParametersHolder, BiometricChecker> {
    /**
     * The lambda holds no state, so one shared instance serves every call.
     */
    public static final BiometricCheckerFactory INSTANCE = new BiometricCheckerFactory();

    @Override
    public final BiometricChecker invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // A null qualifier and null parameters select the plain ContextLazyHolder definition, and
        // Koin throws if the scope has none.
        final ContextLazyHolder contextLazyHolder = (ContextLazyHolder)scope.get(Reflection.getOrCreateKotlinClass(ContextLazyHolder.class), null, null);
        return new BiometricChecker(contextLazyHolder);
    }

    BiometricCheckerFactory() {
        // Arity 2 matches the scope and parameters of Function2.
        super(2);
    }
}
