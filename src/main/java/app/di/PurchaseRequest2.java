/*
 * Carries a product's title, price and id, with an optional Activity, as an immutable value with
 * field-wise equality and hashing. Only productId must be non-null; the other three fields may be
 * null.
 */
package app.di;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRequest2 {
    public final String productPrice;
    public final String productId;
    public final Activity activity;
    public final String productTitle;

    /**
     * The argument order is title, price, id, matching the four-argument constructor; the activity
     * is left null.
     */
    public PurchaseRequest2(final String s, final String s2, final String s3) {
        this(s, s2, s3, null);
    }

    public PurchaseRequest2(final String productTitle, final String productPrice, final String productId, final Activity activity) {
        Intrinsics.checkNotNullParameter((Object) productId, "productId");
        this.productTitle = productTitle;
        this.productPrice = productPrice;
        this.productId = productId;
        this.activity = activity;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PurchaseRequest2 && Intrinsics.areEqual((Object) this.productTitle, (Object) ((PurchaseRequest2) o).productTitle) && Intrinsics.areEqual((Object) this.productPrice, (Object) ((PurchaseRequest2) o).productPrice) && Intrinsics.areEqual((Object) this.productId, (Object) ((PurchaseRequest2) o).productId) && Intrinsics.areEqual((Object) this.activity, (Object) ((PurchaseRequest2) o).activity));
    }

    /**
     * A null title, price or activity each contributes 0. productId is hashed directly because the
     * constructor rejects null. The parts combine in the order title, price, id, activity with
     * multiplier 31.
     */
    @Override
    public final int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.productTitle == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.productTitle.hashCode();
        }
        int hashCode3;
        if (this.productPrice == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.productPrice.hashCode();
        }
        if (this.activity != null) {
            hashCode = this.activity.hashCode();
        }
        return (((hashCode2 * 31 + hashCode3) * 31 + this.productId.hashCode()) * 31 + hashCode);
    }

    @Override
    public final String toString() {
        return "InAppPurchaseProduct(productTitle=" + this.productTitle + ", productPrice=" + this.productPrice + ", productId=" + this.productId + ", activity=" + this.activity + ')';
    }
}
