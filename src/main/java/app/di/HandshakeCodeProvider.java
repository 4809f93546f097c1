/*
 * Singleton supplier whose get() casts HandshakeCodeFlag.handshakeCode() to int and returns it
 * boxed as an Integer, through the one shared INSTANCE.
 */
package app.di;

public final class HandshakeCodeProvider implements FlagValueSupplier
{
    public static final HandshakeCodeProvider INSTANCE;
    
    private HandshakeCodeProvider() {
    }
    
    @Override
    public final Object get() {
        return (int) HandshakeCodeFlag.handshakeCode();
    }
    
    static {
        INSTANCE = new HandshakeCodeProvider();
    }
}
