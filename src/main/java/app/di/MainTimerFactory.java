/*
 * Koin factory that builds a new MainTimer per resolution from two scope-resolved dependencies,
 * AccountStore and ProductFeatures.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class MainTimerFactory extends Lambda implements Function2 {
    public static final MainTimerFactory INSTANCE = new MainTimerFactory();

    MainTimerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AccountStore is fetched before ProductFeatures; argument order must track the MainTimer
        // constructor, since each lookup is by type only.
        return new MainTimer((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null), (ProductFeatures) factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }
}
