package app.di;

/**
 * Builds a SessionComponents.Builder on each get from the snapshot, files and chunk opener,
 * resolved in that order.
 */
public final class SessionComponentsBuilderProvider implements Provider2 {
    private final Provider2<SessionStore.SessionSnapshot> sessionSnapshot;
    private final Provider2<AssetPackEvents.AssetPackFiles> files;
    private final Provider2<FeatureGroupViewModel.ChunkOpener> chunkOpener;

    @Override
    public final Object get() {
        return new SessionComponents.Builder(this.sessionSnapshot.get(), this.files.get(), this.chunkOpener.get());
    }

    public SessionComponentsBuilderProvider(
        final Provider2<SessionStore.SessionSnapshot> sessionSnapshot,
        final Provider2<AssetPackEvents.AssetPackFiles> files,
        final Provider2<FeatureGroupViewModel.ChunkOpener> chunkOpener
    ) {
        this.sessionSnapshot = sessionSnapshot;
        this.files = files;
        this.chunkOpener = chunkOpener;
    }
}
