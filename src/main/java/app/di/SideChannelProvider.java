/*
 * Singleton supplier whose get() returns ProxyFactory.sideChannel() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class SideChannelProvider implements FlagValueSupplier
{
    public static final SideChannelProvider INSTANCE;
    
    private SideChannelProvider() {
    }
    
    @Override
    public final Object get() {
        return ProxyFactory.sideChannel();
    }
    
    static {
        INSTANCE = new SideChannelProvider();
    }
}
