/*
 * Singleton supplier whose get() returns ChannelTokenFlag.channelToken() on every call; the
 * private constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class ChannelTokenProvider implements FlagValueSupplier
{
    public static final ChannelTokenProvider INSTANCE;
    
    private ChannelTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return ChannelTokenFlag.channelToken();
    }
    
    static {
        INSTANCE = new ChannelTokenProvider();
    }
}
