/*
 * Singleton supplier whose get() returns EventLimitsFlag.cancelId() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class CancelIdProvider implements FlagValueSupplier
{
    public static final CancelIdProvider INSTANCE;
    
    private CancelIdProvider() {
    }
    
    @Override
    public final Object get() {
        return EventLimitsFlag.cancelId();
    }
    
    static {
        INSTANCE = new CancelIdProvider();
    }
}
