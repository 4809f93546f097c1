package app.di;

import org.json.JSONObject;

/**
 * A product's details as the store gives them (its JSON), which Product pairs with the app's own
 * product terms; the one-time purchase offer's price is read from its "oneTimePurchaseOfferDetails"
 * object.
 */
public final class StoreProductDetails {
    public final JSONObject json;

    public StoreProductDetails(JSONObject json) {
        this.json = json;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String price;

        public OneTimePurchaseOfferDetails(JSONObject json) {
            this.price = json.optString("formattedPrice");
        }
    }
}
