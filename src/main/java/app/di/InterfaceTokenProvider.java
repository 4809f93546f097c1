/*
 * Singleton supplier whose get() returns BinderFlags.interfaceToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class InterfaceTokenProvider implements FlagValueSupplier
{
    public static final InterfaceTokenProvider INSTANCE;
    
    private InterfaceTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return BinderFlags.interfaceToken();
    }
    
    static {
        INSTANCE = new InterfaceTokenProvider();
    }
}
