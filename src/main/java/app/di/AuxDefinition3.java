package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition that builds the concrete RemoteVaultService. Every VaultService consumer above
 * receives this cached instance when this definition is the one bound.
 */
final class AuxDefinition3 extends Lambda<VaultService> implements Function2<Scope, ParametersHolder, VaultService> {
    public static final AuxDefinition3 INSTANCE = new AuxDefinition3();

    AuxDefinition3() {
        super(2);
    }

    @Override
    public final VaultService invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        // ProductFeatures is resolved twice, once for the server URL and again for the token. With
        // a single binding, both lookups return the same instance.
        String serverUrl = ((ProductFeatures) $this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getAvainUrl();
        ProductFeatures productFeatures = (ProductFeatures) $this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        // Argument order is Context, server URL, token. The URL is read before the token.
        return new RemoteVaultService(context, serverUrl, productFeatures.getSecret());
    }
}
