/*
 * Gson-mapped response whose product_list object becomes a map from product key to ProductJson
 * entry, with value equality on that map.
 */
package app.di;

import com.google.gson.annotations.SerializedName;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ProductResponse {
    @SerializedName("product_list")
    Map<String, ProductJson> productJsonList;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof ProductResponse) == false) return false;

        ProductResponse that = (ProductResponse) other;

        if (Intrinsics.areEqual(this.productJsonList, that.productJsonList) == false) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null map. A response read without product_list, or with it set to JSON
        // null, throws here, while equals still works.
        int result = productJsonList.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("ProductResponse(");

        result.append("productJSONList=");
        result.append(productJsonList);

        result.append(')');
        return result.toString();
    }

}
