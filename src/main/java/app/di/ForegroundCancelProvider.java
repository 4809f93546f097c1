/*
 * Singleton supplier whose get() returns ForegroundCancelFlag.foregroundCancel() on every call;
 * the private constructor leaves INSTANCE as the one and only instance.
 */
package app.di;

public final class ForegroundCancelProvider implements FlagValueSupplier
{
    public static final ForegroundCancelProvider INSTANCE;
    
    private ForegroundCancelProvider() {
    }
    
    @Override
    public final Object get() {
        return ForegroundCancelFlag.foregroundCancel();
    }
    
    static {
        INSTANCE = new ForegroundCancelProvider();
    }
}
