/*
 * Backs ConsentFlagReader with two static flags built from one FlagBuilder on the measurement URI.
 * Only the worker-thread check reads its flag; the suppress check answers true directly.
 */
package app.di;

public final class ConsentFlags implements ConsentFlagReader {
    public static final BaseFlag SUPPRESS_1P;
    public static final BaseFlag WORKER_THREAD_FIX;
    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeUriCache.getUri("com.google.android.gms.measurement"));
        SUPPRESS_1P = builder.createFlag("measurement.client.consent.suppress_1p_in_ga4f_install", true);
        WORKER_THREAD_FIX = builder.createFlag("measurement.client.consent.gmpappid_worker_thread_fix", true);
    }
    @Override
    public final boolean isWorkerThreadFixEnabled() {
        // Unboxes the flag's Object value, so a null or non-Boolean value throws here.
        return (Boolean) WORKER_THREAD_FIX.get();
    }
    @Override
    public final boolean isConsentSuppressEnabled() {
        return true;
    }
}
