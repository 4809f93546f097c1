/*
 * Singleton supplier whose get() casts ProxyFactory.titleCode() to int and returns it boxed as an
 * Integer, through the one shared INSTANCE.
 */
package app.di;

public final class TitleCodeProvider implements FlagValueSupplier
{
    public static final TitleCodeProvider INSTANCE;
    
    private TitleCodeProvider() {
    }
    
    @Override
    public final Object get() {
        return (int) ProxyFactory.titleCode();
    }
    
    static {
        INSTANCE = new TitleCodeProvider();
    }
}
