/*
 * Feeds the current Wi-Fi statuses into WifiListComposable and wires row toggles to
 * OnSsidSelected, which shows refusals through the shared scaffold's snackbar.
 */
package app.di

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView

@Composable
internal fun WifiListItemsContent(
    wifiState: State<List<TrustedWifiViewModel.WifiUIStatus>?>,
    scaffoldState: ScaffoldState,
    fragment: TrustedWifiFragment,
    composeView: ComposeView
) {
    WifiListComposable(
        wifis = wifiState.value,
        onSsidSelected = OnSsidSelected(fragment, scaffoldState, composeView)
    )
}
