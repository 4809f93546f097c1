package app.di;

import android.content.Context;

/**
 * Product information handed to the cosmos client; built from the Context and shared as a
 * singleton (ProductInfoFactory). No caller reads a member yet.
 */
public final class ProductInfo {
    private final Context context;

    public ProductInfo(Context context) {
        this.context = context;
    }
}
