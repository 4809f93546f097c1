/*
 * Defines two measurement module boolean flags, both defaulting to true and both built once in the
 * static initialiser. isEnabled reports only the fix_array flag. isOverridable answers true
 * unconditionally.
 */
package app.di;

public final class PixieFlagValues implements PixieFlagValue {
    public static final BaseFlag pixieEes;
    public static final BaseFlag pixieFixArray;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) pixieFixArray.getValue()).booleanValue();
    }

    @Override
    public final boolean isOverridable() {
        return true;
    }

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUriCache.fromPackage("com.google.android.gms.measurement"));
        pixieEes = flagBuilder.booleanFlag("measurement.module.pixie.ees", true);
        pixieFixArray = flagBuilder.booleanFlag("measurement.module.pixie.fix_array", true);
    }
}
