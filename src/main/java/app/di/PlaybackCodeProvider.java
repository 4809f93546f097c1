/*
 * Singleton supplier whose get() casts ProxyFactory.playbackCode() to int and returns it boxed as
 * an Integer, through the one shared INSTANCE.
 */
package app.di;

public final class PlaybackCodeProvider implements FlagValueSupplier
{
    public static final PlaybackCodeProvider INSTANCE;
    
    private PlaybackCodeProvider() {
    }
    
    @Override
    public final Object get() {
        return (int) ProxyFactory.playbackCode();
    }
    
    static {
        INSTANCE = new PlaybackCodeProvider();
    }
}
