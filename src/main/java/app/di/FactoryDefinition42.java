package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for KeyDecryptor. Each request yields a fresh decryptor, but the VaultService it wraps
 * comes from the scope rather than being created here.
 */
final class FactoryDefinition42 extends Lambda<KeyDecryptor> implements Function2<Scope, ParametersHolder, KeyDecryptor> {
    public static final FactoryDefinition42 INSTANCE = new FactoryDefinition42();

    FactoryDefinition42() {
        super(2);
    }

    @Override
    public final KeyDecryptor invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The VaultService resolution has no qualifier and ignores "it", so every KeyDecryptor
        // shares the scope's default service.
        return new KeyDecryptor((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
