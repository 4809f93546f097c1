package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition for AutofillSupportCheckAction. It is stateless, so the single shared
 * INSTANCE is reused for every resolution, and each call builds a new object.
 */
final class FactoryDefinition4 extends Lambda<AutofillSupportCheckAction> implements Function2<Scope, ParametersHolder, AutofillSupportCheckAction> {
    public static final FactoryDefinition4 INSTANCE = new FactoryDefinition4();

    FactoryDefinition4() {
        super(2);
    }

    @Override
    public final AutofillSupportCheckAction invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Context is resolved from the calling scope with no qualifier and no parameters, so it
        // uses whatever default Context binding is registered.
        return new AutofillSupportCheckAction((Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
