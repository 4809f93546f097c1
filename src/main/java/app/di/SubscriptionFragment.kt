/*
 * Shows the subscription screen: license status, remaining licenses, account name, optional
 * statistics and people cards, and a purchase action button whose visibility depends on in-app
 * product loading. onCreateView binds every view and registers LiveData observers on the
 * fragment-scoped ActionViewModel and the activity-shared PurchaseViewModel. Nearly every observer
 * ends in refreshUi, which rebuilds all visibility from the current LiveData values rather than
 * from the value just emitted. Product loading is tracked in iapLoadState and the purchase itself
 * in purchaseState. purchaseTrigger fires only after loading has left WAITING and the 1.5-second
 * gate held by productsRequested has passed; a two-minute coroutine turns a load still in WAITING
 * into TIME_OUT_TRIGGERED.
 */
package app.di

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telteno.ms.swisscom.sa.R
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData.LicenseStatus
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements UrlSpanClickListener so that links in the HTML extra message, which refreshUi renders
 * with this fragment as callback, end up in onUrlClick.
 */
class SubscriptionFragment : BaseNavigationFragment(), UrlSpanClickListener {

    /**
     * Injected through Koin; it records the pull-to-refresh and safe-home link events under
     * screenName.
     */
    private val eventTracker: EventTracker by inject()

    /**
     * Koin's viewModel() scopes this instance to the fragment, so it is recreated with each new
     * fragment instance.
     */
    private val subscriptionViewModel: ActionViewModel by viewModel()

    /**
     * Koin's sharedViewModel() scopes this to the hosting activity, so its purchase LiveData
     * outlives this fragment's view.
     */
    private val purchaseViewModel: PurchaseViewModel by sharedViewModel()

    /**
     * Assigned only from a non-blank accountStatusMessage value. onUrlClick compares against it,
     * so it must be set before a link in the extra message can be tapped.
     */
    private lateinit var safeHomeUrl: String

    private val imageLoader: ImageCancelAction by inject()

    /**
     * Mirrors the last non-null accessGranted value. When true, refreshUi replaces the plain extra
     * message with the HTML version that carries links.
     */
    private var hasPurchaseAccess = false

    /**
     * Starts at NONE and is changed by the status and pendingPurchase observers. The purchased
     * observer acts only in VERIFYING_PURCHASE or PENDING_PURCHASE, and refreshUi shows the
     * new-feature advertisement only in NONE or ITEM_PURCHASED.
     */
    private val purchaseState = MutableLiveData<PurchaseState>().apply {
        value = PurchaseState.NONE
    }

    /**
     * Uses the default locale's grouping for the files and apps counts; for example, 12345 becomes
     * "12,345" under an English locale.
     */
    private val numberFormat = NumberFormat.getNumberInstance()

    /**
     * Every lateinit view below is bound in onCreateView with findViewById and !!. A missing id
     * therefore throws there, and none of these may be read before onCreateView has run.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var collapsingToolBar: CollapsingToolbarLayout
    /**
     * Shown and hidden together with the action button by setActionVisibility.
     */
    private lateinit var nonCollapsingToolBar: CollapsingToolbarLayout
    private lateinit var subscriptionStatusLabel: TextView
    private lateinit var subscriptionStatusIcon: ImageView
    private lateinit var licensesRemainingLabel: TextView
    private lateinit var accountManagerGroup: Group
    private lateinit var accountManagerLabel: TextView

    /**
     * Hidden at the start of each refreshUi that has a subscription, then shown only on the
     * loading, non-trial path.
     */
    private lateinit var subscriptionExtraMessage: TextView
    /**
     * Shown when the action button is tapped for an expiring or expired license. It is hidden
     * again only when loadState reports Success.
     */
    private lateinit var swipeDownToRefreshCard: ViewGroup

    private lateinit var browsingCard: ViewGroup
    private lateinit var trackingLabel: TextView
    private lateinit var trackingTitleLabel: TextView
    private lateinit var trafficLabel: TextView

    private lateinit var infoCard: ViewGroup
    private lateinit var infoIcon: ImageView
    private lateinit var infoMessageLabel: TextView
    private lateinit var infoColorBar: View

    private lateinit var peopleCard: ViewGroup
    private lateinit var peopleCardTitle: TextView
    private lateinit var person1Layout: ConstraintLayout
    private lateinit var person2Layout: ConstraintLayout
    private lateinit var person3Layout: ConstraintLayout

    private lateinit var avCard: ViewGroup
    private lateinit var filesTitleLabel: TextView
    private lateinit var filesCountLabel: TextView
    private lateinit var appsTitleLabel: TextView
    private lateinit var appsCountLabel: TextView

    private lateinit var thankYouCard: ViewGroup
    private lateinit var thankYouLabel: TextView

    /**
     * Its visibility is decided at the end of refreshUi. The IAP state observers, its close button
     * and showNewFeatureError hide it directly.
     */
    private lateinit var newFeatureAdvertisementLayout: ConstraintLayout

    /**
     * The panel reports verification progress, pending purchases and verification failure;
     * tap-to-retry is offered only through setIapRetryVisible.
     */
    private lateinit var iapStateLayout: ConstraintLayout
    private lateinit var iapStateFinalizingProgressBar: ProgressBar
    private lateinit var iapStateDescriptionTextView: TextView
    private lateinit var iapStateTapToRefreshTextView: TextView

