package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for NodeParserHolder. Because NodeParser is also a factory, every holder receives its
 * own newly built parser.
 */
final class FactoryDefinition60 extends Lambda<NodeParserHolder> implements Function2<Scope, ParametersHolder, NodeParserHolder> {
    public static final FactoryDefinition60 INSTANCE = new FactoryDefinition60();

    FactoryDefinition60() {
        super(2);
    }

    @Override
    public final NodeParserHolder invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Resolving NodeParser in turn resolves AutofillClassifier, so a missing classifier
        // binding fails here.
        return new NodeParserHolder((NodeParser) $this$factory.get(Reflection.getOrCreateKotlinClass(NodeParser.class), null, null));
    }
}
