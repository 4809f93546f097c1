/*
 * Builds the BundleResultListener singleton as a RestrictionsWatcher over the scope's Context.
 * Nothing else is needed.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Stateless function object; the single INSTANCE is what gets registered.
 */
final class BundleResultListenerFactory extends Lambda implements Function2 {
    public static final BundleResultListenerFactory INSTANCE = new BundleResultListenerFactory();

    BundleResultListenerFactory() {
        super(2);
    }

    /**
     * Both arguments are null-checked, and the parameters are not otherwise used. Context is the
     * only lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        return (BundleResultListener) new RestrictionsWatcher(context);
    }
}
