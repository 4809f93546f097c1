@file:JvmName("ConfirmDialogs")

package app.di

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Two-button confirmation dialog: title (with an optional icon resource), message, a confirm and
 * a dismiss button. Back press and tapping outside dismiss it. Without labels the buttons read
 * OK and Cancel.
 */
@Composable
fun ConfirmDialog(
    iconRes: Int = 0,
    confirmLabel: String? = null,
    dismissLabel: String? = null,
    title: String,
    message: String,
    testTag: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmLabel ?: stringResource(android.R.string.ok)) }
        },
        modifier = Modifier.testTag(testTag),
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(dismissLabel ?: stringResource(android.R.string.cancel)) }
        },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (iconRes != 0) {
                    Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
                }
                Text(title)
            }
        },
        text = { Text(message) }
    )
}
