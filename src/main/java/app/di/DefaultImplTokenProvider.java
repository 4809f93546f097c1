/*
 * Singleton supplier whose get() returns BinderFlags.defaultImplToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class DefaultImplTokenProvider implements FlagValueSupplier
{
    public static final DefaultImplTokenProvider INSTANCE;
    
    private DefaultImplTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return BinderFlags.defaultImplToken();
    }
    
    static {
        INSTANCE = new DefaultImplTokenProvider();
    }
}
