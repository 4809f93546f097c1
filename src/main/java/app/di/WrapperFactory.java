package app.di;

/**
 * Builds a LicenseGroupObserver.SliceVerifier over the current files on each get.
 */
public final class WrapperFactory implements Provider2
{
    private final Provider2<AssetPackEvents.AssetPackFiles> files;

    @Override
    public final Object get() {
        return new LicenseGroupObserver.SliceVerifier(this.files.get());
    }

    public WrapperFactory(final Provider2<AssetPackEvents.AssetPackFiles> files) {
        this.files = files;
    }
}
