/*
 * Places the Wi-Fi list inside a Scaffold so it has a snackbar host.
 */
package app.di

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView

@Composable
internal fun WifiSettingsContent(
    wifiState: State<List<TrustedWifiViewModel.WifiUIStatus>?>,
    scaffoldState: ScaffoldState,
    fragment: TrustedWifiFragment,
    composeView: ComposeView
) {
    Scaffold(
        scaffoldState = scaffoldState
    ) {
        WifiListItemsContent(wifiState, scaffoldState, fragment, composeView)
    }
}
