/*
 * Singleton supplier whose get() returns StopTokenFlag.stopToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class StopTokenProvider implements FlagValueSupplier
{
    public static final StopTokenProvider INSTANCE;
    
    private StopTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return StopTokenFlag.stopToken();
    }
    
    static {
        INSTANCE = new StopTokenProvider();
    }
}
