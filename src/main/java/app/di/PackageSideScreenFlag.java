/*
 * Defines the package side-screen flag, with default false, from a builder that has withDefaults
 * applied before the flag is created. isOverridable answers true unconditionally, and isEnabled
 * unboxes the stored Boolean.
 */
package app.di;

public final class PackageSideScreenFlag implements PackageSideScreenFlagValue {
    public static final BaseFlag packageSideScreen;

    @Override
    public final boolean isOverridable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) packageSideScreen.getValue()).booleanValue();
    }

    static {
        FlagBuilder withDefaults = new FlagBuilder(PhenotypeUriCache.fromPackage("com.google.android.gms.measurement")).withDefaults();
        packageSideScreen = withDefaults.booleanFlag("measurement.service.refactor.package_side_screen", false);
    }
}
