package app.di;

import javax.inject.Provider;

/**
 * Builds a SliceVerifier over the current files on each get.
 */
public final class WrapperFactory implements Provider
{
    private final Provider<AssetPackEvents.AssetPackFiles> files;

    @Override
    public final Object get() {
        return new SliceVerifier(this.files.get());
    }

    public WrapperFactory(final Provider<AssetPackEvents.AssetPackFiles> files) {
        this.files = files;
    }
}
