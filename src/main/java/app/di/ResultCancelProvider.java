/*
 * Singleton supplier whose get() returns ResultCancelFlag.resultCancel() on every call; the
 * private constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class ResultCancelProvider implements FlagValueSupplier
{
    public static final ResultCancelProvider INSTANCE;
    
    private ResultCancelProvider() {
    }
    
    @Override
    public final Object get() {
        return ResultCancelFlag.resultCancel();
    }
    
    static {
        INSTANCE = new ResultCancelProvider();
    }
}
