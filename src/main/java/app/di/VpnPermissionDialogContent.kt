@file:JvmName("VpnPermissionDialogContent")

package app.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telteno.ms.swisscom.sa.R

/**
 * The VPN permission dialog's content (VpnPermissionDialogFragment): asks the user to allow the
 * app's VPN before Android's own consent prompt; allow and dismiss go back to the fragment.
 */
@Composable
fun render(onAllow: () -> Unit, onDismiss: () -> Unit) {
    ConfirmDialog(
        confirmLabel = stringResource(R.string.vpn_permission_dialog_allow),
        title = stringResource(R.string.vpn_permission_dialog_title),
        message = stringResource(R.string.vpn_permission_dialog_message),
        testTag = "vpn_permission_dialog",
        onConfirm = onAllow,
        onDismiss = onDismiss
    )
}
