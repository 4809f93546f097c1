/*
 * Singleton ValueSupplier2 whose get returns ProxyFactory.getCaptioningValue() unchanged.
 */
package app.di;

public final class CaptioningSupplier implements ValueSupplier2 {
    /**
     * Only instance, since the constructor is private.
     */
    public static final CaptioningSupplier INSTANCE = new CaptioningSupplier();

    @Override // app.di.ValueSupplier2
    public final Object get() {
        FlagCache helper = EventFlags.flagCache;
        return ProxyFactory.getCaptioningValue();
    }

    private CaptioningSupplier() {
    }
}
