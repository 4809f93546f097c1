/*
 * Defines the synthetic-data mitigation boolean flag, with default false, built once in the static
 * initialiser. isEnabled unboxes the flag's Boolean value.
 */
package app.di;

public final class SyntheticDataFlag implements SyntheticFlagValue {
    public static final BaseFlag syntheticDataMitigation;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) syntheticDataMitigation.getValue()).booleanValue();
    }

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUriCache.fromPackage("com.google.android.gms.measurement"));
        syntheticDataMitigation = flagBuilder.booleanFlag("measurement.collection.synthetic_data_mitigation", false);
    }
}
