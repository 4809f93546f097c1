/*
 * Builds the FinderController singleton as a FinderControllerImpl over the scope's Context.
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

final class FinderControllerFactory extends Lambda implements Function2 {
    public static final FinderControllerFactory INSTANCE = new FinderControllerFactory();

    FinderControllerFactory() {
        super(2);
    }

    /**
     * Both arguments must be non-null, or the checks throw. Context is the only lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        return (FinderController) new FinderControllerImpl(context);
    }
}
