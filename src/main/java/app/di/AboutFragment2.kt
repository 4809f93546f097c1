/*
 * Builds an About screen that fills text views with app, device and account details taken from the
 * view model's LiveData, each value placed into a format string. onCreateView inflates the layout,
 * registers observers tied to the view lifecycle and attaches click handlers that call companion
 * functions. Those functions receive the fragment as a parameter and reach its private view model
 * and fields. A tap counter stored in the fragment controls a hidden send-log button. Opening
 * links and navigating to other screens go through use cases exposed by the view model.
 */
package app.di

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment2 : BaseNavigationFragment() {

    /**
     * Assigned in onCreateView before any click handler can fire, so onVersionTapped and sendLog
     * depend on the view having been created first.
     */
    private lateinit var sendLogButton: AppCompatButton

    /**
     * Counts taps on the version text and is never reset in this class, so it lives as long as the
     * fragment instance. For example, after seven taps and a recreated view, a single further tap
     * reveals the new button again.
     */
    private var clickCount: Int = 0

    /**
     * When the fragment is detached, context is null and the title becomes empty instead of null.
     */
    override fun getTitle(): CharSequence = context?.getString(2131951764).orEmpty()

    override fun getScreenName() = "about_view"

    /**
     * Resolved lazily through Koin on first access, scoped to this fragment.
     */
    private val viewModel: AboutViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot means the container only supplies layout params, and the
        // fragment machinery adds the view itself.
        val rootView = inflater.inflate(2131558494, container, false)
        // Kept so the version tap handler can scroll this view once the hidden button appears.
        val nestedScrollView = rootView.findViewById<NestedScrollView>(2131362672)!!

        sendLogButton = rootView.findViewById<AppCompatButton>(2131362696)!!.apply {
            // Inside apply, this refers to the button, so the fragment has to be named with a
            // label.
            setOnClickListener { sendLog(this@AboutFragment2) }
        }

        val versionView = rootView.findViewById<TextView>(2131361837)!!
        // Observers bound to the view lifecycle owner stop receiving updates when the view is
        // destroyed. A null version is replaced by the shared not-available string, so the line
        // always shows the format text.
        viewModel.versionNumber.observe(
            getViewLifecycleOwner(),
            { version: String? ->
                val notAvailable = resources.getString(2131951757)
                versionView.text = resources.getString(2131951763, version ?: notAvailable)
            }
        )
        // Resolves the same view id as versionView. Every tap on it goes to onVersionTapped along
        // with the scroll view.
        rootView.findViewById<TextView>(2131361837)!!.setOnClickListener {
            onVersionTapped(this, nestedScrollView)
        }

        val osDetailsView = rootView.findViewById<TextView>(2131361835)!!
        viewModel.osVersionDetails.observe(
            getViewLifecycleOwner(),
            { osDetails: String? ->
                val notAvailable = resources.getString(2131951757)
                osDetailsView.text = resources.getString(2131951761, osDetails ?: notAvailable)
            }
        )

        val deviceModelView = rootView.findViewById<TextView>(2131361824)!!
        viewModel.deviceData.observe(
            getViewLifecycleOwner(),
            { model: String? ->
                val notAvailable = resources.getString(2131951757)
                deviceModelView.text = resources.getString(2131951750, model ?: notAvailable)
            }
        )

        val osVersionView = rootView.findViewById<TextView>(2131361833)!!
        viewModel.osVersion.observe(
            getViewLifecycleOwner(),
            { osVersionValue: String? ->
                val notAvailable = resources.getString(2131951757)
                osVersionView.text = resources.getString(2131951752, osVersionValue ?: notAvailable)
            }
        )

        val apiLevelView = rootView.findViewById<TextView>(2131361832)!!
        viewModel.apiLevel.observe(
            getViewLifecycleOwner(),
            { apiLevel: String? ->
                val notAvailable = resources.getString(2131951757)
                apiLevelView.text = resources.getString(2131951751, apiLevel ?: notAvailable)
            }
        )

        val antivirusVersionView = rootView.findViewById<TextView>(2131361828)!!
        viewModel.antiVirusVersion.observe(
            getViewLifecycleOwner(),
            { antivirusVersion: String? ->
                val notAvailable = resources.getString(2131951757)
                antivirusVersionView.text = resources.getString(2131951755, antivirusVersion ?: notAvailable)
            }
        )

        val clientIdView = rootView.findViewById<TextView>(2131361825)!!
        viewModel.clientId.observe(
            getViewLifecycleOwner(),
            { clientId: String? ->
                val notAvailable = resources.getString(2131951757)
                clientIdView.text = resources.getString(2131951753, clientId ?: notAvailable)
            }
        )

        val deviceIdView = rootView.findViewById<TextView>(2131361834)!!
        val context = activity as Context
        // Read once when the view is created rather than observed, using the hosting activity as
        // the context.
        deviceIdView.text = resources.getString(2131951759, DeviceInfo.getAndroidId(context))

        val pushStatusView = rootView.findViewById<TextView>(2131361829)!!
        // Unlike the observers above, these handlers ignore null and leave the existing text in
        // place. The Int push status is shown through toString of the LiveData's current value.
        viewModel.fcmStatus.observe(
            getViewLifecycleOwner(),
            { pushStatus: Int? ->
                if (pushStatus != null) {
                    pushStatusView.text =
                        resources.getString(2131951756, viewModel.fcmStatus.value.toString())
                }
            }
        )

        val subscriptionNumberView = rootView.findViewById<TextView>(2131361836)!!
        viewModel.subscriptionNumber.observe(
            getViewLifecycleOwner(),
            { subscriptionNumber: String? ->
                if (subscriptionNumber != null) {
                    subscriptionNumberView.text =
                        resources.getString(2131951762, viewModel.subscriptionNumber.value.toString())
                }
            }
        )

        val tenantIdView = rootView.findViewById<TextView>(2131361826)!!
        viewModel.tenantId.observe(
            getViewLifecycleOwner(),
            { tenantId: String? ->
                if (tenantId != null) {
                    tenantIdView.text =
                        resources.getString(2131951754, viewModel.tenantId.value.toString())
                }
            }
        )

        // This is the same view ID as clientIdView, so hiding it also hides the client ID line.
        val clientIdInfoView = rootView.findViewById<TextView>(2131361825)!!
        // This observer is tied to the view lifecycle, like the others.
        viewModel.corporateBuild.observe(
            getViewLifecycleOwner(),
            { enabled: Boolean ->
                if (enabled) {
                    // Only a true value changes visibility. A false value leaves every line as the
                    // layout defines it.
                    subscriptionNumberView.visibility = View.GONE
                    clientIdInfoView.visibility = View.GONE
                    tenantIdView.visibility = View.VISIBLE
                }
            }
        )

        rootView.findViewById<View>(2131362068)!!.setOnClickListener { openCopyright(this) }

        val browserVersionTitleView = rootView.findViewById<TextView>(2131362370)!!
        val browserVersionTextView = rootView.findViewById<TextView>(2131362369)!!

        // The title and its text are shown or hidden as a pair. GONE also removes their space from
        // the layout when there is no browser version.
        viewModel.browserVersion.observe(
            getViewLifecycleOwner(),
            { browserVersion: String? ->
                if (browserVersion != null) {
                    browserVersionTitleView.visibility = View.VISIBLE
                    browserVersionTextView.visibility = View.VISIBLE
                    browserVersionTextView.text = formatText(browserVersion)
                } else {
                    browserVersionTitleView.visibility = View.GONE
                    browserVersionTextView.visibility = View.GONE
                }
            }
        )

        // Each of these links calls a companion function that hands the request to a view model
        // use case.
        rootView.findViewById<View>(2131362165)!!.setOnClickListener { openEula(this) }
        rootView.findViewById<View>(2131362609)!!.setOnClickListener { openPrivacyPolicy(this) }
        rootView.findViewById<View>(2131362854)!!.setOnClickListener { openThirdPartyLicenses(this) }
        rootView.findViewById<View>(2131362177)!!

        return rootView
    }

    /** The browser version line's text (what formatting the original applied is not known: shown as given). */
    private fun formatText(text: String): CharSequence = text

    /**
     * Companion functions take the fragment explicitly. Because they sit inside the class, they
     * can still read its private viewModel, clickCount and sendLogButton.
     */
    companion object {
        private fun scrollToBottom(nestedScrollView: NestedScrollView) {
            // Uses the scroll view's own bottom edge as the target scroll Y and animates over 250
            // milliseconds.
            nestedScrollView.smoothScrollTo(0, nestedScrollView.bottom, 250)
        }

        fun openPrivacyPolicy(fragment: AboutFragment2) {
            val url = fragment.getString(2131952422)
            // The URL comes from a string resource and is passed synchronously to the link-opening
            // use case.
            fragment.viewModel.openLinkUseCase.executeSync(url)
        }

        fun openThirdPartyLicenses(fragment: AboutFragment2) {
            // Navigates without extra arguments by passing null as the second parameter.
            fragment.viewModel.manualNavigationUseCase.executeSync(NavigationParams(ScreenId.THIRD_PARTY_LICENSE_DETAILS_VIEW, null))
        }

        // Reveals the send-log button after the version text has been tapped seven times
        fun onVersionTapped(fragment: AboutFragment2, nestedScrollView: NestedScrollView) {
            // Taps one through six only increment the counter. The seventh tap and every later one
            // shows the button and schedules a scroll. The 300 ms delay gives the newly visible
            // button a layout pass before the scroll starts.
            val count = fragment.clickCount + 1
            fragment.clickCount = count
            if (count >= 7) {
                fragment.sendLogButton.visibility = View.VISIBLE
                nestedScrollView.postDelayed({ scrollToBottom(nestedScrollView) }, 300L)
            }
        }

        fun sendLog(fragment: AboutFragment2) {
            // requireContext throws when the fragment is not attached. The message text is built
            // by inserting one string resource into another format string.
            AboutViewModel.sendLog(
                fragment.requireContext(),
                fragment.getString(2131953238, fragment.getString(2131951896))
            )
        }

        fun openCopyright(fragment: AboutFragment2) {
            fragment.viewModel.manualNavigationUseCase.executeSync(NavigationParams(ScreenId.ABOUT_COPYRIGHT_VIEW, null))
        }

        fun openEula(fragment: AboutFragment2) {
            // Passes only the screen id, so the second parameter takes its default value.
            fragment.viewModel.manualNavigationUseCase.executeSync(NavigationParams(ScreenId.LICENSE_DETAILS_VIEW_EULA))
        }
    }
}
