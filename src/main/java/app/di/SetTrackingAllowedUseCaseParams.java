/*
 * Immutable value holding a single tracking flag, with equality, hash and text based only on that
 * flag.
 */
package app.di;

public final class SetTrackingAllowedUseCaseParams {

    /**
     * Read directly by the tracking use case, which passes it to the event tracker.
     */
    final boolean allowTracking;

    public SetTrackingAllowedUseCaseParams(boolean allowTracking) {
        this.allowTracking = allowTracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTrackingAllowedUseCaseParams)) {
            return false;
        }
        return this.allowTracking == ((SetTrackingAllowedUseCaseParams) obj).allowTracking;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false, so equal objects always hash alike.
        boolean value = this.allowTracking;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Produces, for example, "SetTrackingAllowedUseCaseParams(allowTracking=true)".
        return "SetTrackingAllowedUseCaseParams(allowTracking=" + this.allowTracking + ')';
    }
}
