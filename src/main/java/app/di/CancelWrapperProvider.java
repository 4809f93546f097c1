/*
 * Singleton supplier whose get() returns CancelWrapperFlag.cancelWrapper() on every call; the
 * private constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class CancelWrapperProvider implements FlagValueSupplier
{
    public static final CancelWrapperProvider INSTANCE;
    
    private CancelWrapperProvider() {
    }
    
    @Override
    public final Object get() {
        return CancelWrapperFlag.cancelWrapper();
    }
    
    static {
        INSTANCE = new CancelWrapperProvider();
    }
}
