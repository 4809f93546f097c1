/*
 * Singleton supplier whose get() returns BinderFlags.binderCancel() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class BinderCancelProvider implements FlagValueSupplier
{
    public static final BinderCancelProvider INSTANCE;
    
    private BinderCancelProvider() {
    }
    
    @Override
    public final Object get() {
        return BinderFlags.binderCancel();
    }
    
    static {
        INSTANCE = new BinderCancelProvider();
    }
}
