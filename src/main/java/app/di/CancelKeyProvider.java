/*
 * Singleton supplier whose get() returns BundleFlag.cancelKey() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class CancelKeyProvider implements FlagValueSupplier
{
    public static final CancelKeyProvider INSTANCE;
    
    private CancelKeyProvider() {
    }
    
    @Override
    public final Object get() {
        return BundleFlag.cancelKey();
    }
    
    static {
        INSTANCE = new CancelKeyProvider();
    }
}
