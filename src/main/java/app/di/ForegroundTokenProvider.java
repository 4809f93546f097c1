/*
 * Singleton supplier whose get() returns ForegroundTokenFlag.foregroundToken() on every call; the
 * private constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class ForegroundTokenProvider implements FlagValueSupplier
{
    public static final ForegroundTokenProvider INSTANCE;
    
    private ForegroundTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return ForegroundTokenFlag.foregroundToken();
    }
    
    static {
        INSTANCE = new ForegroundTokenProvider();
    }
}
