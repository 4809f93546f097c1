/*
 * Singleton supplier whose get() returns ReadyFlag.cancelToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class CancelTokenProvider implements FlagValueSupplier
{
    public static final CancelTokenProvider INSTANCE;
    
    private CancelTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return ReadyFlag.cancelToken();
    }
    
    static {
        INSTANCE = new CancelTokenProvider();
    }
}
