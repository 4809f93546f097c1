package app.di;

import javax.inject.Provider;

/**
 * Builds a new FeatureMetrics.Snapshot from the current files on each get.
 */
public final class FeatureMetricsSnapshotProvider implements Provider
{
    private final Provider<AssetPackEvents.AssetPackFiles> files;

    @Override
    public final Object get() {
        return new FeatureMetrics.Snapshot(this.files.get());
    }

    public FeatureMetricsSnapshotProvider(final Provider<AssetPackEvents.AssetPackFiles> files) {
        this.files = files;
    }
}
