/*
 * Gson-mapped product entry read from snake_case keys: the subscription length, the license size
 * and the raw subscription type string. Equality covers all three fields. The type string stays
 * unparsed until Product converts it.
 */
package app.di;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class ProductJson {

    @SerializedName("subscription_length")
    int subscriptionLength;

    @SerializedName("subscription_license_size")
    int subscriptionLicenseSize;

    @SerializedName("subscription_type")
    public String subscriptionType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof ProductJson) == false) return false;

        ProductJson that = (ProductJson) other;

        if (this.subscriptionLength != that.subscriptionLength) return false;
        if (this.subscriptionLicenseSize != that.subscriptionLicenseSize) return false;
        // The comparison is null-tolerant, so two entries with a null type are equal.
        if (Intrinsics.areEqual(this.subscriptionType, that.subscriptionType) == false) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(subscriptionLength);

        result = result * 31 + Integer.hashCode(subscriptionLicenseSize);
        // Unlike equals, this dereferences subscriptionType, so hashing an entry whose JSON lacked
        // the type throws NullPointerException.
        result = result * 31 + subscriptionType.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("ProductJSON(");

        result.append("subscriptionLength=");
        result.append(subscriptionLength);

        result.append(", ");
        result.append("subscriptionLicenseSize=");
        result.append(subscriptionLicenseSize);

        result.append(", ");
        result.append("subscriptionType=");
        result.append(subscriptionType);

        result.append(')');
        return result.toString();
    }

}
