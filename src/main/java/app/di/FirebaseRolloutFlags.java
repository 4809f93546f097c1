/*
 * Implements FlagSetC. isRolloutEnabled reads a measurement-URI flag created once in a static
 * field, while isAlwaysEnabled returns true without reading any flag.
 */
package app.di;

public final class FirebaseRolloutFlags implements FlagSetC {
    public static final BaseFlag ROLLOUT_ENABLED =
        new FlagBuilder(PhenotypeUriCache.getUri("com.google.android.gms.measurement"))
            .createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isRolloutEnabled() {
        return (Boolean) ROLLOUT_ENABLED.get();
    }

    @Override
    public final boolean isAlwaysEnabled() {
        return true;
    }
}
