/*
 * Singleton supplier whose get() casts ProxyFactory.stopCode() to int and returns it boxed as an
 * Integer, through the one shared INSTANCE.
 */
package app.di;

public final class StopCodeProvider implements FlagValueSupplier
{
    public static final StopCodeProvider INSTANCE;
    
    private StopCodeProvider() {
    }
    
    @Override
    public final Object get() {
        return (int) ProxyFactory.stopCode();
    }
    
    static {
        INSTANCE = new StopCodeProvider();
    }
}
