/*
 * Handles a network row being toggled: asks the view model to change the SSID's trust with the
 * given flag and, when it refuses by returning false, shows a short snackbar in the fragment's
 * lifecycle scope.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class OnSsidSelected(
    private val fragment: TrustedWifiFragment,
    private val scaffoldState: ScaffoldState,
    private val composeView: ComposeView
) : Function2<String, Boolean, Unit> {

    override fun invoke(ssid: String, untrusted: Boolean) {
        if (!fragment.viewModel.setWifiTrusted(ssid, untrusted)) {
            // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine.
            fragment.lifecycleScope.launch {
                scaffoldState.snackbarHostState.showSnackbar(
                    composeView.resources.getString(R.string.wifi_toggle_not_allowed),
                    duration = SnackbarDuration.Short
                )
            }
        }
    }
}
