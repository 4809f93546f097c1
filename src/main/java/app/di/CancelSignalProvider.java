/*
 * Singleton supplier whose get() returns FlagGate.cancelSignal() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class CancelSignalProvider implements FlagValueSupplier
{
    public static final CancelSignalProvider INSTANCE;
    
    private CancelSignalProvider() {
    }
    
    @Override
    public final Object get() {
        return FlagGate.cancelSignal();
    }
    
    static {
        INSTANCE = new CancelSignalProvider();
    }
}
