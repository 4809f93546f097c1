package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for AutofillChecker. A new checker is created on each request, and it holds the scope's
 * Context.
 */
final class FactoryDefinition65 extends Lambda<AutofillChecker> implements Function2<Scope, ParametersHolder, AutofillChecker> {
    public static final FactoryDefinition65 INSTANCE = new FactoryDefinition65();

    FactoryDefinition65() {
        super(2);
    }

    @Override
    public final AutofillChecker invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Context is resolved unqualified, so the checker receives the same Context binding as the
        // other Context consumers here.
        return new AutofillChecker((Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
