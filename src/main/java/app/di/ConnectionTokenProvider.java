/*
 * Singleton supplier whose get() returns ClientFlagGate.connectionToken() on every call; the
 * private constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class ConnectionTokenProvider implements FlagValueSupplier
{
    public static final ConnectionTokenProvider INSTANCE;
    
    private ConnectionTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return ClientFlagGate.connectionToken();
    }
    
    static {
        INSTANCE = new ConnectionTokenProvider();
    }
}
