package app.di;

import android.view.View;

/** A row of SubscriptionPlanFragment's plan list: selects its product (the adapter's click lambda). */
final class PurchaseItemClickListener implements View.OnClickListener {
    private final SubscriptionPlanFragment.PurchaseItemsAdapter adapter;
    private final SubscriptionPlanFragment fragment;
    private final PurchaseRequest2 purchaseProduct;

    PurchaseItemClickListener(SubscriptionPlanFragment.PurchaseItemsAdapter adapter, SubscriptionPlanFragment fragment, PurchaseRequest2 purchaseProduct) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.purchaseProduct = purchaseProduct;
    }

    @Override
    public void onClick(View view) {
        SubscriptionPlanFragment.PurchaseItemsAdapter.onItemClicked(this.adapter, this.fragment, this.purchaseProduct, view);
    }
}
