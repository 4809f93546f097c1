/*
 * Root content of the fragment's main view: observes the Wi-Fi status list and hands it, with a
 * remembered scaffold state, to the themed settings screen.
 */
package app.di

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView

@Composable
fun WifiListContent(fragment: TrustedWifiFragment, composeView: ComposeView) {
    val wifiState = fragment.viewModel.wifiUiStatusesLiveData.observeAsState()
    val scaffoldState = rememberScaffoldState()
    AppTheme {
        WifiSettingsContent(wifiState, scaffoldState, fragment, composeView)
    }
}
