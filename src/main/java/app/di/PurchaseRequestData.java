/*
 * Immutable pair of a purchase receipt and its signature, serialized by Gson under receipt and
 * signature. Both are required to be non-null at construction, which hashCode relies on. Equality
 * and hashing are by value.
 */
package app.di;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class PurchaseRequestData {

    @SerializedName("receipt")
    private final String receipt;

    @SerializedName("signature")
    private final String signature;

    public PurchaseRequestData(String receipt, String signature) {
        Intrinsics.checkNotNullParameter(receipt, "receipt");

        Intrinsics.checkNotNullParameter(signature, "signature");

        this.receipt = receipt;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof PurchaseRequestData) == false) return false;

        PurchaseRequestData that = (PurchaseRequestData) other;

        // Intrinsics.areEqual is null-safe, though the constructor already rules out null here.
        if (Intrinsics.areEqual(this.receipt, that.receipt) == false) return false;
        if (Intrinsics.areEqual(this.signature, that.signature) == false) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = receipt.hashCode();
        // For example, a receipt hash r and a signature hash s give 31*r + s, with int overflow
        // wrapping silently.
        result = result * 31 + signature.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("PurchaseRequestData(");

        result.append("receipt=");
        result.append(receipt);

        result.append(", ");
        result.append("signature=");
        result.append(signature);

        result.append(')');
        return result.toString();
    }

}
