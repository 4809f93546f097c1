/*
 * Singleton supplier whose get() returns FetchTokenFlag.fetchToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class FetchTokenProvider implements FlagValueSupplier
{
    public static final FetchTokenProvider INSTANCE;
    
    private FetchTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return FetchTokenFlag.fetchToken();
    }
    
    static {
        INSTANCE = new FetchTokenProvider();
    }
}
