package app.di;

/**
 * Holds the vault observer when the key feature is included (null otherwise), as
 * VaultObserverHolderFactory builds it (OptionalModule). Nothing in the tree calls a member of it.
 */
public final class VaultObserverHolder {
    private final VaultObserver vaultObserver;

    public VaultObserverHolder(VaultObserver vaultObserver) {
        this.vaultObserver = vaultObserver;
    }
}
