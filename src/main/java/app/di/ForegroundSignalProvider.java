/*
 * Singleton supplier whose get() returns BinderFlags.foregroundSignal() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class ForegroundSignalProvider implements FlagValueSupplier
{
    public static final ForegroundSignalProvider INSTANCE;
    
    private ForegroundSignalProvider() {
    }
    
    @Override
    public final Object get() {
        return BinderFlags.foregroundSignal();
    }
    
    static {
        INSTANCE = new ForegroundSignalProvider();
    }
}
