/*
 * Tracks a delete operation as an overall state plus a map from string keys to each item's delete
 * state. Both fields are public and mutable, so equality and hashing follow their current values.
 */
package app.di;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class ScanResult {
    public DeleteStatusState operationState;
    public Map<String, DeleteItemState> fileState;

    /**
     * Passes 3, which sets both bits, so the state becomes IDLE and the map becomes empty; the two
     * null arguments are never used.
     */
    public ScanResult() {
        this(null, null, 3);
    }

    /**
     * Both arguments must be non-null, and Kotlin's parameter check throws otherwise.
     */
    public ScanResult(final DeleteStatusState deleteStatusState, final Map<String, DeleteItemState> fileState) {
        Intrinsics.checkNotNullParameter((Object) deleteStatusState, "operationState");
        Intrinsics.checkNotNullParameter((Object) fileState, "fileState");
        this.operationState = deleteStatusState;
        this.fileState = fileState;
    }

    // bits of n choose the defaults: 1 for the operation state, 2 for the file state
    public ScanResult(final DeleteStatusState deleteStatusState, final Map mapOf, final int n) {
        // With n = 1 the given map is kept and the state becomes IDLE. With n = 0 both arguments
        // pass through unchanged and must be non-null.
        this((n & 0x1) != 0x0 ? DeleteStatusState.IDLE : deleteStatusState, (n & 0x2) != 0x0 ? (Map) MapsKt.emptyMap() : mapOf);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ScanResult && this.operationState == ((ScanResult) o).operationState && Intrinsics.areEqual((Object) this.fileState, (Object) ((ScanResult) o).fileState));
    }

    @Override
    public final int hashCode() {
        return this.operationState.hashCode() * 31 + this.fileState.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteOperationData(operationState=" + this.operationState + ", fileState=" + this.fileState + ')';
    }

    public enum DeleteItemState {
        PENDING,
        SUCCESS,
        IN_PROGRESS,
        ERROR,
        PERMISSION_ERROR
    }

    public enum DeleteStatusState {
        IDLE,
        IN_PROGRESS,
        COMPLETED
    }
}
