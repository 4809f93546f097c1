/*
 * Singleton supplier whose get() returns RolloutFlagGate.browserToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class BrowserTokenProvider implements FlagValueSupplier
{
    public static final BrowserTokenProvider INSTANCE;
    
    private BrowserTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return RolloutFlagGate.browserToken();
    }
    
    static {
        INSTANCE = new BrowserTokenProvider();
    }
}
