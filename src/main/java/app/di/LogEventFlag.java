/*
 * Defines the log-event-and-bundle v2 boolean flag in the measurement package, with default true.
 * isEnabled unboxes its current value, so a non-Boolean value fails the cast.
 */
package app.di;

public final class LogEventFlag implements LogEventFlagValue {
    public static final BaseFlag logEventAndBundleV2;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) logEventAndBundleV2.getValue()).booleanValue();
    }

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUriCache.fromPackage("com.google.android.gms.measurement"));
        logEventAndBundleV2 = flagBuilder.booleanFlag("measurement.collection.log_event_and_bundle_v2", true);
    }
}
