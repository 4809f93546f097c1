/*
 * Singleton supplier whose get() returns FlagGate.foregroundWrapper() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class ForegroundWrapperProvider implements FlagValueSupplier
{
    public static final ForegroundWrapperProvider INSTANCE;
    
    private ForegroundWrapperProvider() {
    }
    
    @Override
    public final Object get() {
        return FlagGate.foregroundWrapper();
    }
    
    static {
        INSTANCE = new ForegroundWrapperProvider();
    }
}
