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
     * Built lazily so viewLifecycleOwner exists; its composition is disposed when the view
     * lifecycle is destroyed rather than on window detach.
     */
    private val actionView: View by lazy {
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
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
