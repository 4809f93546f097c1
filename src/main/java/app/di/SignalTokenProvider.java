/*
 * Singleton supplier whose get() returns SignalTokenFlag.signalToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class SignalTokenProvider implements FlagValueSupplier
{
    public static final SignalTokenProvider INSTANCE;
    
    private SignalTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return SignalTokenFlag.signalToken();
    }
    
    static {
        INSTANCE = new SignalTokenProvider();
    }
}
