package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for NodeParser. A new parser is built per request, wrapping the scope's
 * AutofillClassifier binding.
 */
final class FactoryDefinition63 extends Lambda<NodeParser> implements Function2<Scope, ParametersHolder, NodeParser> {
    public static final FactoryDefinition63 INSTANCE = new FactoryDefinition63();

    FactoryDefinition63() {
        super(2);
    }

    @Override
    public final NodeParser invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // AutofillClassifier is resolved with no qualifier and no parameters, so the parser always
        // uses the default classifier.
        return new NodeParser((AutofillClassifier) $this$factory.get(Reflection.getOrCreateKotlinClass(AutofillClassifier.class), null, null));
    }
}
