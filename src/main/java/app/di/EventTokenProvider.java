/*
 * Singleton supplier whose get() returns ProxyFactory.eventToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class EventTokenProvider implements FlagValueSupplier
{
    public static final EventTokenProvider INSTANCE;
    
    private EventTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return ProxyFactory.eventToken();
    }
    
    static {
        INSTANCE = new EventTokenProvider();
    }
}