    /**
     * Starts visible and is hidden only when purchaseTrigger handles a non-WAITING iapLoadState.
     */
    private lateinit var progressView: View

    private lateinit var errorLayout: ViewGroup
    private lateinit var reconnectButton: Button
    private lateinit var errorDescription: TextView

    private lateinit var actionButton: ExtendedFloatingActionButton

    /**
     * The only value ever posted is true. Its observer is the single place where the spinner and
     * the action button leave the loading state.
     */
    private val purchaseTrigger = MutableLiveData<Boolean>()

    /**
     * Null until isLoadingProducts first emits. WAITING means products are being queried; every
     * other value is a final outcome of that query.
     */
    private val iapLoadState = MutableLiveData<IapLoadState>()

    /**
     * Stays false for the first 1500 ms after the view is created, and until then iapLoadState
     * changes do not fire purchaseTrigger. The delayed coroutine fires the trigger itself if
     * loading has already finished by then.
     */
    private var productsRequested = false

    /** The product loading timeout; a purchase confirmation that times out ends it (SnackbarDismissCallback). */
    internal lateinit var timeoutJob: Job

    /**
     * Used as the screen argument for eventTracker and LogFileWriter calls.
     */
    override fun getScreenName(): String
        = "subscription_view"

    override fun getTitle(): CharSequence? = resources.getString(2131951857)

