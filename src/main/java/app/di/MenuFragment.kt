package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.compose.runtime.livedata.observeAsState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Top-level menu screen that renders its whole UI with Compose inside a single ComposeView and
 * forwards every menu action to the view model.
 */
class MenuFragment : BaseNavigationFragment() {

    private val viewModel by viewModel<MenuViewModel>()

    override fun isActive(): Boolean = true
    override fun getScreenName(): String = "menu_view"

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
                              savedInstanceState: android.os.Bundle?): android.view.View {
        // The ComposeView is built from the inflater's context rather than inflated from XML.
        return androidx.compose.ui.platform.ComposeView(inflater.context).apply {
            setContent {
                // observeAsState recomposes the menu whenever the state LiveData emits; before the
                // first emission the value is null, so userName falls back to an empty string.
                val toggleState = viewModel.state().observeAsState()
                ComposeLayoutUtil.Container(viewModel.isToggleOn()) {
                    AppMenu.Menu(
                        userName = toggleState.value?.userName ?: "",
                        fullName = toggleState.value,
                        toggleOn = viewModel.isToggleOn(),
                        toggleState = viewModel.toggleState(),
                        tabletMode = viewModel.isToggleOn(),
                        onNavigateUp = {
                            (context as? VaultItemStore)?.navigateBack()
                        },
                        onAbout = { viewModel.showAbout() },
                        onLicenses = { viewModel.showLicenses() },
                        onClear = { viewModel.clearAll() },
                        // The feedback entry is only offered when a feedback URL is configured
                        onFeedback = if (getString(R.string.app_menu_feedback_url).isNotEmpty()) {
                            { viewModel.openUrl(getString(R.string.app_menu_feedback_url)) }
                        } else null,
                        onPrivacy = { viewModel.showPrivacy() },
                        onVersion = { viewModel.showVersion() },
                        onRefresh = { viewModel.refresh() },
                        onSettings = { viewModel.showSettings() },
                        onHelp = { viewModel.showHelp() },
                        onToggle = { on -> viewModel.setToggle(on) }
                    )
                }
            }
        }
    }
}
