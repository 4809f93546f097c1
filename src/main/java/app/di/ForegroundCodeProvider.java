/*
 * Singleton supplier whose get() returns ForegroundCodeFlag.foregroundCode() on every call; the
 * private constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class ForegroundCodeProvider implements FlagValueSupplier
{
    public static final ForegroundCodeProvider INSTANCE;
    
    private ForegroundCodeProvider() {
    }
    
    @Override
    public final Object get() {
        return ForegroundCodeFlag.foregroundCode();
    }
    
    static {
        INSTANCE = new ForegroundCodeProvider();
    }
}
