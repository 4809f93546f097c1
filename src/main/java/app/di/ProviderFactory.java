/*
 * Creates a Descriptor from the scope's Provisioning whenever ServiceModule2's Descriptor factory
 * definition is resolved, so each caller gets a fresh Descriptor per lookup.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Extends Kotlin's Lambda and implements Function2, so the container can store this object
 * directly as a definition function.
 */
final class ProviderFactory extends Lambda implements Function2 {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Provisioning lookup is needed; the parameters holder is checked for null but
        // otherwise ignored.
        return new Descriptor(
                (Provisioning) $this$factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class),
                        null,
                        null)
        );
    }

    ProviderFactory() {
        super(2);
    }
}
