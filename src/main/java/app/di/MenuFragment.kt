/*
 * Shows the app menu as a Compose screen inside a navigation fragment, with menu actions sent to a
 * Koin-provided MenuViewModel. onCreateView builds a ComposeView whose content observes the view
 * model's status LiveData and passes its value, the corporate flags and a set of callbacks to
 * AppMenu.render. Taps come back as view model calls, except back, which goes to the hosting
 * context.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuFragment : BaseNavigationFragment() {

    /**
     * Koin resolves this lazily on first access, which happens inside the composition, and ties it
     * to this fragment's lifecycle.
     */
    private val viewModel by viewModel<MenuViewModel>()

    override fun isActive(): Boolean = true
    override fun getScreenName(): String = "menu_view"

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
                              savedInstanceState: android.os.Bundle?): android.view.View {
        return androidx.compose.ui.platform.ComposeView(inflater.context).apply {
            setContent {
                // observeAsState recomposes the menu whenever the account LiveData emits; before the
                // first emission the value is null, so the e-mail falls back to an empty string.
                val toggleState = viewModel.observeStatus().observeAsState()
                // isCorporate is read separately here and again for the menu arguments.
                AppTheme(viewModel.isCorporate()) {
                    // Back reaches the host only when the context is a VaultItemStore; otherwise
                    // the as? cast gives null and the tap does nothing.
                    AppMenu.render(
                        toggleState.value?.email ?: "",
                        toggleState.value,
                        viewModel.isCorporate(),
                        viewModel.getCorporateState(),
                        false,
                        { (context as? VaultItemStore)?.navigateBack() },
                        { viewModel.navigateToSubscription() },
                        { viewModel.navigateToSettings() },
                        { viewModel.navigateToHelp() },
                        // The feedback entry is only offered when a feedback URL is configured
                        if (getString(R.string.app_menu_feedback_url).isNotEmpty()) {
                            { viewModel.sendFeedback(getString(R.string.app_menu_feedback_url)) }
                        } else null,
                        null,
                        { viewModel.switchProfile() },
                        { viewModel.confirmLogOut() },
                        { viewModel.onLogOutCancelled() },
                        { viewModel.logOut() },
                        { on: Boolean -> viewModel.setMoreOptionsExpanded(on) },
                        currentComposer, 0, 0, 1040
                    )
                }
            }
        }
    }
}
