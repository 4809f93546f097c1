package app.di

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The trusted Wi-Fi list (TrustedWifiFragment): one row per network the view model lists, checked
 * while it is trusted; a tap on the row hands the network and its new trusted state to onSsidSelected.
 */
@Composable
fun WifiListComposable(
    wifis: List<TrustedWifiViewModel.WifiUIStatus>?,
    onSsidSelected: (String, Boolean) -> Unit
) {
    LazyColumn {
        items(wifis.orEmpty()) { wifi ->
            Row(
                modifier = Modifier.fillMaxWidth().testTag("trusted_wifi_" + wifi.displaySSID)
                    .toggleable(value = wifi.isChecked, onValueChange = { onSsidSelected(wifi.displaySSID, it) }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(checked = wifi.isChecked, onCheckedChange = null)
                Text(wifi.displaySSID)
            }
        }
    }
}
