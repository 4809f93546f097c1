/*
 * Singleton supplier whose get() returns FetchCancelFlag.fetchCancel() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class FetchCancelProvider implements FlagValueSupplier
{
    public static final FetchCancelProvider INSTANCE;
    
    private FetchCancelProvider() {
    }
    
    @Override
    public final Object get() {
        return FetchCancelFlag.fetchCancel();
    }
    
    static {
        INSTANCE = new FetchCancelProvider();
    }
}
