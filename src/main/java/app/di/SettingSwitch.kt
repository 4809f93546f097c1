@file:JvmName("SettingSwitch")

package app.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A settings row: title, description, an optional link below them, and the switch that changes
 * the setting. The test tag marks the switch.
 */
@Composable
fun SettingRow(
    titleRes: Int,
    descriptionRes: Int,
    linkRes: Int? = null,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (() -> Unit)? = null,
    testTag: String
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = stringResource(titleRes), style = MaterialTheme.typography.subtitle1)
            Text(text = stringResource(descriptionRes), style = MaterialTheme.typography.body2)
            if (linkRes != null) {
                Text(
                    text = stringResource(linkRes),
                    color = MaterialTheme.colors.primary,
                    modifier = Modifier.padding(top = 8.dp).clickable(enabled = onLinkClick != null) { onLinkClick?.invoke() }
                )
            }
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.testTag(testTag), enabled = enabled)
    }
}
