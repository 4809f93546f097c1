/*
 * Exposes in-app purchase data to the UI through five MediatorLiveData streams and turns user
 * actions into use-case calls, screen navigation and analytics events. The constructor attaches
 * each stream to the result LiveData of a different injected use case, then starts four of those
 * use cases. Each incoming Result goes to a static observe method, which hands it to
 * ResultFold.fold with a success action that posts into the matching stream, an error handler and
 * a completion callback. The action methods call use cases, move to the subscription or generic
 * error screen, and record events, with the failure methods all reporting through trackFailure.
 */
package app.di;

import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

import java.util.List;

import org.json.JSONObject;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * This view model shows the products available for purchase, allows a user to purchase a product
 * and navigate to different error states
 */
public final class PurchaseViewModel extends BaseViewModel {
    // opaqueCounter always stays odd and opaqueState even, so the guarded throwing branches never run
    private static int opaqueCounter = 1;
    private static int opaqueState;
    /**
     * The four key chars feed decrypt's rounds; they are filled by initKeys from the static
     * initializer, so they hold their values before any instance exists to call decrypt.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * Each stream is fed by a use case's result LiveData added as a source in the constructor, and
     * the success actions write to it with postValue, which may be called off the main thread and
     * delivers on the main thread.
     */
    private final MediatorLiveData<List<PurchaseRequest2>> productsLiveData;
    /**
     * Only ever set to true by this class, on each successful group result; nothing here resets it
     * to false.
     */
    private final MediatorLiveData<Boolean> purchasedLiveData;
    private final MediatorLiveData<PurchaseState> statusLiveData;
    /**
     * Mirrors the Boolean delivered by the pending-purchase use case, so it can carry either true
     * or false.
     */
    private final MediatorLiveData<Boolean> pendingPurchaseLiveData;
    /**
     * Set to true on each successful item-purchased result and reset to false by
     * dismissItemPurchased and onItemPurchaseDone.
     */
    private final MediatorLiveData<Boolean> itemPurchasedLiveData;

    /**
     * Only these six dependencies are kept; the four observe-only use cases given to the
     * constructor are used there and not stored.
     */
    private final InAppPurchaseHandler inAppPurchaseHandler;
    private final ManualNavigationUseCase manualNavigationUseCase;
    private final QueryIapProductsUseCase queryIapProducts;
    private final ObserveGroupUseCase observeGroupUseCase;
    private final RetryIapVerificationUseCase retryIapVerificationUseCase;
    private final EventTracker eventTracker;

