/*
 * Singleton supplier whose get() casts ProxyFactory.cancelCode() to int and returns it boxed as an
 * Integer, through the one shared INSTANCE.
 */
package app.di;

public final class CancelCodeProvider implements FlagValueSupplier
{
    public static final CancelCodeProvider INSTANCE;
    
    private CancelCodeProvider() {
    }
    
    @Override
    public final Object get() {
        return (int) ProxyFactory.cancelCode();
    }
    
    static {
        INSTANCE = new CancelCodeProvider();
    }
}
