/*
 * Singleton supplier whose get() returns ForegroundFlagGate.providerCancel() on every call; the
 * private constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class ProviderCancelProvider implements FlagValueSupplier
{
    public static final ProviderCancelProvider INSTANCE;
    
    private ProviderCancelProvider() {
    }
    
    @Override
    public final Object get() {
        return ForegroundFlagGate.providerCancel();
    }
    
    static {
        INSTANCE = new ProviderCancelProvider();
    }
}
