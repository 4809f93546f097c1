/*
 * Holds an int errorCode and a String detail, bound to the JSON names code and detail for Gson's
 * reflective mapping. Equality requires an equal errorCode first and then an equal detail.
 * hashCode mixes the same two fields, so equal instances hash alike.
 */
package app.di;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IapError {

    @SerializedName(value = "detail")
    String detail;

    @SerializedName(value = "code")
    int errorCode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IapError)) {
            return false;
        }
        IapError other = (IapError) obj;
        if (this.errorCode != other.errorCode) {
            return false;
        }
        // The detail strings are compared through Intrinsics.areEqual, and a null detail is
        // passed through as is.
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.errorCode);
        String detail = this.detail;
        // Computes 31 times errorCode's hash plus detail's hash, with a null detail counting as 0.
        // For example, errorCode 2 with null detail gives 62.
        return (result * 31) + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        return "IAPSError(errorCode=" + this.errorCode + ", detail=" + this.detail + ')';
    }
}
