/*
 * Gives static access to the ConsentFlagReader that a ConsentFlags object supplies. A single
 * INSTANCE holds it, and its constructor wraps it with ServiceWrappers.ofInstance and then
 * memoize.
 */
package app.di;

public final class ConsentFlagGate implements ValueSource2 {

    private static final ConsentFlagGate INSTANCE = new ConsentFlagGate();

    private final ValueSource2 consentSource;

    public ConsentFlagGate() {
        ValueSource2 source = ServiceWrappers.ofInstance(new ConsentFlags());
        this.consentSource = ServiceWrappers.memoize(source);
    }

    public static boolean isWorkerThreadFixEnabled() {
        return INSTANCE.consentFlagReader().isWorkerThreadFixEnabled();
    }

    /**
     * Calls the suppress check but returns true regardless of its answer.
     */
    public static boolean checkConsentSuppress() {
        INSTANCE.consentFlagReader().isConsentSuppressEnabled();
        return true;
    }

    public final ConsentFlagReader consentFlagReader() {
        // The cast throws ClassCastException if the source yields anything other than a
        // ConsentFlagReader.
        return (ConsentFlagReader) consentSource.get();
    }

    @Override
    public final Object get() {
        return consentFlagReader();
    }
}
