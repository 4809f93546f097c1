/*
 * Defines two validation flags from one measurement-package builder: a boolean with default true
 * and a long with default 0. isEnabled reports only the boolean flag; the long is not read by any
 * method here.
 */
package app.di;

public final class ValidationFlagValues implements ReadyFlagValue {
    public static final BaseFlag internalLimitsEnabled;
    public static final BaseFlag internalLimitsId;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) internalLimitsEnabled.getValue()).booleanValue();
    }

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUriCache.fromPackage("com.google.android.gms.measurement"));
        internalLimitsEnabled = flagBuilder.booleanFlag("measurement.validation.internal_limits_internal_event_params", true);
        internalLimitsId = flagBuilder.longFlag("measurement.id.validation.internal_limits_internal_event_params", 0L);
    }
}
