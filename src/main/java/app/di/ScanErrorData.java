/*
 * Immutable value pairing a scan's request result with a flag for running a full scan, with
 * equality, hashing and text built from both fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class ScanErrorData {
    final RequestResult scanError;
    final boolean runFullScan;

    public ScanErrorData(RequestResult scanError, boolean runFullScan) {
        Intrinsics.checkNotNullParameter(scanError, "scanError");
        this.scanError = scanError;
        this.runFullScan = runFullScan;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanErrorData)) {
            return false;
        }
        ScanErrorData that = (ScanErrorData) other;
        // scanError is compared by identity, not through equals.
        if (this.scanError != that.scanError) {
            return false;
        }
        return this.runFullScan == that.runFullScan;
    }

    @Override
    public final int hashCode() {
        // Example: a scanError hash of 5 with runFullScan true gives 5 * 31 + 1 = 156.
        return (this.scanError.hashCode() * 31) + (this.runFullScan ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ScanningErrorData(scanError=" + this.scanError + ", runFullScan=" + this.runFullScan + ')';
    }
}
