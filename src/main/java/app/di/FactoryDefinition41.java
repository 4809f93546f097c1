package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for StringDecoder2. Injected parameters are checked for null but never read, so a caller
 * cannot pass a different VaultService through them.
 */
final class FactoryDefinition41 extends Lambda<StringDecoder2> implements Function2<Scope, ParametersHolder, StringDecoder2> {
    public static final FactoryDefinition41 INSTANCE = new FactoryDefinition41();

    FactoryDefinition41() {
        super(2);
    }

    @Override
    public final StringDecoder2 invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // StringDecoder2 gets the default VaultService. If no binding exists, Koin throws here
        // when the decoder is first requested.
        return new StringDecoder2((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
