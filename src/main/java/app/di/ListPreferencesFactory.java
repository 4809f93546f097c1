package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin factory for FinderPermissionChecker. Each call builds a new object. The parameters argument is
 * ignored after its null check.
 */
final class ListPreferencesFactory extends Lambda implements Function2 {
    public static final ListPreferencesFactory INSTANCE = new ListPreferencesFactory();

    ListPreferencesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the unqualified AccountStore definition is used, so a named variant would not match
        // here.
        return new FinderPermissionChecker((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
