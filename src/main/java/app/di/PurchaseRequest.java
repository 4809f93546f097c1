/*
 * Immutable Gson request body holding a product id, an identification block and purchase data
 * under product_id, identification and purchase_data. The constructor rejects null for all three
 * through Kotlin's parameter checks. That is what lets hashCode call each field's hashCode without
 * null guards.
 */
package app.di;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class PurchaseRequest {

    @SerializedName("product_id")
    private final String productId;

    @SerializedName("identification")
    private final PurchaseRequestIdentification identification;

    @SerializedName("purchase_data")
    private final PurchaseRequestData data;

    public PurchaseRequest(String productId, PurchaseRequestIdentification identification, PurchaseRequestData data) {
        Intrinsics.checkNotNullParameter(productId, "productId");

        Intrinsics.checkNotNullParameter(identification, "identification");

        Intrinsics.checkNotNullParameter(data, "data");

        this.productId = productId;
        this.identification = identification;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof PurchaseRequest) == false) return false;

        PurchaseRequest that = (PurchaseRequest) other;

        // Null-safe comparisons; PurchaseRequestIdentification and PurchaseRequestData supply
        // their own value equality.
        if (Intrinsics.areEqual(this.productId, that.productId) == false) return false;
        if (Intrinsics.areEqual(this.identification, that.identification) == false) return false;
        if (Intrinsics.areEqual(this.data, that.data) == false) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over the same three fields that equals compares, so
        // equal requests hash equally.
        int result = productId.hashCode();

        result = result * 31 + identification.hashCode();
        result = result * 31 + data.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("PurchaseRequest(");

        result.append("productId=");
        result.append(productId);

        result.append(", ");
        result.append("identification=");
        result.append(identification);

        result.append(", ");
        result.append("data=");
        result.append(data);

        result.append(')');
        return result.toString();
    }

}
