/*
 * Singleton supplier whose get() returns MediaTokenFlag.mediaToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class MediaTokenProvider implements FlagValueSupplier
{
    public static final MediaTokenProvider INSTANCE;
    
    private MediaTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return MediaTokenFlag.mediaToken();
    }
    
    static {
        INSTANCE = new MediaTokenProvider();
    }
}
