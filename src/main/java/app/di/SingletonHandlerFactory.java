/*
 * Creates an AutofillClassifier with no dependencies. The receiver label $this$single names a
 * single block, whose result Koin keeps for reuse.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SingletonHandlerFactory extends Lambda<AutofillClassifier> implements Function2<Scope, ParametersHolder, AutofillClassifier> {
    public static final SingletonHandlerFactory INSTANCE = new SingletonHandlerFactory();

    @Override
    public final AutofillClassifier invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$single");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // No scope lookups are made, so this cannot fail on a missing definition.
        return new AutofillClassifier();
    }

    SingletonHandlerFactory() {
        super(2);
    }
}
