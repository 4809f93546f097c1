package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The vault service together with the biometric context holder, as VaultContextHandlerFactory
 * builds it (ModuleDefinitions). Nothing in the tree calls a member of it.
 */
public final class VaultContextHandler {
    private final VaultService vaultService;
    private final ContextLazyHolder contextLazyHolder;

    public VaultContextHandler(VaultService vaultService, ContextLazyHolder contextLazyHolder) {
        Intrinsics.checkNotNullParameter(vaultService, "vaultService");
        this.vaultService = vaultService;
        this.contextLazyHolder = contextLazyHolder;
    }
}
