/*
 * Value object for whether a product feature is included in the full offering. The only
 * constructor sets includedFree to false, so equality and hashing depend on includedFull alone.
 */
package app.di;

public final class FeatureIncluded {

    public final boolean includedFree;
    public final boolean includedFull;

    public final String toString() {
        return "FeatureIncluded(includedFree=" + this.includedFree + ", includedFull=" + this
          .includedFull + ')';
    }

    public FeatureIncluded(boolean includedFull) {
        this.includedFree = false;
        this.includedFull = includedFull;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeatureIncluded)) {
            return false;
        } else {
            FeatureIncluded that = (FeatureIncluded) other;
            return this.includedFull == that.includedFull;
        }
    }

    public int hashCode() {
        // The hash is 1 when includedFull is true and 0 otherwise, which matches equals comparing
        // only includedFull.
        int fullHash = this.includedFull ? 1 : 0;
        if (fullHash != 0) {
            fullHash = 1;
        }
        return 0 * 31 + fullHash;
    }
}
