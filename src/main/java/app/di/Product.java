/*
 * Immutable value that pairs a product name with the store's product details and with a
 * subscription length and type taken from a ProductJson. The public constructor converts the JSON
 * type string through SubscriptionType.Companion.fromValue before delegating, so an unrecognized
 * string fails construction. Equality and hashing cover all four fields. The one-time offer price
 * is read on demand from the details' raw JSON.
 */
package app.di;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class Product {

    public final String name;

    private final int subscriptionLength;
    private final SubscriptionType subscriptionType;

    public final StoreProductDetails productDetails;

    private Product(String name, int subscriptionLength, SubscriptionType subscriptionType, StoreProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subscriptionType, "subscriptionType");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");

        this.name = name;
        this.subscriptionLength = subscriptionLength;
        this.subscriptionType = subscriptionType;
        this.productDetails = productDetails;
    }

    public Product(String name, ProductJson productJson, StoreProductDetails productDetails) {
        // These arguments are evaluated before the null checks below. A null productJson therefore
        // fails on field access, and a null or unknown subscriptionType fails inside fromValue,
        // before those checks run.
        this(name,
                productJson.subscriptionLength,
                SubscriptionType.Companion.fromValue(productJson.subscriptionType),
                productDetails);

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(productJson, "json");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
    }

    public final String getOneTimePurchaseOfferPrice() {
        // A missing key or a non-object value yields null here and so a null price. Otherwise the
        // object is wrapped and its price is returned.
        JSONObject oneTimePurchaseOfferDetails = this.productDetails.json.optJSONObject("oneTimePurchaseOfferDetails");
        StoreProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetailsObject = oneTimePurchaseOfferDetails != null? new StoreProductDetails.OneTimePurchaseOfferDetails(oneTimePurchaseOfferDetails) : null;

        return oneTimePurchaseOfferDetailsObject != null? oneTimePurchaseOfferDetailsObject.price : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof Product) == false) return false;

        Product that = (Product) other;

        if (Intrinsics.areEqual(this.name, that.name) == false) return false;
        if (this.subscriptionLength != that.subscriptionLength) return false;
        // Enum constants are singletons, so an identity comparison is enough.
        if (this.subscriptionType != that.subscriptionType) return false;
        if (Intrinsics.areEqual(this.productDetails, that.productDetails) == false) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();

        // Uses the usual 31-multiplier fold over the same fields that equals compares, so equal
        // products hash equally.
        result = result * 31 + Integer.hashCode(subscriptionLength);
        result = result * 31 + subscriptionType.hashCode();
        result = result * 31 + productDetails.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("Product(");

        result.append("name=");
        result.append(name);

        result.append(", ");
        result.append("subscriptionLength=");
        result.append(subscriptionLength);

        result.append(", ");
        result.append("subscriptionType=");
        result.append(subscriptionType);

        result.append(", ");
        result.append("productDetails=");
        result.append(productDetails);

        result.append(')');
        return result.toString();
    }

}
