/*
 * Defines the retrieve-deeplink boolean flag in the measurement package, with default true, built
 * once at class load. isEnabled unboxes its current Boolean value.
 */
package app.di;

public final class RetrieveDeeplinkFlag implements RetrieveDeeplinkValue {
    public static final BaseFlag retrieveDeeplinkFromBow2;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) retrieveDeeplinkFromBow2.getValue()).booleanValue();
    }

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUriCache.fromPackage("com.google.android.gms.measurement"));
        retrieveDeeplinkFromBow2 = flagBuilder.booleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
}