    /**
     * Binds all views, wires listeners and observers, draws once, and then starts the 1.5-second
     * gate and the two-minute timeout. Observers use viewLifecycleOwner, so they are removed with
     * the view, and refreshUi must only run after every lateinit view is bound.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_subscription, container, false)

        collapsingToolBar = view.findViewById(R.id.collapsing_top_bar)!!

        nonCollapsingToolBar = view.findViewById(R.id.non_collapsing_top_bar)!!

        // Bottom container lookup.
        view.findViewById<View>(R.id.bottom_container)!!

        actionButton = view.findViewById(R.id.floating_action_button)!!

        subscriptionStatusLabel = view.findViewById(2131362190)!!

        subscriptionStatusIcon = view.findViewById(R.id.subscription_status_icon)!!

        licensesRemainingLabel = view.findViewById(R.id.licences_remaining_label)!!

        accountManagerGroup = view.findViewById(R.id.account_manager_group)!!

        accountManagerLabel = view.findViewById(R.id.account_manager_label)!!

        subscriptionExtraMessage = view.findViewById(2131362794)!!

        swipeDownToRefreshCard = view.findViewById(2131362798)!!

        browsingCard = view.findViewById(R.id.browsing_statistics_card)!!

        trafficLabel = view.findViewById(R.id.traffic_count_label)!!

        trackingLabel = view.findViewById(R.id.tracking_count_label)!!

        trackingTitleLabel = view.findViewById(R.id.tracking_count_title)!!

        infoCard = view.findViewById(R.id.info_card)!!

        infoIcon = view.findViewById(R.id.info_card_icon)!!

        infoMessageLabel = view.findViewById(R.id.info_title)!!

        infoColorBar = view.findViewById(R.id.info_card_color_bar)!!

        peopleCard = view.findViewById(R.id.people_card)!!

        peopleCardTitle = view.findViewById(R.id.people_title)!!

        person1Layout = view.findViewById(R.id.person_1_container)!!

        person2Layout = view.findViewById(R.id.person_2_container)!!

        person3Layout = view.findViewById(R.id.person_3_container)!!

        avCard = view.findViewById(R.id.blocking_statistics_card)!!

        filesCountLabel = view.findViewById(R.id.files_count_label)!!

        filesTitleLabel = view.findViewById(R.id.apps_count_title)!!

        appsCountLabel = view.findViewById(R.id.apps_count_label)!!

        appsTitleLabel = view.findViewById(R.id.sites_count_title)!!

        thankYouCard = view.findViewById(R.id.thank_you_card)!!

        thankYouLabel = view.findViewById(2131362799)!!

        errorLayout = view.findViewById(R.id.connection_error_layout)!!

        reconnectButton = view.findViewById(R.id.reconnect_button)!!

        errorDescription = view.findViewById(R.id.data_not_synced_label)!!

        newFeatureAdvertisementLayout = view.findViewById(R.id.new_feature_advertisement)!!

        iapStateLayout = view.findViewById(R.id.iap_purchase_state_layout)!!
        iapStateFinalizingProgressBar = view.findViewById(2131362295)!!
        iapStateDescriptionTextView = view.findViewById(2131362299)!!
        iapStateTapToRefreshTextView = view.findViewById(R.id.iap_state_retry_textview)!!

        progressView = view.findViewById<View>(R.id.spinner)!!.apply {
            visibility = View.VISIBLE
        }

        // Parallax 0.5 makes the header move at half the scroll of the collapsing toolbar. In the
        // fade below, with totalScrollRange 300 px, an offset of -150 gives alpha 0.5, and a fully
        // collapsed bar at -300 gives 0.
        view.findViewById<ConstraintLayout>(R.id.unregistered_user_layout)!!.apply {
            (layoutParams as CollapsingToolbarLayout.LayoutParams).run {
                this.parallaxMultiplier = .5f
            }

            // Fades the header out while the app bar collapses
            view.findViewById<AppBarLayout>(R.id.appbar)!!
                .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                    alpha = 1.0f - abs(verticalOffset).toFloat() / layout.totalScrollRange
                })
        }

        // A manual pull always asks for a full refresh. loadState then turns the indicator off on
        // Success or Failure.
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.apply {
            setOnRefreshListener {
                subscriptionViewModel.refresh(fullRefresh = true)
                eventTracker.trackEvent(screenName, "pull_to_refresh_action", null, null, false)
            }
        }

        // Taps reach this listener only while the layout is clickable. setIapRetryVisible enables
        // that for the verification-failure state and disables it for the verifying and pending
        // states.
        iapStateLayout.setOnClickListener {
            purchaseViewModel.retryVerification()
            LogFileWriter.log(screenName, "Retry IAP verification pressed", true)
        }

        // Empty is treated as a load in progress and keeps the indicator spinning. Success also
        // hides the swipe-down hint card, while Failure leaves that card as it is.
        subscriptionViewModel.loadState().observe(viewLifecycleOwner) { area ->
            when (area) {
                is Result.Success<*> -> {
                    swipeRefreshLayout.isRefreshing = false
                    swipeDownToRefreshCard.visibility = View.GONE
                }

                is Result.Empty -> {
                    swipeRefreshLayout.isRefreshing = true
                }

                is Result.Failure -> swipeRefreshLayout.isRefreshing = false
            }
        }

        // Each of these observers ignores the emitted value and redraws everything, because
        // refreshUi reads the .value of each LiveData itself.
        subscriptionViewModel.subscription().observe(viewLifecycleOwner) { refreshUi() }
        subscriptionViewModel.isLoading().observe(viewLifecycleOwner) { refreshUi() }
        subscriptionViewModel.accountName().observe(viewLifecycleOwner) { refreshUi() }
        subscriptionViewModel.actionButtonState().observe(viewLifecycleOwner) { refreshUi() }
        subscriptionViewModel.trafficStats().observe(viewLifecycleOwner) { refreshUi() }
        subscriptionViewModel.people().observe(viewLifecycleOwner) { refreshUi() }
        subscriptionViewModel.filesCount().observe(viewLifecycleOwner) { refreshUi() }
        subscriptionViewModel.appsCount().observe(viewLifecycleOwner) { refreshUi() }
        subscriptionViewModel.hasError().observe(viewLifecycleOwner) { refreshUi() }

        // When true, this switches to WAITING, subscribes to the purchase streams and then starts
        // the product query. When false, it records NO_IAPS, which the trigger treats as "hide
        // spinner and button".
        subscriptionViewModel.isLoadingProducts().observe(viewLifecycleOwner) { start ->
            if (start) {
                // WAITING is set before the observers are attached, because the products observer
                // acts only in WAITING and so classifies just the first list it receives.
                iapLoadState.value = IapLoadState.WAITING

                // The three error statuses end product loading with a matching failure state and
                // report it back to PurchaseViewModel. The verifying and verification-failed
                // statuses drive the IAP state panel instead.
                purchaseViewModel
                    .status
                    .observe(viewLifecycleOwner) { status ->
                        when (status) {
                            app.di.PurchaseState.ERROR_NETWORK -> {
                                iapLoadState.value = IapLoadState.NETWORK_FAILURE
                                purchaseViewModel.onNetworkError()
                            }

                            app.di.PurchaseState.ERROR_IAPS_PRODUCT_QUERY_FAILED -> {
                                iapLoadState.value = IapLoadState.PRODUCT_LOADING_FROM_IAPS_FAILED
                                purchaseViewModel.onProductQueryFailed()
                            }

                            app.di.PurchaseState.ERROR_PURCHASE_FLOW_FAILURE -> {
                                iapLoadState.value = IapLoadState.PRODUCT_LOADING_FROM_GOOGLE_PLAY_FAILED
                                purchaseViewModel.onGooglePlayPurchaseFailure()
                            }

                            // Verification in progress shows the progress bar without retry and
                            // hides the advertisement.
                            app.di.PurchaseState.VERIFYING_PURCHASE -> {
                                purchaseState.value = PurchaseState.VERIFYING_PURCHASE
                                setActionEnabled(enable = true)
                                iapStateLayout.visibility = View.VISIBLE
                                iapStateFinalizingProgressBar.visibility = View.VISIBLE
                                newFeatureAdvertisementLayout.visibility = View.GONE
                                setIapRetryVisible(visible = false)
                                iapStateDescriptionTextView.text = getString(2131953321)
                            }

                            // A failed verification hides the progress bar and makes the panel
                            // tappable, so its click listener can call retryVerification.
                            app.di.PurchaseState.ERROR_IAPS_PURCHASE_VERIFICATION_FAILED -> {
                                purchaseState.value = PurchaseState.PURCHASE_VERIFICATION_FAILED
                                setActionEnabled(enable = true)
                                iapStateLayout.visibility = View.VISIBLE
                                iapStateFinalizingProgressBar.visibility = View.GONE
                                newFeatureAdvertisementLayout.visibility = View.GONE
                                setIapRetryVisible(visible = true)
                                iapStateDescriptionTextView.text = getString(2131953320)
                                purchaseViewModel.onVerificationFailure()
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }

                // Only a list that arrives while still WAITING is classified. An empty list
                // becomes EMPTY_PRODUCT_LIST_RECEIVED and any other list becomes PRODUCTS_LOADED;
                // later lists are ignored.
                purchaseViewModel
                    .products
                    .observe(viewLifecycleOwner) { iapSubscriptions ->
                        if (iapLoadState.value == IapLoadState.WAITING) {
                            if (iapSubscriptions.isEmpty()) {
                                iapLoadState.value = IapLoadState.EMPTY_PRODUCT_LIST_RECEIVED
                                purchaseViewModel.onEmptyProductList()
                            } else {
                                iapLoadState.value = IapLoadState.PRODUCTS_LOADED
                            }
                        }
                    }

                // A pending purchase shows the panel without the progress bar or retry; false
                // values change nothing.
                purchaseViewModel
                    .pendingPurchase
                    .observe(viewLifecycleOwner) { pendingPurchase ->
                        if (pendingPurchase) {
                            purchaseState.value = PurchaseState.PENDING_PURCHASE
                            setActionEnabled(enable = true)
                            iapStateLayout.visibility = View.VISIBLE
                            iapStateFinalizingProgressBar.visibility = View.GONE
                            newFeatureAdvertisementLayout.visibility = View.GONE
                            setIapRetryVisible(visible = false)
                            iapStateDescriptionTextView.text = getString(2131951950)
                        }
                    }

                // This observer only records the successful purchase for tracking; the UI change
                // comes from the purchased observer.
                purchaseViewModel
                    .itemPurchased
                    .observe(viewLifecycleOwner) {
                        purchaseViewModel.trackPurchaseSucceeded()
                    }

                purchaseViewModel
                    .purchased
                    .observe(viewLifecycleOwner) {
                        // Purchased emissions are ignored unless a verification or pending state
                        // came first. This covers, for example, a value already held by the shared
                        // view model being delivered to this new observer.
                        val state = purchaseState.value
                        if (state != PurchaseState.VERIFYING_PURCHASE && state != PurchaseState.PENDING_PURCHASE) {
                            return@observe
                        }

                        // Reads purchased.value rather than the lambda argument, so only a current
                        // true value moves the state to ITEM_PURCHASED.
                        if (purchaseViewModel.purchased.value == true) {
                            purchaseState.value = PurchaseState.ITEM_PURCHASED
                            iapStateLayout.visibility = View.GONE
                            // The qualifier is needed because the local val view of onCreateView
                            // shadows Fragment.view. Fragment.view is null after the view is
                            // destroyed, and then no Snackbar is shown.
                            this@SubscriptionFragment.view?.let { rootView ->
                                Snackbar
                                    .make(rootView, R.string.vpn_generic_err_msg, Snackbar.LENGTH_SHORT)
                                    .setBackgroundTint(ContextCompat.getColor(rootView.context, R.color.ok_color))
                                    .apply { addCallback(SnackbarDismissCallback(this@SubscriptionFragment)) }
                                    .show()
                            }
                            // setActionEnabled is called with false here, after the purchase.
                            setActionEnabled(false)
                            // The redraw happens after ITEM_PURCHASED is set, so refreshUi may
                            // show the advertisement again if hasError is true.
                            refreshUi()
                        }
                    }

                // The query starts only after all observers are attached, so its results reach
                // them.
                purchaseViewModel.queryProducts()
            } else {
                iapLoadState.value = IapLoadState.NO_IAPS
            }

            refreshUi()
        }

        // Null or blank messages keep the previous safeHomeUrl, but the screen is still redrawn.
        subscriptionViewModel.accountStatusMessage().observe(viewLifecycleOwner) { value ->
            value?.takeUnless { it.isBlank() }?.let {
                safeHomeUrl = it
            }
            refreshUi()
        }

        // A null value keeps the previous access flag, and no redraw is done here.
        subscriptionViewModel.accessGranted().observe(viewLifecycleOwner) {
            it?.let {
                hasPurchaseAccess = it
            }
        }

        // This bridges load results to the trigger once the gate is open. Example: products loaded
        // at 0.8 s are ignored here, and the coroutine fires the trigger at 1.5 s; products loaded
        // at 3 s fire it here directly.
        iapLoadState.observe(viewLifecycleOwner) {
            if (productsRequested && (it != IapLoadState.WAITING)) {
                purchaseTrigger.value = true
            }
        }

        purchaseTrigger.observe(viewLifecycleOwner) {
            if (it == true) {
                // WAITING and null fall into the empty else branch, so the spinner stays up until
                // a final state arrives.
                when (iapLoadState.value) {
                    IapLoadState.PRODUCTS_LOADED -> {
                        progressView.visibility = View.GONE

                        // The button appears only when a state exists, its textState is not NONE
                        // and isLoading is true. For example, SUBSCRIBE with isLoading true shows
                        // the subscribe label; the same state with isLoading false or null hides
                        // the button.
                        val buttonState = subscriptionViewModel.actionButtonState().value
                        val isLoading = subscriptionViewModel.isLoading().value ?: false

                        if (buttonState != null && buttonState.textState != ActionButtonTextState.NONE && isLoading) {
                            setActionVisibility(visibility = View.VISIBLE)
                            actionButton.text = when (buttonState.textState) {
                                ActionButtonTextState.SUBSCRIBE -> resources.getString(2131951866)
                                ActionButtonTextState.BUY_MORE -> resources.getString(2131951862)
                                else -> {
                                    setActionVisibility(visibility = View.GONE)
                                    null
                                }
                            }
                        } else {
                            setActionVisibility(visibility = View.GONE)
                        }
                    }

                    // NO_IAPS and every failure or timeout state end loading the same way: the
                    // spinner and the action button are both hidden.
                    IapLoadState.NO_IAPS,
                    IapLoadState.PRODUCT_LOADING_FROM_GOOGLE_PLAY_FAILED,
                    IapLoadState.PRODUCT_LOADING_FROM_IAPS_FAILED,
                    IapLoadState.EMPTY_PRODUCT_LIST_RECEIVED,
                    IapLoadState.TIME_OUT_TRIGGERED,
                    IapLoadState.NETWORK_FAILURE -> {
                        progressView.visibility = View.GONE
                        setActionVisibility(visibility = View.GONE)
                    }

                    else -> { /* Do Nothing */ }
                }

                // Stops the coroutines still pending in the view's scope
                if (viewLifecycleOwner.lifecycleScope.isActive) {
                    viewLifecycleOwner.lifecycleScope.cancel()
                }
                // The redraw runs after the button visibility is settled, because refreshUi picks
                // the extra message text and its bottom margin from actionButton.visibility.
                refreshUi()
            }
        }

        // For an EXPIRING or EXPIRED license, the swipe-down hint is shown before the view model
        // handles the tap. It stays until loadState next reports Success.
        actionButton.setOnClickListener {
            subscriptionViewModel.subscription().value?.let {
                if (it.status == LicenseStatus.EXPIRING ||
                    it.status == LicenseStatus.EXPIRED
                ) {
                    swipeDownToRefreshCard.isVisible = true
                }
            }
            LogFileWriter.log(screenName, "Action button pressed", true)
            subscriptionViewModel.onActionButtonClicked()
        }

        // Closing only hides the advertisement for now. The next refreshUi shows it again while
        // hasError is true and purchaseState is NONE or ITEM_PURCHASED.
        val newFeatureAdvertisementCloseButton = view.findViewById<ImageView>(2131362535)!!
        newFeatureAdvertisementCloseButton.setOnClickListener {
            newFeatureAdvertisementLayout.visibility = View.GONE
        }

        val newFeatureAdvertisementActionButton = view.findViewById<Button>(2131362534)!!
        newFeatureAdvertisementActionButton.setOnClickListener {
            subscriptionViewModel.openNewFeature()
        }

        // The first draw uses whatever values the view models hold. With no subscription yet, it
        // shows the connection error layout until one arrives.
        refreshUi()

        // After a short delay the product loading state is allowed to update the UI
        viewLifecycleOwner.lifecycleScope.launch {
            // 1500 ms after the view is created, the gate opens. If the load already ended, for
            // example in PRODUCTS_LOADED, the trigger is fired here, because that earlier change
            // was ignored by the iapLoadState observer.
            delay(1500L)
            productsRequested = true
            if (iapLoadState.value != IapLoadState.WAITING) {
                purchaseTrigger.value = true
            }
        }

        // Marks the product loading as timed out if it is still waiting
        timeoutJob = viewLifecycleOwner.lifecycleScope.launch {
            // Two minutes is 120,000 ms. The job is kept in timeoutJob so it can be cancelled
            // before it expires.
            delay(TimeUnit.MINUTES.toMillis(2))
            if (iapLoadState.value == IapLoadState.WAITING) {
                iapLoadState.value = IapLoadState.TIME_OUT_TRIGGERED
            }
        }

        return view
    }

    /**
     * Listens on this destination's back stack entry for the loading result that the upsell
     * loading screen posts under its ScreenId name.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findNavController().currentBackStackEntry?.savedStateHandle?.also { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>(ScreenId.VPN_UPSELL_LOADING_PROGRESS_VIEW_FROM_SUBSCRIPTION.name)
                .observe(viewLifecycleOwner) { isLoading ->
                    if (!isLoading) {
                        // When loading has finished and the subscription view model reports an
                        // error, the connection error layout is reused for the new-feature error.
                        if (subscriptionViewModel.hasError().value == true) {
                            showNewFeatureError()
                        }
                    }
                    // The key is removed after every delivery, so the same result is handled only
                    // once and not delivered again when this entry is observed anew.
                    savedStateHandle.remove<Boolean>(ScreenId.VPN_UPSELL_LOADING_PROGRESS_VIEW_FROM_SUBSCRIPTION.name)
                }
        }
    }

    /**
     * Rebuilds the whole screen from the current view model values. It is safe to call repeatedly
     * because each branch sets visibility both ways, and several flags set while reading the
     * license status decide the cards further down.
     */
    private fun refreshUi() {
        val resources = resources
        // This literal is formatted into several strings below.
        val appName = "My Security"

        val accountName = subscriptionViewModel.accountName().value
        val isLoading = subscriptionViewModel.isLoading().value ?: false

        // The account row is hidden while loading, as well as when no name is known.
        if (accountName == null || isLoading) {
            accountManagerGroup.visibility = View.GONE
        } else {
            accountManagerGroup.visibility = View.VISIBLE
            accountManagerLabel.text = accountName
        }

        val subscription = subscriptionViewModel.subscription().value

        // These defaults apply when the subscription is null: no trial and not unsubscribed. As a
        // result the statistics panel is hidden, and the thank-you card shows the uninstall text.
        var trial = false
        var notSuspended = true
        var unsubscribedUser = false
        var expiring = false
        var hideThankYouCard = false

        if (subscription != null) {
            errorLayout.visibility = View.GONE

            trial = subscription.trial
            val expiryDate = subscription.expiryDate
            val daysLeft = subscription.daysLeft

            // Start without the extra message and the info card
            subscriptionExtraMessage.visibility = View.GONE
            // The info card is reset first, so a status that no longer needs a card does not keep
            // an old message.
            showInfoCard(null, StatusLevel.INFO)

            // When set, this blocks the later "all licenses used up" info card, so a status
            // warning is not replaced by it.
            var statusNeedsAttention = false

            // Put status
            when (subscription.status) {
                LicenseStatus.VALID_CONTINUOUS -> {
                    showStatus(getString(2131953380), StatusLevel.OK)
                }

                LicenseStatus.VALID_PREDEFINED -> {
                    // A VALID_PREDEFINED license without an expiry date leaves the status label as
                    // it was.
                    expiryDate?.let {
                        showStatus(getString(R.string.subscription_status_active_till, DateTimeUtils.formatDate(it)), StatusLevel.OK)
                    }
                }

                LicenseStatus.EXPIRING -> {
                    // A value of 0 shows the plain expiring text. For 3 days, the plural form for
                    // 3 is chosen and formatted with that number.
                    daysLeft?.let {
                        if (it.toInt() == 0) {
                            showStatus(getString(R.string.subscription_status_expiring), StatusLevel.WARNING)
                        } else {
                            val daysText = resources.getQuantityString(R.plurals.subscription_status_expiring_days, it.toInt())
                            showStatus(String.format(daysText, it), StatusLevel.WARNING)
                        }
                    }

                    // The warning card and hiding of the thank-you card apply only when not
                    // loading; expiring is set either way.
                    if (!isLoading) {
                        showInfoCard(resources.getString(R.string.subscription_error_info), StatusLevel.WARNING)
                        hideThankYouCard = true
                    }
                    expiring = true
                    statusNeedsAttention = true
                }

                // UNKNOWN is handled exactly like EXPIRED and marks the user as unsubscribed.
                LicenseStatus.UNKNOWN,
                LicenseStatus.EXPIRED -> {
                    showStatus(getString(R.string.subscription_status_expired), StatusLevel.ALERT)

                    if (!isLoading) {
                        showInfoCard(resources.getString(R.string.subscription_error_info), StatusLevel.ALERT)
                        hideThankYouCard = true
                    }
                    unsubscribedUser = true
                    statusNeedsAttention = true
                }

                // Unlike the EXPIRING and EXPIRED cases, the thank-you card is hidden here even
                // while loading. notSuspended false also removes a trial user from the statistics
                // panel.
                LicenseStatus.SUSPENDED -> {
                    showStatus(getString(R.string.subscription_status_suspended), StatusLevel.ALERT)
                    if (!isLoading) {
                        showInfoCard(resources.getString(R.string.subscription_status_expired_overdue_info, appName), StatusLevel.ALERT)
                    }
                    notSuspended = false
                    hideThankYouCard = true
                    statusNeedsAttention = true
                }

                else -> {}
            }

            // Put license info
            val remainingLicenseSize = subscription.remainingLicenseSize
            val licenseSize = subscription.licenseSize

            // Rendered as HTML without a link callback. For example, remaining 2 and total 5 fill
            // both placeholders of the licenses string.
            FormatUtils.setHtmlWithCallbacks(
                licensesRemainingLabel,
                resources.getString(
                    R.string.subscription_licenses_remaining,
                    remainingLicenseSize,
                    licenseSize
                ),
                null
            )

            // Put subscription message for certain types of subscriptions
            if (isLoading && !subscription.trial && isLoading) {
                subscriptionExtraMessage.visibility = View.VISIBLE

                if (actionButton.visibility == View.GONE) {
                    subscriptionExtraMessage.text =
                        resources.getString(R.string.subscription_extra_message_hidden_subscribe, appName)
                } else {
                    subscriptionExtraMessage.text =
                        resources.getString(R.string.subscription_extra_message_subscribed_again)
                }
                if (hasPurchaseAccess) {
                    FormatUtils.setHtmlWithCallbacks(
                        subscriptionExtraMessage,
                        getString(
                            R.string.subscription_extra_message_rev_min,
                            subscriptionViewModel.accountStatusMessage().value,
                            getString(R.string.privacy_policy)
                        ),
                        this
                    )
                }
            }

            // Example: with remainingLicenseSize 0, VALID_CONTINUOUS and not loading, the info
            // card reports that all licenses are used. A value of -1 also qualifies.
            if (remainingLicenseSize <= 0 && !isLoading && !statusNeedsAttention) {
                showInfoCard(resources.getString(R.string.subscription_all_licenses_used_up), StatusLevel.INFO)
            }
        } else {
            // Subscription info is missing - put some generic error instead
            reconnectButton.setOnClickListener {
                errorLayout.visibility = View.GONE
                subscriptionViewModel.refresh(fullRefresh = true)
            }

            errorDescription.text = resources.getString(R.string.subscription_error)

            errorLayout.visibility = View.VISIBLE
        }

        // Only a visible message gets a margin: huge padding when the action button is gone, 0
        // when it is shown.
        if (subscriptionExtraMessage.isVisible) {
            (subscriptionExtraMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin =
                    if (actionButton.visibility == View.GONE) {
                        resources.getDimensionPixelSize(R.dimen.generic_huge_padding)
                    } else {
                        0
                    }
            }
        }

        // Set when any statistics card is shown; it decides whether the toolbar may scroll away.
        var hasAnyExtraInfo = false

        // This reads as (trial and notSuspended) or (isLoading and (unsubscribedUser or
        // expiring)). A suspended trial user fails the first part, while an expired user passes
        // only while isLoading is true.
        if (trial && notSuspended || isLoading && (unsubscribedUser || expiring)) {
            browsingCard.visibility = View.GONE

            // The browsing card appears only when VPN traffic is above zero; the tracking count
            // inside it is shown only when it is also above zero.
            subscriptionViewModel.trafficStats().value?.let { info ->
                if (info.vpnBytesCount > 0) {
                    browsingCard.visibility = View.VISIBLE

                    trafficLabel.text = FormatUtils.formatFileSize(requireContext().resources, info.vpnBytesCount, QuantityFormat.FULL)

                    if (info.trackingProtectionCount > 0) {
                        trackingLabel.visibility = View.VISIBLE
                        trackingTitleLabel.visibility = View.VISIBLE

                        trackingLabel.text = info.trackingProtectionCount.toString()
                    } else {
                        trackingLabel.visibility = View.GONE
                        trackingTitleLabel.visibility = View.GONE
                    }

                    hasAnyExtraInfo = true
                }
            }

            val people = subscriptionViewModel.people().value

            // All three slots are cleared first, so a shorter list hides the slots that a longer
            // list filled earlier.
            setPerson(null, person1Layout)
            setPerson(null, person2Layout)
            setPerson(null, person3Layout)

            if (people.isNullOrEmpty()) {
                peopleCard.visibility = View.GONE
            } else {
                peopleCard.visibility = View.VISIBLE

                // An unsubscribed user gets the users title; otherwise more than three people
                // selects the family title. Only the first three people are ever shown.
                peopleCardTitle.text = getString(
                    when {
                        unsubscribedUser -> R.string.users
                        people.size > 3 -> R.string.your_family_members
                        else -> R.string.your_safe_home
                    }
                )

                setPerson(people[0], person1Layout)

                if (people.size >= 2) {
                    setPerson(people[1], person2Layout)
                }

                if (people.size >= 3) {
                    setPerson(people[2], person3Layout)
                }

                hasAnyExtraInfo = true
            }

            avCard.visibility = View.GONE

            // A missing count counts as 0, and the card appears when either count is positive; for
            // example, files 0 and apps 4 show only the apps row.
            val filesCount = subscriptionViewModel.filesCount().value ?: 0
            val appsCount = subscriptionViewModel.appsCount().value ?: 0

            if (filesCount > 0 || appsCount > 0) {
                avCard.visibility = View.VISIBLE

                if (filesCount > 0) {
                    filesTitleLabel.visibility = View.VISIBLE
                    filesCountLabel.visibility = View.VISIBLE

                    filesCountLabel.text = numberFormat.format(filesCount)
                } else {
                    filesTitleLabel.visibility = View.GONE
                    filesCountLabel.visibility = View.GONE
                }

                if (appsCount > 0) {
                    appsCountLabel.visibility = View.VISIBLE
                    appsTitleLabel.visibility = View.VISIBLE

                    appsCountLabel.text = numberFormat.format(appsCount)
                } else {
                    appsCountLabel.visibility = View.GONE
                    appsTitleLabel.visibility = View.GONE
                }

                hasAnyExtraInfo = true
            }
        } else {
            // Hide the whole panel
            browsingCard.visibility = View.GONE
            peopleCard.visibility = View.GONE
            avCard.visibility = View.GONE
        }

        // When the card is shown, an unsubscribed user gets the plain text, and everyone else gets
        // the uninstall text naming appName.
        if (hideThankYouCard) {
            thankYouCard.visibility = View.GONE
        } else {
            thankYouCard.visibility = View.VISIBLE

            if (unsubscribedUser) {
                thankYouLabel.text = resources.getString(R.string.thank_you_extra_text)
            } else {
                thankYouLabel.text = resources.getString(R.string.thank_you_extra_text_uninstall, appName)
            }
        }

        // Allow scrolling toolbar contents only if there is extra info present
        collapsingToolBar.run {
            // The params are assigned back to the toolbar so it picks up the new scroll flags.
            layoutParams = (layoutParams as AppBarLayout.LayoutParams).apply {
                scrollFlags = if (hasAnyExtraInfo) {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }
            }
        }

        // This local shadows the purchaseState field and holds its current value.
        val purchaseState = this.purchaseState.value

        // The advertisement shows only while hasError is true and no purchase is in progress or
        // failed. VERIFYING_PURCHASE, PENDING_PURCHASE and PURCHASE_VERIFICATION_FAILED keep it
        // hidden.
        if ((subscriptionViewModel.hasError().value == true) &&
            (purchaseState == PurchaseState.NONE || purchaseState == PurchaseState.ITEM_PURCHASED)
        ) {
            newFeatureAdvertisementLayout.visibility = View.VISIBLE
        } else {
            newFeatureAdvertisementLayout.visibility = View.GONE
        }
    }

    /**
     * A null person hides the slot. An empty avatarUrl shows the default avatar drawable;
     * otherwise the image is loaded into the slot's avatar view through imageLoader.
     */
    private fun setPerson(v: PersonInfo?, layout: ConstraintLayout) {
        if (v != null) {
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.name_label)!!.text = v.name

            val avatarView = layout.findViewById<ImageView>(R.id.avatar_view)!!

            if (v.avatarUrl.isNotEmpty()) { imageLoader.load(LoadImageParams(v.avatarUrl, avatarView)) }
            else avatarView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.avatar_drawable))
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * The label color and icon both come from the same level, so the label and icon stay
     * consistent.
     */
    private fun showStatus(msg: String?, level: StatusLevel) {
        subscriptionStatusLabel.text = msg
        subscriptionStatusLabel.setTextColor(statusColor(level))

        subscriptionStatusIcon.setImageDrawable(statusIcon(level))
    }

    /**
     * The non-collapsing toolbar always takes the same visibility as the action button.
     */
    private fun setActionVisibility(visibility: Int) {
        actionButton.visibility = visibility
        nonCollapsingToolBar.visibility = visibility
    }

    private fun setActionEnabled(enable: Boolean) {
        actionButton.isClickable = !enable

        actionButton.alpha = if (enable) {
            0.2f
        } else {
            1.0f
        }
    }

    /**
     * A null message hides the card. Otherwise the icon and color bar follow the level, in the
     * same way as the status row.
     */
    private fun showInfoCard(msg: String?, level: StatusLevel) {
        if (msg != null) {
            infoCard.visibility = View.VISIBLE

            infoMessageLabel.text = msg
            infoIcon.setImageDrawable(statusIcon(level))
            infoColorBar.setBackgroundColor(statusColor(level))
        } else {
            infoCard.visibility = View.GONE
        }
    }

    /**
     * Clickability follows visibility, so the panel's retry listener can only be triggered while
     * the retry text is shown.
     */
    private fun setIapRetryVisible(visible: Boolean) {
        iapStateTapToRefreshTextView.visibility = if (visible) View.VISIBLE else View.GONE
        iapStateLayout.isClickable = visible
    }

    /**
     * This reuses the connection error layout with its own button text and listener. A later
     * refreshUi hides the layout again when a subscription exists, or restores the refresh
     * listener when none exists.
     */
    private fun showNewFeatureError() {
        reconnectButton.text = getString(2131951835)
        reconnectButton.setOnClickListener {
            subscriptionViewModel.retryNewFeature()
        }
        errorDescription.text = getString(2131953598)
        errorLayout.visibility = View.VISIBLE
        newFeatureAdvertisementLayout.visibility = View.GONE
    }

    /**
     * Only the link whose URL equals safeHomeUrl is handled; any other link, such as the privacy
     * policy one, does nothing here.
     */
    override fun onUrlClick(view: View, span: URLSpan) {
        val url = span.url

        if (url == safeHomeUrl) {
            eventTracker.trackEvent(screenName, "open_safe_home", null, null, true)
            subscriptionViewModel.setSafeHomeUrl(url = safeHomeUrl)
        }
    }

    /**
     * The when covers all four levels, so adding a level makes this fail to compile until it gets
     * an icon.
     */
    private fun statusIcon(level: StatusLevel): Drawable? {
        val ctx = requireContext()

        val id =
            when (level) {
                StatusLevel.INFO -> R.drawable.ic_info_outline_24
                StatusLevel.OK -> R.drawable.ic_check_circle_outline_24
                StatusLevel.WARNING -> R.drawable.ic_error_outline_24
                StatusLevel.ALERT -> R.drawable.ic_power_off_24
            }

        return ContextCompat.getDrawable(ctx, id)
    }

    /**
     * Resolves the level to a color int for the current theme, matching statusIcon level for
     * level.
     */
    private fun statusColor(level: StatusLevel): Int {
        val ctx = requireContext()

        val id =
            when (level) {
                StatusLevel.INFO -> R.color.DAT_BLUE_100
                StatusLevel.OK -> R.color.ok_color
                StatusLevel.WARNING -> R.color.DAT_ORANGE_100
                StatusLevel.ALERT -> R.color.DAT_RED_100
            }

        return ContextCompat.getColor(ctx, id)
    }

    /**
     * INFO, OK, WARNING and ALERT each map to one icon and one color.
     */
    private enum class StatusLevel {
        INFO,
        OK,
        WARNING,
        ALERT
    }

    /**
     * The purchase progress shown in the IAP panel. It is separate from PurchaseViewModel's own
     * status type of the same name, which the status observer refers to by its full name.
     */
    private enum class PurchaseState {
        NONE,
        VERIFYING_PURCHASE,
        PENDING_PURCHASE,
        ITEM_PURCHASED,
        PURCHASE_VERIFICATION_FAILED,
    }

    /**
     * WAITING is the only non-final state. Every other value makes the trigger hide the spinner,
     * and only PRODUCTS_LOADED can show the action button.
     */
    private enum class IapLoadState {
        NO_IAPS,
        WAITING,
        PRODUCTS_LOADED,
        PRODUCT_LOADING_FROM_GOOGLE_PLAY_FAILED,
        PRODUCT_LOADING_FROM_IAPS_FAILED,
        EMPTY_PRODUCT_LIST_RECEIVED,
        TIME_OUT_TRIGGERED,
        NETWORK_FAILURE,
    }
}
