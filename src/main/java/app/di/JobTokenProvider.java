/*
 * Singleton supplier whose get() returns MeasurementFlagGate.jobToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class JobTokenProvider implements FlagValueSupplier
{
    public static final JobTokenProvider INSTANCE;
    
    private JobTokenProvider() {
    }
    
    @Override
    public final Object get() {
        return MeasurementFlagGate.jobToken();
    }
    
    static {
        INSTANCE = new JobTokenProvider();
    }
}
