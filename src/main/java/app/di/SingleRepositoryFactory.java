/*
 * Supplies SubscriptionDataSource instances for ServiceModule2: each call resolves a Provisioning
 * from the scope and passes it to a new data source.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SingleRepositoryFactory extends Lambda implements Function2 {
    public static final SingleRepositoryFactory INSTANCE = new SingleRepositoryFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier, so the Provisioning bound by type alone in the scope is
        // the one injected. If none is bound, get throws and no data source is created.
        return new SubscriptionDataSource(
                (Provisioning) $this$factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class),
                        null,
                        null)
        );
    }

    SingleRepositoryFactory() {
        super(2);
    }
}
