/*
 * Two boolean consent switches read by ConsentFlagGate's static helpers.
 */
package app.di;

public interface ConsentFlagReader {
    boolean isWorkerThreadFixEnabled();
    boolean isConsentSuppressEnabled();
}
