/*
 * Defines the flag that disables the instance-id integration, with default false, built once at
 * class load. isOverridable answers true unconditionally, and isEnabled unboxes the flag's current
 * Boolean value.
 */
package app.di;

public final class FirebaseInstanceIdFlag implements FirebaseInstanceIdFlagValue {
    public static final BaseFlag disableFirebaseInstanceId;

    @Override
    public final boolean isOverridable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) disableFirebaseInstanceId.getValue()).booleanValue();
    }

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUriCache.fromPackage("com.google.android.gms.measurement"));
        disableFirebaseInstanceId = flagBuilder.booleanFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
