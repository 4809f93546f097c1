/*
 * Singleton supplier whose get() casts ProxyFactory.sideChannelCode() to int and returns it boxed
 * as an Integer, through the one shared INSTANCE.
 */
package app.di;

public final class SideChannelCodeProvider implements FlagValueSupplier
{
    public static final SideChannelCodeProvider INSTANCE;
    
    private SideChannelCodeProvider() {
    }
    
    @Override
    public final Object get() {
        return (int) ProxyFactory.sideChannelCode();
    }
    
    static {
        INSTANCE = new SideChannelCodeProvider();
    }
}
