/*
 * Immutable value carrying the HTTPS-only flag for HttpsModeTask; the only constructor always sets
 * userEnabled to false.
 */
package app.di;

public final class HttpsModeParams {
    final boolean active;
    final boolean userEnabled;

    public HttpsModeParams(boolean active) {
        this.active = active;
        this.userEnabled = false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpsModeParams)) {
            return false;
        }
        HttpsModeParams params = (HttpsModeParams) other;
        // Only active is compared. Since userEnabled is always false, equals stays consistent with
        // hashCode, which gives 31 for true and 0 for false.
        return this.active == params.active;
    }

    public final int hashCode() {
       return (active ? 1 : 0) * 31;

    }

    public final String toString() {
        return "SetTrackingProtectionHttpsModeParams(active=" + this.active + ", userEnabled=" + this.userEnabled + ')';
    }
}
