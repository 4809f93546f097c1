package app.di;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a single IapError that is read from and written to the JSON name "error".
 */
public final class ErrorContainer {

    @SerializedName(value = "error")
    IapError error;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorContainer)) {
            return false;
        }
        ErrorContainer other = (ErrorContainer) obj;
        // Field comparison is delegated to Intrinsics.areEqual, which decides equality here.
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null error hashes to 0, consistent with equals, which accepts a null
        // error.
        return this.error == null ? 0 : this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "IAPSErrorContainer(error=" + this.error + ')';
    }
}