    static {
        // The keys are loaded first in the static initializer so decrypt never runs with unset key
        // chars.
        initKeys();
        int i = opaqueCounter + 55;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            int i2 = 22 / 0;
        }
    }

    /**
     * The assignment order does not matter; decrypt pairs key2 with key3 in its first half-step
     * and key0 with key1 in the second.
     */
    static void initKeys() {
        key0 = '\u2810';
        key3 = '\u10be';
        key1 = '\uc65f';
        key2 = '\ua9c4';
    }

    /**
     * Parameter names do not match their declared types; each name is what the Kotlin null check
     * reports in its exception message if that argument is null.
     */
    public PurchaseViewModel(

            PurchaseManager observeIapProductsUseCase,
            InAppPurchaseHandler launchInAppPurchaseFlowUseCase,
            ManualNavigationUseCase navigateManuallyUseCase,
            ObserveIapItemPurchasedUseCase observeIapItemPurchasedUseCase,
            PurchaseController observeIapStatusUseCase,
            QueryIapProductsUseCase queryIAPProductsUseCase,
            ObserveGroupUseCase observeGroupUseCase,
            PendingPurchaseHandler observeIapPendingPurchaseUseCase,
            RetryIapVerificationUseCase retryIapVerificationUseCase,
            EventTracker tracking

    ) {
        Intrinsics.checkNotNullParameter(observeIapProductsUseCase, "observeIapProductsUseCase");
        Intrinsics.checkNotNullParameter(launchInAppPurchaseFlowUseCase, "launchInAppPurchaseFlowUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(observeIapItemPurchasedUseCase, "observeIapItemPurchasedUseCase");
        Intrinsics.checkNotNullParameter(observeIapStatusUseCase, "observeIapStatusUseCase");
        Intrinsics.checkNotNullParameter(queryIAPProductsUseCase, "queryIAPProductsUseCase");
        Intrinsics.checkNotNullParameter(observeGroupUseCase, "observeGroupUseCase");
        Intrinsics.checkNotNullParameter(observeIapPendingPurchaseUseCase, "observeIapPendingPurchaseUseCase");
        Intrinsics.checkNotNullParameter(retryIapVerificationUseCase, "retryIapVerificationUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        // Stores only the dependencies that later methods call.
        inAppPurchaseHandler = launchInAppPurchaseFlowUseCase;
        manualNavigationUseCase = navigateManuallyUseCase;
        queryIapProducts = queryIAPProductsUseCase;
        this.observeGroupUseCase = observeGroupUseCase;
        this.retryIapVerificationUseCase = retryIapVerificationUseCase;
        eventTracker = tracking;
        // The streams must exist before the addSource calls below register their observers against
        // them.
        productsLiveData = new MediatorLiveData<>();
        purchasedLiveData = new MediatorLiveData<>();
        statusLiveData = new MediatorLiveData<>();
        pendingPurchaseLiveData = new MediatorLiveData<>();
        itemPurchasedLiveData = new MediatorLiveData<>();
        // Captured so each lambda can pass the instance to the static observe methods, which take
        // the view model as an explicit argument.
        PurchaseViewModel viewModel = this;
        // Forwards each item-purchased Result to observeItemPurchased.
        Observer<Result> itemPurchasedObserver = result -> {
            int i = opaqueCounter + 109;
            opaqueState = i % 128;
            observeItemPurchased(viewModel, result);
            int i2 = opaqueCounter + 51;
            opaqueState = i2 % 128;
        };
        // Forwards each pending-purchase Result to observePendingPurchase.
        Observer<Result> pendingPurchaseObserver = result -> {
            int i = opaqueState + 85;
            opaqueCounter = i % 128;
            observePendingPurchase(viewModel, result);
            int i2 = opaqueState + 95;
            opaqueCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 91 / 0;
            }
        };
        // Forwards each status Result to observeStatus.
        Observer<Result> statusObserver = result -> {
            int i = opaqueCounter + 3;
            opaqueState = i % 128;
            if (i % 2 != 0) {
                observeStatus(viewModel, result);
                int length = ((Object[]) null).length;
            } else {
                observeStatus(viewModel, result);
            }
        };
        // Forwards each group Result to observePurchased.
        Observer<Result> purchasedObserver = result -> {
            int i = opaqueState + 89;
            opaqueCounter = i % 128;
            observePurchased(viewModel, result);
            int i2 = opaqueState + 3;
            opaqueCounter = i2 % 128;
        };
        // Forwards each product Result to observeProducts.
        Observer<Result> productsObserver = result -> {
            int i = opaqueCounter + 1;
            opaqueState = i % 128;
            observeProducts(viewModel, result);
            if (i % 2 != 0) {
                int i2 = 57 / 0;
            }
            int i3 = opaqueState + 7;
            opaqueCounter = i3 % 128;
        };
        // A MediatorLiveData observes its sources only while it has an active observer itself, so
        // results reach these handlers only once the UI observes the matching getter.
        productsLiveData.addSource((LiveData) observeIapProductsUseCase.result, productsObserver);
        statusLiveData.addSource((LiveData) observeIapStatusUseCase.result, statusObserver);
        // The purchased stream listens to observeGroupUseCase, which the constructor does not
        // start; within this class it is executed only by trackPurchaseSucceeded.
        purchasedLiveData.addSource((LiveData) observeGroupUseCase.result, purchasedObserver);
        pendingPurchaseLiveData.addSource((LiveData) observeIapPendingPurchaseUseCase.result, pendingPurchaseObserver);
        itemPurchasedLiveData.addSource((LiveData) observeIapItemPurchasedUseCase.result, itemPurchasedObserver);
        // Sources are attached before the use cases start; each of the four is executed with Unit
        // as a no-input argument.
        observeIapStatusUseCase.execute(Unit.INSTANCE);
        observeIapProductsUseCase.execute(Unit.INSTANCE);
        observeIapPendingPurchaseUseCase.execute(Unit.INSTANCE);
        observeIapItemPurchasedUseCase.execute(Unit.INSTANCE);
    }

    /**
     * Obtain the list of products that can be purchased
     *
     * @return a [LiveData] containing the list of products
     */
    public final MediatorLiveData<List<PurchaseRequest2>> getProducts() {
        int i = opaqueCounter + 93;
        opaqueState = i % 128;
        // Returns the mutable stream itself, so callers hold the same object the products action
        // posts into.
        MediatorLiveData<List<PurchaseRequest2>> mutableLiveData2 = this.productsLiveData;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return mutableLiveData2;
    }

    /**
     * Obtain the status of a payment purchase
     *
     * @return a [LiveData] containing the purchase
     */
    public final MediatorLiveData<Boolean> getPurchased() {
        int i = opaqueCounter + 53;
        opaqueState = i % 128;
        boolean z = i % 2 != 0;
        // Returns the stream that PurchasedAction sets to true.
        MediatorLiveData<Boolean> mutableLiveData2 = this.purchasedLiveData;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return mutableLiveData2;
    }

    /**
     * Obtain the status of a payment purchase
     *
     * @return a [LiveData] containing the purchase
     */
    public final MediatorLiveData<PurchaseState> getStatus() {
        int i = opaqueState + 79;
        opaqueCounter = i % 128;
        // Returns the stream that StatusAction fills with each PurchaseState.
        MediatorLiveData<PurchaseState> mutableLiveData2 = this.statusLiveData;
        if (i % 2 == 0) {
            int i2 = 47 / 0;
        }
        return mutableLiveData2;
    }

    /**
     * Returns the stream written by PendingPurchaseAction with the use case's Boolean value.
     */
    public final MediatorLiveData<Boolean> getPendingPurchase() {
        int i = opaqueCounter + 93;
        opaqueState = i % 128;
        MediatorLiveData<Boolean> mutableLiveData2 = this.pendingPurchaseLiveData;
        int i2 = opaqueCounter + 23;
        opaqueState = i2 % 128;
        return mutableLiveData2;
    }

    /**
     * Returns the stream that ItemPurchasedAction sets to true and the two dismiss methods set to
     * false.
     */
    public final MediatorLiveData<Boolean> getItemPurchased() {
        int i = opaqueState + 121;
        opaqueCounter = i % 128;
        MediatorLiveData<Boolean> mutableLiveData2 = this.itemPurchasedLiveData;
        int i2 = opaqueState + 19;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return mutableLiveData2;
    }

    /**
     * The fold receives a fresh ItemPurchasedAction bound to this view model for success, plus
     * shared singleton handlers for the error and completion cases.
     */
    private static final void observeItemPurchased(PurchaseViewModel purchaseViewModel, Result result) {
        // Both Kotlin checks throw if the view model or the Result is null.
        Intrinsics.checkNotNullParameter(purchaseViewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "itemPurchased");
        // Success callback that ignores its Unit payload apart from the null check and always
        // posts true.
        final class ItemPurchasedAction extends Lambda implements Function1 {
            private PurchaseViewModel viewModel;

            ItemPurchasedAction(PurchaseViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((Unit) value, "");
                viewModel.getItemPurchased().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        ResultFold.fold(result, (Function1) new ItemPurchasedAction(purchaseViewModel),
                (Function1) ItemPurchasedErrorHandler.INSTANCE, (Function0) ItemPurchasedCompletion.INSTANCE);
        int i = opaqueCounter + 23;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            int i2 = 25 / 0;
        }
    }

    /**
     * Same pattern as observeItemPurchased, but the success value is the Boolean itself rather
     * than a fixed true.
     */
    private static final void observePendingPurchase(PurchaseViewModel purchaseViewModel, Result result) {
        Intrinsics.checkNotNullParameter(purchaseViewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "pendingPurchase");
        final class PendingPurchaseAction extends Lambda implements Function1 {
            private PurchaseViewModel viewModel;

            PendingPurchaseAction(PurchaseViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                // Unboxing throws NullPointerException if the use case delivers a null Boolean,
                // and the cast throws ClassCastException for any other type.
                boolean pending = (Boolean) value;
                viewModel.getPendingPurchase().postValue(Boolean.valueOf(pending));
                return Unit.INSTANCE;
            }
        }
        ResultFold.fold(result, (Function1) new PendingPurchaseAction(purchaseViewModel),
                (Function1) PendingPurchaseErrorHandler.INSTANCE, (Function0) PendingPurchaseCompletion.INSTANCE);
        int i = opaqueState + 83;
        opaqueCounter = i % 128;
    }

    /**
     * Status errors go to PurchaseStatusErrorIgnorer and completion to StatusCompletion.
     */
    private static final void observeStatus(PurchaseViewModel purchaseViewModel, Result result) {
        Intrinsics.checkNotNullParameter(purchaseViewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "status");
        final class StatusAction extends Lambda implements Function1 {
            private PurchaseViewModel viewModel;

            StatusAction(PurchaseViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                // The PurchaseState is posted unchanged after the null check.
                PurchaseState status = (PurchaseState) value;
                Intrinsics.checkNotNullParameter(status, "");
                viewModel.getStatus().postValue(status);
                return Unit.INSTANCE;
            }
        }
        ResultFold.fold(result, (Function1) new StatusAction(purchaseViewModel),
                (Function1) PurchaseStatusErrorIgnorer.INSTANCE, (Function0) StatusCompletion.INSTANCE);
        int i = opaqueCounter + 125;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            int i2 = 35 / 0;
        }
    }

    /**
     * Folds group results; success turns into a plain true flag, discarding the group data.
     */
    private static final void observePurchased(PurchaseViewModel purchaseViewModel, Result result) {
        Intrinsics.checkNotNullParameter(purchaseViewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "purchased");
        final class PurchasedAction extends Lambda implements Function1 {
            private PurchaseViewModel viewModel;

            PurchasedAction(PurchaseViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                // The FreaGroupData payload is only null-checked, so any successful group result
                // posts true whatever the group holds.
                Intrinsics.checkNotNullParameter((FreaGroupData) value, "");
                viewModel.getPurchased().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        ResultFold.fold(result, (Function1) new PurchasedAction(purchaseViewModel),
                (Function1) PurchasedErrorHandler.INSTANCE, (Function0) PurchasedCompletion.INSTANCE);
        int i = opaqueState + 15;
        opaqueCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Products are folded with ResultErrorHandler for errors, the only handler shown here that
     * does work beyond a null check.
     */
    private static final void observeProducts(PurchaseViewModel purchaseViewModel, Result result) {
        Intrinsics.checkNotNullParameter(purchaseViewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        final class ProductsAction extends Lambda implements Function1 {
            private PurchaseViewModel viewModel;

            ProductsAction(PurchaseViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                // The list is posted as received, including an empty list; no emptiness check
                // happens here, and onEmptyProductList is a separate call.
                List products = (List) value;
                Intrinsics.checkNotNullParameter(products, "");
                viewModel.getProducts().postValue(products);
                return Unit.INSTANCE;
            }
        }
        ResultFold.fold(result, (Function1) new ProductsAction(purchaseViewModel),
                (Function1) ResultErrorHandler.INSTANCE, (Function0) ResultCompletion.INSTANCE);
        int i = opaqueCounter + 99;
        opaqueState = i % 128;
    }

    /**
     * Query the in-app purchase products
     */
    public final void queryProducts() {
        int i = opaqueState + 23;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            queryIapProducts.execute(Unit.INSTANCE);
        } else {
            queryIapProducts.execute(Unit.INSTANCE);
            int i2 = 10 / 0;
        }
    }

    /**
     * Purchase a product
     *
     * @param product a [PurchaseRequest2]
     */
    public final void buyProduct(PurchaseRequest2 product) {
        int i = opaqueState + 91;
        opaqueCounter = i % 128;
        Intrinsics.checkNotNullParameter(product, "inAppPurchaseProduct");
        // The purchase flow is launched first and the buy_action event is logged right after, with
        // the product id as its only payload property, before the flow's outcome is known.
        inAppPurchaseHandler.execute(product);
        JSONObject properties = eventTracker.buildPayload("product_id", product.productId);
        eventTracker.trackEvent("subscription_plan_view", "buy_action", properties, null, false);
        int i2 = opaqueCounter + 37;
        opaqueState = i2 % 128;
    }

    /**
     * Reset the item purchased state and navigate to the subscription view
     */
    public final void dismissItemPurchased() {
        int i = opaqueCounter + 95;
        opaqueState = i % 128;
        // Performs the same two steps, in the same order, as onItemPurchaseDone: clear the flag,
        // then go to the subscription view.
        itemPurchasedLiveData.postValue(Boolean.FALSE);
        navigateToSubscriptionView();
        int i2 = opaqueCounter + 25;
        opaqueState = i2 % 128;
    }


    /**
     * When called, sets [payment status][.getItemPurchased] back to false and navigates to
     * [SUBSCRIPTION_VIEW screen][ScreenId.SUBSCRIPTION_VIEW].
     */
    public final void onItemPurchaseDone() {
        int i = opaqueCounter + 47;
        opaqueState = i % 128;
        // The flag is posted as false so a later observer of getItemPurchased does not see the old
        // true value.
        itemPurchasedLiveData.postValue(Boolean.FALSE);
        navigateToSubscriptionView();
        int i2 = opaqueCounter + 57;
        opaqueState = i2 % 128;
    }

    /**
     * Report a successful in-app purchase
     */
    public final void trackPurchaseSucceeded() {
        int i = opaqueCounter + 81;
        opaqueState = i % 128;
        // Starting the group use case with false is the only place this class starts the purchased
        // stream's source; the tracking call here takes four arguments, unlike the five-argument
        // calls elsewhere.
        observeGroupUseCase.execute(Boolean.FALSE);
        EventTracker tracker = eventTracker;
        tracker.trackEvent("inapp_purchase_succeeded_event", null, null, true);
        int i2 = opaqueState + 51;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Retry to verify a purchase made via Google Play
     */
    public final void retryVerification() {
        int i = opaqueCounter + 105;
        opaqueState = i % 128;
        EventTracker tracker;
        boolean z;
        if (i % 2 == 0) {
            // Both branches run the retry use case and log the same event; they differ only in the
            // last argument passed to trackEvent.
            retryIapVerificationUseCase.execute(Unit.INSTANCE);
            tracker = eventTracker;
            z = false;
        } else {
            retryIapVerificationUseCase.execute(Unit.INSTANCE);
            tracker = eventTracker;
            z = true;
        }
        // Logs the retry action under the subscription_view screen name after the use case has
        // been started.
        tracker.trackEvent("subscription_view", "retry_in_app_purchase_verification_action", null, null, z);
        int i2 = opaqueState + 83;
        opaqueCounter = i2 % 128;
    }

    /**
     * When a user cancels buy options, then report the user action
     */
    public final void cancelBuyOptions() {
        int i = opaqueCounter + 91;
        opaqueState = i % 128;
        // Only records the cancel event; it changes no stream and does not navigate.
        eventTracker.trackEvent("subscription_plan_view", "cancel_buy_options_action", null, null, false);
        int i2 = opaqueCounter + 5;
        opaqueState = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Shows the generic subscription error screen, then reports the query failure reason.
     */
    public final void onProductQueryFailed() {
        int i = opaqueCounter + 51;
        opaqueState = i % 128;
        navigateToGenericError();
        trackFailure("iaps_product_query_failure");
        int i2 = opaqueState + 9;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reports the same reason string as onNetworkError, but this one also navigates to the generic
     * error screen.
     */
    public final void onNetworkFailure() {
        int i = opaqueState + 53;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            navigateToGenericError();
            trackFailure("iaps_network_failure");
        } else {
            navigateToGenericError();
            trackFailure("iaps_network_failure");
            Object obj = null;
            obj.hashCode();
        }
        int i2 = opaqueCounter + 21;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Navigates and reports; onGooglePlayPurchaseFailureRetry reports the same reason without
     * navigating.
     */
    public final void onGooglePlayPurchaseFailure() {
        int i = opaqueCounter + 77;
        opaqueState = i % 128;
        navigateToGenericError();
        trackFailure("google_play_purchase_flow_failure");
        int i2 = opaqueState + 69;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reports only, so the user stays on the current screen.
     */
    public final void onEmptyProductList() {
        int i = opaqueState + 97;
        opaqueCounter = i % 128;
        trackFailure("empty_product_list_received");
        int i2 = opaqueCounter + 43;
        opaqueState = i2 % 128;
    }

    /**
     * Both branches navigate to the generic error screen and report the timeout reason.
     */
    public final void onLoadingTimeout() {
        int i = opaqueState + 119;
        opaqueCounter = i % 128;
        if (i % 2 == 0) {
            navigateToGenericError();
            trackFailure("product_loading_time_out_triggered");
            int length = ((Object[]) null).length;
        } else {
            navigateToGenericError();
            trackFailure("product_loading_time_out_triggered");
        }
    }

    /**
     * Reports the network failure reason without any navigation.
     */
    public final void onNetworkError() {
        int i = opaqueCounter + 97;
        opaqueState = i % 128;
        trackFailure("iaps_network_failure");
        int i2 = opaqueState + 37;
        opaqueCounter = i2 % 128;
    }

    /**
     * Reports the purchase flow failure without navigating, unlike onGooglePlayPurchaseFailure.
     */
    public final void onGooglePlayPurchaseFailureRetry() {
        int i = opaqueCounter + 23;
        opaqueState = i % 128;
        boolean z = i % 2 != 0;
        trackFailure("google_play_purchase_flow_failure");
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = opaqueState + 105;
        opaqueCounter = i2 % 128;
    }

    /**
     * Reports only, without navigation; any retry is started separately through retryVerification.
     */
    public final void onVerificationFailure() {
        int i = opaqueCounter + 31;
        opaqueState = i % 128;
        int branch = i % 2 != 0 ? 12 : 1;
        trackFailure("iaps_verification_failure");
        if (branch == 12) {
            int length = ((Object[]) null).length;
        }
        int i2 = opaqueState + 77;
        opaqueCounter = i2 % 128;
    }

    private final void navigateToGenericError() {
        // Both navigation helpers go through manualNavigationUseCase with a ScreenId cast to
        // Navigator.Destination and wrapped in NavigationParams.
        manualNavigationUseCase.execute(new NavigationParams((Navigator.Destination) ScreenId.ERROR_GENERIC_SUBSCRIPTION));
        int i = opaqueCounter + 39;
        opaqueState = i % 128;
    }

    private final void navigateToSubscriptionView() {
        // Target screen for dismissItemPurchased and onItemPurchaseDone.
        manualNavigationUseCase.execute(new NavigationParams((Navigator.Destination) ScreenId.SUBSCRIPTION_VIEW));
        int i = opaqueCounter + 45;
        opaqueState = i % 128;
    }

    /**
     * Track a purchase failure
     *
     * @param reason the reason to track
     */
    private final void trackFailure(String reason) {
        int i = opaqueCounter + 123;
        opaqueState = i % 128;
        // A local log line is written first, tagged with a string from decrypt; the length
        // argument is 22 because getPackedPositionGroup(0L) returns 0, matching the array size.
        LogFileWriter.log(decrypt(new char[22],
                ExpandableListView.getPackedPositionGroup(0L) + 22).intern(),
                "TrackIapFailureEvent " + reason, true);
        // The analytics event carries the same reason string as the log line, under the
        // failure_reason property.
        JSONObject properties = eventTracker.buildPayload("failure_reason", reason);
        eventTracker.trackEvent("inapp_purchase_failed_event", properties, null, false);
        int i2 = opaqueState + 101;
        opaqueCounter = i2 % 128;
    }

    // Decodes a string with a 16-round TEA-style block cipher over char pairs
    private static String decrypt(char[] encrypted, int length) {
        String str;
        // The lock is held for the whole run because the loop index lives in the shared static
        // CipherState.index, which concurrent callers would otherwise overwrite mid-loop.
        synchronized (CipherState.lock) {
            char[] decoded = new char[encrypted.length];
            CipherState.index = 0;
            char[] block = new char[2];
            // Steps two chars at a time, so encrypted.length must be even; an odd length reads one
            // past the end and throws ArrayIndexOutOfBoundsException.
            while (CipherState.index < encrypted.length) {
                block[0] = encrypted[CipherState.index];
                block[1] = encrypted[CipherState.index + 1];
                // Every pair restarts from the same sum, which drops by 40503 per round; the char
                // arithmetic is done in int and each compound assignment truncates back to 16
                // bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Since + binds tighter than ^, this reads (b0 + sum) ^ ((b0 << 4) + key2) ^
                    // ((b0 >>> 5) + key3); the second char is updated before the first within each
                    // round.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                decoded[CipherState.index] = block[0];
                decoded[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            // Keeps only the first length chars; a length above encrypted.length makes the String
            // constructor throw.
            str = new String(decoded, 0, length);
        }
        return str;
    }
}
