/*
 * Singleton ValueSupplier2 returning ProxyFactory.getVolumeInfoValue() cast to int and boxed as an
 * Integer.
 */
package app.di;

public final class VolumeInfoSupplier implements ValueSupplier2 {
    public static final VolumeInfoSupplier INSTANCE = new VolumeInfoSupplier();

    @Override // app.di.ValueSupplier2
    public final Object get() {
        FlagCache helper = EventFlags.flagCache;
        return Integer.valueOf((int) ProxyFactory.getVolumeInfoValue());
    }

    private VolumeInfoSupplier() {
    }
}
