/*
 * Shows a child's family rules screen as Compose content inside a ComposeView. Each rule setting
 * comes from a LiveData on the Koin-provided FamilyRulesViewModel, is collected as Compose state,
 * and is passed to FamilyRulesUi.familyRules. The title is built from the child's first name in
 * the same view model's status. The login action first sends a tracking event under SCREEN_NAME
 * and then navigates to the app-control login screen.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChildRulesDetailsFragment : BaseNavigationFragment() {

    /**
     * One view model instance, resolved through Koin, backs the title, the status observer and the
     * Compose content, so all three read the same status LiveData.
     */
    private val viewModel: FamilyRulesViewModel by viewModel()

    companion object {
        // Returned by getScreenName and also sent as the screen argument of the login tracking
        // event, so both report the same screen.
        private const val SCREEN_NAME = "child_family_rules_details_view"

        // Only reports this fragment when the hosting context implements
        // VaultItemStore; otherwise the call does nothing.
        @JvmStatic @JvmName("refresh")
        internal fun ComposeView.attachNavigationObserver(fragment: ChildRulesDetailsFragment) {
            if (context is VaultItemStore) {
                (context as VaultItemStore).onFragmentStateChanged(fragment)
            }
        }
    }

    override fun getScreenName(): String
        = SCREEN_NAME

    override fun getTitle(): CharSequence
        {
            // Reads the status once, when the title is requested, so it does not update on its
            // own. If there is no status yet or firstName is null, the header is formatted with an
            // empty name.
            val firstName = viewModel.observeStatus().value?.firstName ?: ""
            return resources.getString(R.string.rules_header, firstName)
        }

    /**
     * Resolves EventTracker from Koin on each call and builds the payload from the key
     * "view_spec_version" and the value 2.
     */
    override fun getJson(): JSONObject = get<EventTracker>().buildPayload(
        "view_spec_version",
        2
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // The observer is bound to viewLifecycleOwner, so it stops receiving updates when the
            // fragment's view is destroyed, not when the fragment itself is.
            viewModel.observeStatus().observe(viewLifecycleOwner, EulaAcceptObserver(this, this@ChildRulesDetailsFragment))

            setContent {
                // Each observeAsState converts a LiveData into Compose state whose value stays
                // null until the LiveData emits, so familyRules must accept nullable arguments.
                val appBlockingEnabled = viewModel.appBlockingEnabled.observeAsState()
                val appStats = viewModel.appStats.observeAsState()
                val dailyLimitText = viewModel.dailyLimitText.observeAsState()
                val dailyLimitEnabled = viewModel.dailyLimitEnabled.observeAsState()
                val timeStats = viewModel.timeStats.observeAsState()
                val bedtimeEnabled = viewModel.bedtimeEnabled.observeAsState()
                val contentBlockingEnabled = viewModel.contentBlockingEnabled.observeAsState()
                val safeSearchEnabled = viewModel.safeSearchEnabled.observeAsState()
                // A null status gives a null email, because of the safe call where it is passed
                // on.
                val currentUser = viewModel.observeStatus().observeAsState()
                // Read here so this scope recomposes when the child info changes
                currentUser.value

                AppTheme {
                    FamilyRulesUi.familyRules(
                        appBlockingEnabled.value,
                        appStats.value,
                        dailyLimitText.value,
                        dailyLimitEnabled.value,
                        timeStats.value,
                        bedtimeEnabled.value,
                        contentBlockingEnabled.value,
                        safeSearchEnabled.value,
                        currentUser.value?.email,
                        {
                        // The event is recorded before navigation starts, so it is still sent if
                        // the navigation changes the screen.
                        viewModel.tracking.trackEvent(
                            SCREEN_NAME,
                            "app_control_login_action",
                            null,
                            null,
                            false
                        )
                        // Navigates without extra parameters; the target screen is chosen only by
                        // its ScreenId.
                        viewModel.navigateManuallyUseCase.execute(
                            NavigationParams(ScreenId.ENABLE_APP_CONTROL_WITH_LOGIN_VIEW, null)
                        )
                    },
                    currentComposer, 0)
                }
            }
        }
    }
}
