package app.di

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telteno.ms.swisscom.sa.R

/**
 * The privacy settings screen (PrivacySettingsFragment): one row a setting; each switch is usable
 * while the VPN is on (enabled). Browsing and tracking protection change at once (the primary and
 * secondary actions); switching HTTPS-only mode also opens the dialog that tells what it does.
 */
@Composable
fun PrivacyScreen(
    enabled: Boolean?,
    state: PrivacyState?,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDialogRequested: () -> Unit
) {
    val on = enabled == true
    Column {
        SettingRow(
            titleRes = R.string.privacy_settings_browsing_protection_title,
            descriptionRes = R.string.privacy_settings_browsing_protection_description,
            checked = state?.browsingProtection == true,
            enabled = on,
            onCheckedChange = { onPrimaryAction() },
            testTag = "privacy_settings_browsing_protection"
        )
        SettingRow(
            titleRes = R.string.privacy_settings_tracking_protection_title,
            descriptionRes = R.string.privacy_settings_tracking_protection_description,
            checked = state?.trackingProtection == true,
            enabled = on,
            onCheckedChange = { onSecondaryAction() },
            testTag = "privacy_settings_tracking_protection"
        )
        SettingRow(
            titleRes = R.string.privacy_settings_https_only_title,
            descriptionRes = R.string.privacy_settings_https_only_description,
            checked = state?.httpsOnly == true,
            enabled = on,
            onCheckedChange = { onDialogRequested() },
            testTag = "privacy_settings_https_only"
        )
    }
}

/**
 * Tells what HTTPS-only mode does once it was switched (PrivacySettingsFragment); it has one
 * button, and only that button closes it.
 */
@Composable
fun PrivacyDialog(show: Boolean, onConfirm: () -> Unit) {
    if (show) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
            modifier = Modifier.testTag("privacy_settings_https_only_dialog"),
            title = { Text(stringResource(R.string.privacy_settings_https_only_title)) },
            text = { Text(stringResource(R.string.privacy_settings_https_only_dialog_message)) }
        )
    }
}
