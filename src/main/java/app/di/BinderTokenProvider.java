/*
 * Singleton supplier whose get() returns BinderFlags.binderToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class BinderTokenProvider implements FlagValueSupplier
{
    public static final BinderTokenProvider INSTANCE;
    
    private BinderTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return BinderFlags.binderToken();
    }
    
    static {
        INSTANCE = new BinderTokenProvider();
    }
}
