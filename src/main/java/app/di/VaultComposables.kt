package app.di

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Composables of the vault screens that the screens name and no file held.
 */

/** The recovered master password, shown in full, with a button that copies it. */
@Composable
fun CopyPasswordButton(cursor: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(cursor, style = MaterialTheme.typography.h6, modifier = Modifier.testTag("recovered_password"))
        Button(onClick = onClick, modifier = Modifier.testTag("copy_button")) {
            Text(stringResource(android.R.string.copy))
        }
    }
}

/**
 * An entry's password history: each earlier password (masked unless visible) with the date it was
 * replaced; a tap hands the item on (it is copied).
 */
@Composable
fun VaultItemContent(onItemClick: (AutofillEntry.Item) -> Unit, entry: AutofillEntry, visible: Boolean) {
    val format = remember { java.text.DateFormat.getDateTimeInstance() }
    LazyColumn(modifier = Modifier.fillMaxWidth().testTag("password_history_list")) {
        items(entry.list.orEmpty().reversed()) { item ->
            Column(
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp)
            ) {
                val password = item.password ?: ""
                Text(if (visible) password else "\u2022".repeat(password.length), style = MaterialTheme.typography.body1)
                item.date?.let { Text(format.format(it), style = MaterialTheme.typography.caption) }
            }
        }
    }
}

/** Asks before the editor's unsaved changes are dropped. */
@Composable
fun DiscardChangesDialog(onDismiss: () -> Unit, onDiscard: () -> Unit) {
    androidx.compose.material.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material.TextButton(onClick = onDiscard) { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.discard)) } },
        dismissButton = { androidx.compose.material.TextButton(onClick = onDismiss) { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.cancel)) } },
        title = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.discard_changes_title)) },
        text = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.discard_changes_message)) }
    )
}

/** The fixed slots of the vault list screen (EntryScreenKt). */
object EntryScreenSlots {
    val dialogTitle: @Composable () -> Unit = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.vault_confirm_title)) }
    val dialogText: @Composable () -> Unit = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.vault_confirm_message)) }

    /** Room below the last entry, so the add button does not cover it. */
    val listFooter: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(Modifier.height(80.dp))
    }

    val addButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Default.Add, contentDescription = null)
        Text(stringResource(com.telteno.ms.swisscom.sa.R.string.vault_add), modifier = Modifier.padding(start = 8.dp))
    }
}

/** The buttons of a vault dialog, in one row at its end. */
@Composable
fun DialogButtonRow(modifier: Modifier = Modifier, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    androidx.compose.foundation.layout.Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        content = content
    )
}

/** A vault action that failed: no internet, no connection to the service, or another error. */
@Composable
fun ConnectionErrorDialog(errorCategory: ConnectionError, onAction: () -> Unit, onDismiss: () -> Unit) {
    // The first commit's error dialog: icon, title and text ($default 14) from the category.
    ErrorContent.Content(errorCategory, null, null, null, onAction, onDismiss, androidx.compose.runtime.currentComposer, 0, 14)
}

/** Up to two initials of an entry's service name, for its icon. */
fun entryInitials(text: String): String =
    text.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }

/** The entry's icon in the editor; tapping it opens the icon editor. */
@Composable
fun EntryIcon(entry: AutofillEntry, onIconEdit: () -> Unit) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.size(48.dp).clip(androidx.compose.foundation.shape.CircleShape)
            .background(entry.color).clickable { onIconEdit() }.testTag("entry_icon_edit"),
        contentAlignment = Alignment.Center
    ) {
        val styleIcon = entry.iconStyle?.resId
        if (styleIcon != null) {
            androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(styleIcon), contentDescription = null)
        } else {
            Text(entryInitials(entry.title), style = MaterialTheme.typography.subtitle1)
        }
    }
}

/** Opens the password generator from the editor's password field. */
@Composable
fun GeneratePasswordButton(onGeneratePassword: () -> Unit, modifier: Modifier = Modifier) {
    androidx.compose.material.IconButton(onClick = onGeneratePassword, modifier = modifier.testTag("generate_password")) {
        androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Default.Refresh, contentDescription = null)
    }
}

/** The toolbar icons of the vault list. */
object VaultComposables {
    val settingsIcon: @Composable () -> Unit = {
        androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Default.Settings, contentDescription = null)
    }
}

