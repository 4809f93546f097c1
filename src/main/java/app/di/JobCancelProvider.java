/*
 * Singleton supplier whose get() returns MeasurementFlagGate.jobCancel() on every call; the
 * private constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class JobCancelProvider implements FlagValueSupplier
{
    public static final JobCancelProvider INSTANCE;
    
    private JobCancelProvider() {
    }
    
    @Override
    public final Object get() {
        return MeasurementFlagGate.jobCancel();
    }
    
    static {
        INSTANCE = new JobCancelProvider();
    }
}
