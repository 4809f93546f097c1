package app.di;

import javax.inject.Provider;

/**
 * Builds a LicenseGroupObserver.SliceVerifier over the current files on each get.
 */
public final class WrapperFactory implements Provider
{
    private final Provider<AssetPackEvents.AssetPackFiles> files;

    @Override
    public final Object get() {
        return new LicenseGroupObserver.SliceVerifier(this.files.get());
    }

    public WrapperFactory(final Provider<AssetPackEvents.AssetPackFiles> files) {
        this.files = files;
    }
}