/** What the add button offers: a password or a credit card. */
@Composable
fun VaultDrawerContent(onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        androidx.compose.material.TextButton(onClick = onPrimary, modifier = Modifier.fillMaxWidth().testTag("add_password")) {
            Text(stringResource(com.telteno.ms.swisscom.sa.R.string.title_add_password))
        }
        androidx.compose.material.TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth().testTag("add_credit_card")) {
            Text(stringResource(com.telteno.ms.swisscom.sa.R.string.title_add_credit_card))
        }
    }
}

/** A failed vault action (its result code), until dismissed. */
@Composable
fun VaultDialogContent(dialog: ResultCode?, onDismiss: () -> Unit) {
    if (dialog != null) {
        ConnectionErrorDialog(ConnectionError.ErrorMapper.map(dialog), {}, onDismiss)
    }
}

/** Offers to open the vault with biometrics from now on. */
@Composable
fun EnableBiometricDialog(onResult: (Boolean) -> Unit, onDismiss: () -> Unit) {
    androidx.compose.material.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material.TextButton(onClick = { onResult(true) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { androidx.compose.material.TextButton(onClick = { onResult(false) }) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.vault_biometric_title)) },
        text = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.vault_biometric_message)) }
    )
}

/** Offers to make the app the phone's autofill service. */
@Composable
fun AutofillServiceDialog(visible: Boolean, onSet: () -> Unit, onDismiss: () -> Unit) {
    if (visible) {
        androidx.compose.material.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { androidx.compose.material.TextButton(onClick = onSet) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { androidx.compose.material.TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.vault_autofill_title)) },
            text = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.vault_autofill_message)) },
            modifier = Modifier.testTag("autofill_dialog")
        )
    }
}

/**
 * The unlock screen: the master password (refused: the code's message), the unlock button, the
 * biometric unlock switch (when the phone has biometrics) and the way to a forgotten password.
 */
@Composable
fun UnlockScreen(
    passwordValid: Boolean?,
    unlockEnabled: Boolean,
    biometricVisible: Boolean,
    biometricEnabled: Boolean,
    biometricDimmed: Boolean,
    hideForgetPassword: Boolean,
    onPasswordChanged: (String) -> Unit,
    onUnlock: () -> Unit,
    onBiometricEnabled: (Boolean) -> Unit,
    onForgetPassword: () -> Unit,
    password: String,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        androidx.compose.material.OutlinedTextField(
            value = password,
            onValueChange = onPasswordChanged,
            label = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.your_password)) },
            isError = passwordValid == false,
            singleLine = true,
            visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().testTag("unlock_password")
        )
        if (passwordValid == false) {
            Text(
                stringResource(com.telteno.ms.swisscom.sa.R.string.invalid_password),
                color = MaterialTheme.colors.error,
                modifier = Modifier.testTag("unlock_password_error")
            )
        }
        if (biometricVisible) {
            androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(com.telteno.ms.swisscom.sa.R.string.vault_unlock_biometric),
                    modifier = Modifier.weight(1f),
                    color = if (biometricDimmed) MaterialTheme.colors.onSurface.copy(alpha = 0.38f) else androidx.compose.ui.graphics.Color.Unspecified
                )
                androidx.compose.material.Switch(
                    checked = biometricEnabled,
                    onCheckedChange = onBiometricEnabled,
                    modifier = Modifier.testTag("unlock_biometric")
                )
            }
        }
        Button(onClick = onUnlock, enabled = unlockEnabled, modifier = Modifier.fillMaxWidth().testTag("unlock_button")) {
            Text(stringResource(com.telteno.ms.swisscom.sa.R.string.salamander_unlock))
        }
        if (!hideForgetPassword) {
            androidx.compose.material.TextButton(onClick = onForgetPassword, modifier = Modifier.testTag("unlock_forgot_password")) {
                Text(stringResource(com.telteno.ms.swisscom.sa.R.string.cd_forgot_master_password))
            }
        }
    }
}

/** A failed unlock other than a wrong password (its result code), until dismissed. */
@Composable
fun MessageDialog(dialog: ResultCode?, onDismiss: () -> Unit) {
    VaultDialogContent(dialog, onDismiss)
}

/** The phone's biometrics changed: the biometric unlock has to be set up again. */
@Composable
fun BiometricChangedDialog(onDismiss: () -> Unit) {
    androidx.compose.material.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material.TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.vault_biometric_changed_title)) },
        text = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.vault_biometric_changed_message)) }
    )
}

/**
 * The recovery's choice of where the QR code comes from: a saved image, the camera, or neither.
 */
