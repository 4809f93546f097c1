package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrustedWifiFragment : SettingsBaseFragment() {

    override fun getScreenName(): String
        = "settings_trusted_wifi_view"

    override fun getTitle(): CharSequence
        = resources.getString(R.string.setting_trusted_wifi_title, "")

    /**
     * Built lazily so requireContext() is only read once the fragment is attached; the one view
     * serves each view of the fragment, so its composition is disposed when it leaves the toolbar's
     * window and created again when it is attached once more.
     */
    private val actionView: View by lazy {
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                // Shows the done button, which appears only while the view model reports it
                // visible.
                TrustedWifiContent(this@TrustedWifiFragment, composeView = this)
            }
        }
    }
    override fun getAnchorView(): View = actionView
    internal val viewModel: TrustedWifiViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This view has no explicit composition strategy, so it follows the ComposeView default.
        return ComposeView(inflater.context).apply {
            setContent {
                // Hosts the Wi-Fi list; the anchor view above is a separate composition.
                WifiListContent(this@TrustedWifiFragment, composeView = this)
            }
        }
    }
}
