package app.di;

/**
 * Observer callbacks for vault changes.
 */
public interface VaultObserver extends ToggleableSettings {
    void onMetadataChanged();

    void onEntryChanged(String identifier);

    void onEntryRemoved(String identifier);
}
