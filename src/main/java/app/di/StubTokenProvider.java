/*
 * Singleton supplier whose get() returns BinderFlags.stubToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class StubTokenProvider implements FlagValueSupplier
{
    public static final StubTokenProvider INSTANCE;
    
    private StubTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return BinderFlags.stubToken();
    }
    
    static {
        INSTANCE = new StubTokenProvider();
    }
}
