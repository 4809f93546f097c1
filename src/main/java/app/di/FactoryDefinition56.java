package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for AutofillResponseFactory. It draws five dependencies from the scope, two of which are
 * cached singles (NotificationIconFactory, EmailNormalizer), so those are shared across every
 * factory built.
 */
final class FactoryDefinition56 extends Lambda<AutofillResponseFactory> implements Function2<Scope, ParametersHolder, AutofillResponseFactory> {
    public static final FactoryDefinition56 INSTANCE = new FactoryDefinition56();

    FactoryDefinition56() {
        super(2);
    }

    @Override
    public final AutofillResponseFactory invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // NodeParserHolder is itself a factory, so each AutofillResponseFactory gets a fresh
        // holder and NodeParser chain. Lookups run in argument order, and the first missing
        // binding aborts construction.
        return new AutofillResponseFactory((AutofillViewBuilder) $this$factory.get(Reflection.getOrCreateKotlinClass(AutofillViewBuilder.class), null, null), (NotificationIconFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(NotificationIconFactory.class), null, null), (NodeParserHolder) $this$factory.get(Reflection.getOrCreateKotlinClass(NodeParserHolder.class), null, null), (EmailNormalizer) $this$factory.get(Reflection.getOrCreateKotlinClass(EmailNormalizer.class), null, null), (Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
