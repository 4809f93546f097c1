package app.di;

import javax.inject.Provider;

/**
 * Builds a SessionComponents.Builder on each get from the snapshot, files and chunk opener,
 * resolved in that order.
 */
public final class SessionComponentsBuilderProvider implements Provider {
    private final Provider<SessionStore.SessionSnapshot> sessionSnapshot;
    private final Provider<AssetPackEvents.AssetPackFiles> files;
    private final Provider<ChunkOpener> chunkOpener;

    @Override
    public final Object get() {
        return new SessionComponents.Builder(this.sessionSnapshot.get(), this.files.get(), this.chunkOpener.get());
    }

    public SessionComponentsBuilderProvider(
        final Provider<SessionStore.SessionSnapshot> sessionSnapshot,
        final Provider<AssetPackEvents.AssetPackFiles> files,
        final Provider<ChunkOpener> chunkOpener
    ) {
        this.sessionSnapshot = sessionSnapshot;
        this.files = files;
        this.chunkOpener = chunkOpener;
    }
}
