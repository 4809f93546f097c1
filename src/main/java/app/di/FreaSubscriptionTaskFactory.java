package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory lambda that builds a FreaSubscriptionTask from the FreaGroupSource resolved in the
 * calling scope.
 */
final class FreaSubscriptionTaskFactory extends Lambda implements Function2 {
    public static final FreaSubscriptionTaskFactory INSTANCE = new FreaSubscriptionTaskFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Injection parameters are ignored; without a FreaGroupSource definition the call fails.
        return new FreaSubscriptionTask(
                (FreaGroupSource) $this$factory.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class),
                        null,
                        null)
        );
    }

    FreaSubscriptionTaskFactory() {
        super(2);
    }
}
