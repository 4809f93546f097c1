package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin factory for VisibilityChecker. The scope and parameters arguments must be non-null, and the
 * parameters are then ignored.
 */
final class ListDataSourceFactory extends Lambda implements Function2 {
    public static final ListDataSourceFactory INSTANCE = new ListDataSourceFactory();

    ListDataSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The only dependency is the unqualified AccountStore.
        return new VisibilityChecker((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
