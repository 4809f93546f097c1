package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory lambda for SubscriptionActivator. It resolves Provisioning, EventTracker and
 * AppSettings2, in that order, each time it runs.
 */
final class SubscriptionActivatorFactory extends Lambda implements Function2 {
    public static final SubscriptionActivatorFactory INSTANCE = new SubscriptionActivatorFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order has to match the constructor order, because the three types differ.
        // Injection parameters are ignored.
        return new SubscriptionActivator(
                (Provisioning) $this$factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class),
                        null,
                        null),
                (EventTracker) $this$factory.get(Reflection.getOrCreateKotlinClass(EventTracker.class),
                        null,
                        null),
                (AppSettings2) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class),
                        null,
                        null)
        );
    }

    SubscriptionActivatorFactory() {
        super(2);
    }
}
