/*
 * Works out a short snackbar message for an editor or copy action and shows it. showEditorSheet
 * takes the first non-null title from the editing operation, then the copied item, then the
 * opening app name, then the main-app flag. The private title extensions turn operations and copy
 * types into string resources. When a title is found, a coroutine in the given lifecycle scope
 * first calls onDismiss and then shows the snackbar.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Build
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch

class EditorSheet {
    lateinit var foregroundService: VpnActivityTracker.ForegroundService

    companion object {
        @Composable
        fun showEditorSheet(
            editing: CredentialOperation?,
            copying: VaultCopyItem?,
            openingApp: String?,
            inMainApp: Boolean?,
            scaffoldState: ScaffoldState,
            lifecycleScope: LifecycleCoroutineScope,
            onDismiss: () -> Unit,
        ) {
            // The order sets priority: with editing = EditPassword and a copying item,
            // credential_edit is shown, while an operation that hits the else branch yields null
            // and lets copying decide.
            val title =
                editing?.title()
                    ?: copying?.title()
                    ?: openingApp?.let { stringResource(R.string.saved_password_x, it) }
                    ?: if (inMainApp == true) stringResource(R.string.app_snapshot) else null
            // If all four sources give null, nothing is launched and onDismiss is not called.
            if (title != null) {
                // onDismiss runs before the snackbar appears, and showSnackbar suspends until the
                // message is dismissed or times out.
                lifecycleScope.launch {
                    onDismiss()
                    scaffoldState.snackbarHostState.showSnackbar(title, null, SnackbarDuration.Short)
                }
            }
        }

        @Composable
        private fun CredentialOperation.title(): String? =
            when (this) {
                CredentialOperation.AddCreditCard,
                CredentialOperation.AddPassword,
                -> stringResource(R.string.credential_add)

                CredentialOperation.EditCreditCard,
                CredentialOperation.EditPassword,
                -> stringResource(R.string.credential_edit)

                else -> null
            }

        @Composable
        private fun VaultCopyItem.title(): String? {
            // From API 29 (Q) on, the clipboard_ variant of each label is used; below that, the
            // plain field label is used.
            val sdk29 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            // The when has no else branch, so a new CopyType needs its own case here.
            return when (type) {
                VaultCopyItem.CopyType.Cardholder -> stringResource(if (sdk29) R.string.clipboard_card_holder else R.string.cardholder)
                VaultCopyItem.CopyType.CardNumber -> stringResource(if (sdk29) R.string.clipboard_card_number else R.string.card_number)
                VaultCopyItem.CopyType.CardCvv -> stringResource(if (sdk29) R.string.clipboard_card_cvv else R.string.card_cvv)
                VaultCopyItem.CopyType.CardDate -> stringResource(if (sdk29) R.string.clipboard_card_date else R.string.card_date)
                VaultCopyItem.CopyType.CardPin -> stringResource(if (sdk29) R.string.clipboard_card_pin else R.string.card_pin)
                VaultCopyItem.CopyType.Username -> stringResource(if (sdk29) R.string.clipboard_username else R.string.username)
                VaultCopyItem.CopyType.OldPassword -> stringResource(if (sdk29) R.string.clipboard_previous_password else R.string.previous_password)
                VaultCopyItem.CopyType.Password -> stringResource(if (sdk29) R.string.clipboard_password else R.string.password)
                VaultCopyItem.CopyType.Notes -> stringResource(if (sdk29) R.string.clipboard_notes else R.string.notes)
                // service is passed as the format argument of the chosen string.
                VaultCopyItem.CopyType.PasswordFromList -> stringResource(
                    if (sdk29) R.string.clipboard_password_to_clipboard else R.string.password_to_clipboard,
                    service,
                )
            }
        }
    }
}
