package app.di;

/**
 * Builds a new FeatureMetrics.Snapshot from the current files on each get.
 */
public final class FeatureMetricsSnapshotProvider implements Provider2
{
    private final Provider2<AssetPackEvents.AssetPackFiles> files;

    @Override
    public final Object get() {
        return new FeatureMetrics.Snapshot(this.files.get());
    }

    public FeatureMetricsSnapshotProvider(final Provider2<AssetPackEvents.AssetPackFiles> files) {
        this.files = files;
    }
}
