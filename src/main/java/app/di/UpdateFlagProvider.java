/*
 * Defines the service update-with-analytics flag, with default false, created once at class load.
 * isEnabled unboxes its value and fails on a non-Boolean.
 */
package app.di;

public final class UpdateFlagProvider implements UpdateFlagValue {
    public static final BaseFlag serviceUpdateWithAnalyticsFix;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) serviceUpdateWithAnalyticsFix.getValue()).booleanValue();
    }

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUriCache.fromPackage("com.google.android.gms.measurement"));
        serviceUpdateWithAnalyticsFix = flagBuilder.booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
