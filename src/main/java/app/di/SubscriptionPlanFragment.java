/*
 * Shows purchasable products as radio-button rows with a buy button, backed by a PurchaseViewModel
 * kept in the host activity's store through Koin. onCreateView wires the button, observes the view
 * model's status and pending-purchase data, and builds the adapter from whatever product list is
 * present at that moment. onViewCreated then preselects the first product. A row click updates the
 * adapter's selected position and product id, and the buy button sends a purchase request for that
 * id. Status changes are routed to view-model callbacks and remembered in purchaseStatus.
 */
package app.di;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class SubscriptionPlanFragment extends BaseNavigationFragment {
    /**
     * Set in onCreateView. Item clicks read it to turn the clicked row view into an adapter
     * position.
     */
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Created only when the products data already holds a list during onCreateView. onViewCreated
     * and onBuyButtonClicked require it and throw UninitializedPropertyAccessException when it is
     * null.
     */
    private PurchaseItemsAdapter adapter;
    /**
     * Last status handled by handlePurchaseStatus, starting at INACTIVE. It is compared with
     * PURCHASING to detect a finished purchase.
     */
    private PurchaseState purchaseStatus;
    /**
     * Resolves the PurchaseViewModel on first getValue, from the activity's store and using the
     * Koin factory.
     */
    private final Lazy viewModelLazy;

    /**
     * Lets the nested adapter's static click handler reach the private recyclerView. The result is
     * null before onCreateView.
     */
    public static final RecyclerView getRecyclerView(SubscriptionPlanFragment obj) {
        return obj.recyclerView;
    }

    @Override // app.di.BaseNavigationFragment
    public final CharSequence getTitle() {
        String string = getResources().getString(2131953343);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(com.….subscription_plan_title)");
        return string;
    }

    public SubscriptionPlanFragment() {
        // Only providers are built here. The activity is fetched when the lazy view model first
        // resolves, because a fragment has no activity during construction.
        Function0<FragmentActivity> activityProvider = new FragmentActivityProvider(this);
        PlanViewModelFactory viewModelFactory = new PlanViewModelFactory(activityProvider, null, null, AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this));
        // The store and the factory both use the activity as owner, so the view model outlives
        // this fragment's view and is the same instance for anything requesting it from that
        // activity.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), new ViewModelStoreProvider(activityProvider), (Function0) this::getDefaultViewModelCreationExtras, viewModelFactory);
        this.purchaseStatus = PurchaseState.INACTIVE;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(2131558501, viewGroup, false);
        View findViewById = inflate.findViewById(2131362316);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.i…p_purchase_action_button)");
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) findViewById;
        if (extendedFloatingActionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseActionButton");
            extendedFloatingActionButton = null;
        }
        extendedFloatingActionButton.setOnClickListener(new PlanBuyClickListener(this));
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are not stacked when the view is recreated.
        getViewModel().getStatus().observe(getViewLifecycleOwner(), status -> handlePurchaseStatus(this, (PurchaseState) status));
        getViewModel().getPendingPurchase().observe(getViewLifecycleOwner(), pendingPurchase -> handlePendingPurchase(this, (Boolean) pendingPurchase));
        View findViewById2 = inflate.findViewById(2131362633);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.purchase_items_container)");
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        this.recyclerView = recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseItemsRecyclerView");
            recyclerView = null;
        }
        // The list's own size does not depend on its contents, which lets RecyclerView skip
        // relayout of the list when items change.
        recyclerView.setHasFixedSize(true);
        LiveData<List<PurchaseRequest2>> purchaseItemsData = getViewModel().getProducts();
        List<PurchaseRequest2> value = (List<PurchaseRequest2>) (purchaseItemsData.getValue() != null ? purchaseItemsData.getValue() : null);
        if (value != null) {
            value.isEmpty();
        }
        LiveData<List<PurchaseRequest2>> purchaseItemsData2 = getViewModel().getProducts();
        // A one-time snapshot of the products. Later changes to the products data do not reach the
        // adapter, because that data is not observed here.
        List<PurchaseRequest2> value2 = (List<PurchaseRequest2>) (purchaseItemsData2.getValue() != null ? purchaseItemsData2.getValue() : null);
        // With no products loaded yet, neither a layout manager nor an adapter is set and the list
        // stays empty.
        if (value2 != null) {
            this.layoutManager = new LinearLayoutManager(getContext());
            this.adapter = new PurchaseItemsAdapter(value2);
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchaseItemsRecyclerView");
                recyclerView2 = null;
            }
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            if (linearLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchaseItemslayoutManager");
                linearLayoutManager = null;
            }
            recyclerView2.setLayoutManager(linearLayoutManager);
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchaseItemsRecyclerView");
                recyclerView3 = null;
            }
            PurchaseItemsAdapter purchaseItemsAdapter = this.adapter;
            if (purchaseItemsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchaseItemsAdapter");
                purchaseItemsAdapter = null;
            }
            recyclerView3.setAdapter(purchaseItemsAdapter);
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PurchaseItemsAdapter purchaseItemsAdapter = this.adapter;
        if (purchaseItemsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseItemsAdapter");
            purchaseItemsAdapter = null;
        }
        PurchaseItemsAdapter purchaseItemsAdapter2 = this.adapter;
        if (purchaseItemsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseItemsAdapter");
            purchaseItemsAdapter2 = null;
        }
        // Preselects the first product's id so the buy button works without a row click, matching
        // selectedPosition 0 set by the adapter constructor. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        purchaseItemsAdapter.selectedUrl = purchaseItemsAdapter2.purchaseItems.get(0).productId;
    }

    /**
     * Logs the press and sends a purchase request carrying the adapter's selected product id and
     * the current activity. It does nothing while no id is selected.
     */
    public static void onBuyButtonClicked(SubscriptionPlanFragment subscriptionPlanFragment) {
        Intrinsics.checkNotNullParameter(subscriptionPlanFragment, "this$0");
        PurchaseItemsAdapter purchaseItemsAdapter = subscriptionPlanFragment.adapter;
        if (purchaseItemsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseItemsAdapter");
            purchaseItemsAdapter = null;
        }
        String selectedUrl = purchaseItemsAdapter.selectedUrl;
        if (selectedUrl != null) {
            LogFileWriter.log("subscription_plan_view", "IAP Buy button pressed", true);
            PurchaseViewModel viewModel = subscriptionPlanFragment.getViewModel();
            Activity activity = subscriptionPlanFragment.getActivity();
            viewModel.buyProduct(new PurchaseRequest2(null, null, selectedUrl, activity));
        }
    }

    @Override // app.di.BaseNavigationFragment
    public final String getScreenName() {
        return "subscription_plan_view";
    }

    /**
     * The first call creates or fetches the view model, which requires the fragment to be
     * attached, since the store comes from the activity.
     */
    private final PurchaseViewModel getViewModel() {
        return (PurchaseViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Routes the new status through StatusMappings. READY after PURCHASING reports success,
     * VERIFYING_PURCHASE dismisses the purchased item, and the three error states notify the view
     * model. Any other state only updates purchaseStatus. A null status throws at the null check
     * before being stored.
     */
    public static void handlePurchaseStatus(SubscriptionPlanFragment subscriptionPlanFragment, PurchaseState purchaseStatus2) {
        Intrinsics.checkNotNullParameter(subscriptionPlanFragment, "this$0");
        // Example: ERROR_NETWORK maps to 3 and calls onNetworkError. A state missing from the
        // table maps to 0 and null maps to -1, and neither matches a branch.
        int i = purchaseStatus2 == null ? -1 : StatusMappings.$SwitchMap$o$PurchaseStatus[purchaseStatus2.ordinal()];
        if (i == 1) {
            // Success is tracked only on the PURCHASING to READY transition. Because
            // purchaseStatus is updated afterwards, a repeated READY finds READY stored and is
            // ignored.
            if (subscriptionPlanFragment.purchaseStatus == PurchaseState.PURCHASING) {
                subscriptionPlanFragment.getViewModel().trackPurchaseSucceeded();
            }
        } else if (i == 2) {
            subscriptionPlanFragment.getViewModel().dismissItemPurchased();
        } else if (i == 3) {
            subscriptionPlanFragment.getViewModel().onNetworkError();
        } else if (i == 4) {
            subscriptionPlanFragment.getViewModel().onGooglePlayPurchaseFailure();
        } else if (i == 5) {
            subscriptionPlanFragment.getViewModel().onVerificationFailure();
        }
        Intrinsics.checkNotNullExpressionValue(purchaseStatus2, "status");
        // Stored after the branches so the check above compares against the previous status.
        subscriptionPlanFragment.purchaseStatus = purchaseStatus2;
    }

    /**
     * Retries verification whenever the pending-purchase flag is true and does nothing for false.
     * A null flag throws at the null check.
     */
    public static void handlePendingPurchase(SubscriptionPlanFragment subscriptionPlanFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(subscriptionPlanFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "pendingPurchase");
        if (bool.booleanValue()) {
            subscriptionPlanFragment.getViewModel().retryVerification();
        }
    }

    /**
     * Binds products to radio-button rows and tracks one selection twice: as a position for the
     * checked state and as a product id for the buy request. It is an inner class so it can reach
     * the fragment and its recyclerView.
     */
    public final class PurchaseItemsAdapter extends RecyclerView.Adapter {
        private SubscriptionPlanFragment fragment;
        /**
         * The list passed in, which is the same object the products data held when the adapter was
         * built.
         */
        final List<PurchaseRequest2> purchaseItems;
        /**
         * Index of the row drawn as checked. It starts at 0 and is changed only by row clicks.
         */
        private int selectedPosition;
        /**
         * Product id the buy button sends. It is null until onViewCreated or a row click sets it.
         */
        String selectedUrl;

        private PurchaseItemsAdapter(List<PurchaseRequest2> list, int i, String str) {
            Intrinsics.checkNotNullParameter(list, "purchaseItems");
            this.fragment = SubscriptionPlanFragment.this;
            this.purchaseItems = list;
            this.selectedPosition = 0;
            this.selectedUrl = str;
        }

        /**
         * Handles a row click. It takes the position from the RecyclerView's view of the clicked
         * row rather than the bound index, stores the clicked product's id, then rebinds the rows.
         */
        public static void onItemClicked(PurchaseItemsAdapter purchaseItemsAdapter, SubscriptionPlanFragment subscriptionPlanFragment, PurchaseRequest2 purchaseProduct, View view) {
            Intrinsics.checkNotNullParameter(purchaseItemsAdapter, "this$0");
            Intrinsics.checkNotNullParameter(subscriptionPlanFragment, "this$1");
            Intrinsics.checkNotNullParameter(purchaseProduct, "$purchaseProduct");
            RecyclerView recyclerView = SubscriptionPlanFragment.getRecyclerView(subscriptionPlanFragment);
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchaseItemsRecyclerView");
                recyclerView = null;
            }
            // getChildAdapterPosition gives NO_POSITION (-1) for a view that is not a current
            // child. In that case no row shows as checked while the id still changes.
            purchaseItemsAdapter.selectedPosition = recyclerView.getChildAdapterPosition(view);
            purchaseItemsAdapter.selectedUrl = purchaseProduct.productId;
            // Rebinding every row is what unchecks the previously selected one, since each row's
            // checked state is set only in onBindViewHolder.
            purchaseItemsAdapter.notifyDataSetChanged();
        }

        public PurchaseItemsAdapter(List list) {
            this(list, 0, null);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558533, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new PurchaseItemViewHolder(inflate);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            PurchaseItemViewHolder purchaseItemViewHolder = (PurchaseItemViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(purchaseItemViewHolder, "holder");
            PurchaseRequest2 purchaseProduct = this.purchaseItems.get(i);
            purchaseItemViewHolder.radioButton.setText((CharSequence) purchaseProduct.productTitle);
            purchaseItemViewHolder.radioButton.setChecked(i == this.selectedPosition);
            // The radio button does not take clicks, so taps reach the row listener and selection
            // is handled in one place.
            purchaseItemViewHolder.radioButton.setClickable(false);
            purchaseItemViewHolder.priceView.setText((CharSequence) purchaseProduct.productPrice);
            // A fresh listener per bind captures this row's product, so a click on a recycled row
            // stores the id of the product currently shown.
            purchaseItemViewHolder.itemView.setOnClickListener(new PurchaseItemClickListener(this, this.fragment, purchaseProduct));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final int getItemCount() {
            return this.purchaseItems.size();
        }

        /**
         * Looks up the row's radio button and price text once per created row instead of on every
         * bind.
         */
        final class PurchaseItemViewHolder extends RecyclerView.ViewHolder {
            final RadioButton radioButton;
            final TextView priceView;

            public PurchaseItemViewHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "view");
                View findViewById = view.findViewById(2131362318);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.i…rchase_item_radio_button)");
                this.radioButton = (RadioButton) findViewById;
                View findViewById2 = view.findViewById(2131362317);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.in_app_purchase_item_price)");
                this.priceView = (TextView) findViewById2;
            }
        }
    }

    // Maps purchase status constants to the branch indices used in handlePurchaseStatus.
    public static final class StatusMappings {
        public static final int[] $SwitchMap$o$PurchaseStatus;

        static {
            // Sized to all PurchaseState values so every ordinal is a valid index. Entries left at
            // 0 match no branch in handlePurchaseStatus.
            int[] is = new int[PurchaseState.values().length];
            is[PurchaseState.READY.ordinal()] = 1;
            is[PurchaseState.VERIFYING_PURCHASE.ordinal()] = 2;
            is[PurchaseState.ERROR_NETWORK.ordinal()] = 3;
            is[PurchaseState.ERROR_PURCHASE_FLOW_FAILURE.ordinal()] = 4;
            is[PurchaseState.ERROR_IAPS_PURCHASE_VERIFICATION_FAILED.ordinal()] = 5;
            $SwitchMap$o$PurchaseStatus = is;
        }
    }
}