@Composable
fun QrSelection(onPickImage: () -> Unit, onTakePhoto: () -> Unit, onCancel: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(com.telteno.ms.swisscom.sa.R.string.qr_scan_message))
        Button(onClick = onPickImage, modifier = Modifier.fillMaxWidth().testTag("qr_pick_image")) {
            Text(stringResource(com.telteno.ms.swisscom.sa.R.string.qr_scan_pick_image))
        }
        Button(onClick = onTakePhoto, modifier = Modifier.fillMaxWidth().testTag("qr_take_photo")) {
            Text(stringResource(com.telteno.ms.swisscom.sa.R.string.qr_scan_take_photo))
        }
        androidx.compose.material.TextButton(onClick = onCancel, modifier = Modifier.testTag("qr_cancel")) {
            Text(stringResource(android.R.string.cancel))
        }
    }
}

/** The image or code held no recovery code this vault can read. */
@Composable
fun InvalidQrCodeDialog(visible: Boolean, onDismiss: () -> Unit) {
    if (visible) {
        androidx.compose.material.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { androidx.compose.material.TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.qr_scan_title)) },
            text = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.qr_scan_invalid)) },
            modifier = Modifier.testTag("invalid_qr_dialog")
        )
    }
}

/**
 * The new master password, typed twice: its strength, a mismatch or a password equal to the old
 * one shown in the code's messages, and the confirm button.
 */
@Composable
fun PasswordContent(
    password: String,
    passwordAgain: String,
    passwordValid: Boolean?,
    strength: Strength?,
    newPasswordIsOld: Boolean,
    confirmEnabled: Boolean,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    scrollState: androidx.compose.foundation.ScrollState,
    onConfirm: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordAgainChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(scrollState).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        androidx.compose.material.OutlinedTextField(
            value = password,
            onValueChange = onPasswordChanged,
            label = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.password)) },
            isError = newPasswordIsOld,
            singleLine = true,
            visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("new_password")
        )
        val strengthText = when (strength) {
            Strength.Strong -> com.telteno.ms.swisscom.sa.R.string.password_strength_good
            Strength.Moderate -> com.telteno.ms.swisscom.sa.R.string.password_strength_medium
            Strength.Weak -> com.telteno.ms.swisscom.sa.R.string.password_strength_bad
            null -> com.telteno.ms.swisscom.sa.R.string.password_strength_none
        }
        Text(stringResource(strengthText), modifier = Modifier.testTag("new_password_strength"))
        if (newPasswordIsOld) {
            Text(
                stringResource(com.telteno.ms.swisscom.sa.R.string.vault_new_password_is_old),
                color = MaterialTheme.colors.error,
                modifier = Modifier.testTag("new_password_is_old")
            )
        }
        androidx.compose.material.OutlinedTextField(
            value = passwordAgain,
            onValueChange = onPasswordAgainChanged,
            label = { Text(stringResource(com.telteno.ms.swisscom.sa.R.string.confirm_password)) },
            isError = passwordValid == false,
            singleLine = true,
            visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().testTag("new_password_again")
        )
        if (passwordValid == false) {
            Text(
                stringResource(com.telteno.ms.swisscom.sa.R.string.password_mismatch),
                color = MaterialTheme.colors.error,
                modifier = Modifier.testTag("new_password_mismatch")
            )
        }
        Button(onClick = onConfirm, enabled = confirmEnabled, modifier = Modifier.fillMaxWidth().testTag("new_password_confirm")) {
            Text(stringResource(com.telteno.ms.swisscom.sa.R.string.change_master_password_title))
        }
    }
}

/**
 * The recovery code screen: what the code is for and the button that saves it (as a QR image).
 * Opened as the first-run dialog (showCloseButton), the toolbar's close icon leaves it.
 */
@Composable
fun CreateRecoveryCodeScreen(showCloseButton: Boolean, onCreate: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(com.telteno.ms.swisscom.sa.R.string.recovery_code_description))
        Button(onClick = onCreate, modifier = Modifier.fillMaxWidth().testTag("recovery_code_save")) {
            Text(stringResource(com.telteno.ms.swisscom.sa.R.string.recovery_code_save))
        }
    }
}

/** A failed save of the recovery code (its connection error), until dismissed. */
@Composable
fun RecoveryCodeStatus(error: ConnectionError?, onRetry: () -> Unit) {
    if (error != null) {
        ConnectionErrorDialog(error, {}, onRetry)
    }
}

/** The colour as "#RRGGBB", the form of AutofillEntry.iconNames() (the icon editor's result). */
fun androidx.compose.ui.graphics.Color.toHex(): String =
    String.format("#%06X", (value shr 32).toInt() and 0xFFFFFF)
