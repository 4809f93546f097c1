/*
 * Immutable value holder for the result of a safe login flow. It combines a step type, a finish
 * type, an optional URL response and an optional error message, and its equals, hashCode and
 * toString are all based on these four fields.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class FinishSafeLoginParams {
    final String errorMessage;
    final AuthOutcome finishType;
    /**
     * Nullable, like errorMessage; either one adds 0 to the hash when it is null.
     */
    final SafeLoginUrlResponse safeLoginUrlResponse;
    final ProvisioningStep safeLoginType;

    public FinishSafeLoginParams(ProvisioningStep safeLoginType, AuthOutcome finishType, SafeLoginUrlResponse safeLoginUrlResponse, String errorMessage) {
        this.safeLoginType = safeLoginType;
        this.finishType = finishType;
        this.safeLoginUrlResponse = safeLoginUrlResponse;
        this.errorMessage = errorMessage;
    }

    // Bits 4 and 8 of the mask select the default null for the optional arguments.
    public FinishSafeLoginParams(ProvisioningStep safeLoginType, AuthOutcome finishType, SafeLoginUrlResponse safeLoginUrlResponse, String errorMessage, int mask) {
        // A mask of 12 nulls both optional arguments and 4 nulls only the URL response; bits 1 and
        // 2 are ignored, so the first two arguments always pass through.
        this(safeLoginType, finishType, (mask & 4) != 0 ? null : safeLoginUrlResponse, (mask & 8) != 0 ? null : errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishSafeLoginParams)) {
            return false;
        }
        FinishSafeLoginParams finishSafeLoginParams = (FinishSafeLoginParams) obj;
        // The step and finish types are compared by reference, while the other two fields use
        // null-tolerant equality.
        if (this.safeLoginType != finishSafeLoginParams.safeLoginType) {
            return false;
        }
        if (this.finishType != finishSafeLoginParams.finishType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safeLoginUrlResponse, finishSafeLoginParams.safeLoginUrlResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.errorMessage, (Object) finishSafeLoginParams.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // safeLoginType and finishType must not be null, or this throws NullPointerException.
        int hashCode = this.safeLoginType.hashCode();
        int hashCode2 = this.finishType.hashCode();
        SafeLoginUrlResponse safeLoginUrlResponse = this.safeLoginUrlResponse;
        int i2 = 0;
        if (safeLoginUrlResponse == null) {
            i = 0;
        } else {
            i = safeLoginUrlResponse.hashCode();
        }
        String str = this.errorMessage;
        if (str != null) {
            i2 = str.hashCode();
        }
        // Fields are folded with multiplier 31 in constructor order: hashes 1, 2, 0, 0 give
        // ((1*31+2)*31+0)*31+0 = 31713.
        return (((((hashCode * 31) + hashCode2) * 31) + i) * 31) + i2;
    }

    @Override
    public final String toString() {
        // Produces FinishSafeLoginParams(safeLoginType=..., finishType=...,
        // safeLoginUrlResponse=..., errorMessage=...) and prints null for absent values.
        return new StringBuilder("FinishSafeLoginParams(safeLoginType=").append(this.safeLoginType).append(", finishType=").append(this.finishType).append(", safeLoginUrlResponse=").append(this.safeLoginUrlResponse).append(", errorMessage=").append(this.errorMessage).append(')').toString();
    }
}
