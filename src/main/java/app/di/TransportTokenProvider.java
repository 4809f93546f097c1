/*
 * Singleton supplier whose get() returns TruncateFixFlagGate.transportToken() on every call; the
 * private constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class TransportTokenProvider implements FlagValueSupplier
{
    public static final TransportTokenProvider INSTANCE;
    
    private TransportTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return TruncateFixFlagGate.transportToken();
    }
    
    static {
        INSTANCE = new TransportTokenProvider();
    }
}
