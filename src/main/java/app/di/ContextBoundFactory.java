/*
 * Produces an AutofillController bound to the Android Context that the Koin scope resolves, and
 * each call to invoke builds a new controller.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextBoundFactory extends Lambda<AutofillController> implements Function2<Scope, ParametersHolder, AutofillController> {
    public static final ContextBoundFactory INSTANCE = new ContextBoundFactory();

    @Override
    public final AutofillController invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // The scope must hold an unqualified Context definition or this lookup throws, and then no
        // controller is created.
        final Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new AutofillController(context);
    }

    ContextBoundFactory() {
        // Arity 2 covers the scope and the parameters, as Function2 requires.
        super(2);
    }
}
