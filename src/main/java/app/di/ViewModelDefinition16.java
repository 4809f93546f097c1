/*
 * Produces a VaultViewModel from VaultService, KeyClipboardStoreAction and KeyAliasUseCase, each
 * resolved from the Koin scope and passed positionally in that order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides VaultViewModel with VaultService, KeyClipboardStoreAction, KeyAliasUseCase.
 */
final class ViewModelDefinition16 extends Lambda implements Function2 {
    public static final ViewModelDefinition16 INSTANCE = new ViewModelDefinition16();

    ViewModelDefinition16() {
        super(2);
    }

    /**
     * The EntryCache definition in this package also requests KeyClipboardStoreAction and
     * KeyAliasUseCase. Whether both view models share those instances depends on how the types are
     * registered, not on this code. The parameters holder is ignored after its null check.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        VaultService vaultService = (VaultService) scope.get(
                Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        KeyClipboardStoreAction keyClipboardStoreAction = (KeyClipboardStoreAction) scope.get(
                Reflection.getOrCreateKotlinClass(KeyClipboardStoreAction.class), null, null);
        KeyAliasUseCase keyAliasUseCase = (KeyAliasUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(KeyAliasUseCase.class), null, null);
        return new VaultViewModel(vaultService, keyClipboardStoreAction, keyAliasUseCase);
    }
}
