/*
 * Singleton supplier whose get() returns FlagGate.stopSignal() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class StopSignalProvider implements FlagValueSupplier
{
    public static final StopSignalProvider INSTANCE;
    
    private StopSignalProvider() {
    }
    
    @Override
    public final Object get() {
        return FlagGate.stopSignal();
    }
    
    static {
        INSTANCE = new StopSignalProvider();
    }
}
