package app.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * The form pieces the vault's master password screens (PasswordField's create screen) name and no
 * file held: written from their calls. InfoDialog stands in for the first commit's PatternFileFilter.InfoDialog (same
 * parameters), which waits for RenderConfig, the info dialog's live-literals holder that no file holds.
 */

/** A text that acts as a link. */
@Composable
fun TextLink(text: String, onClick: () -> Unit) {
    Text(text, Modifier.clickable(onClick = onClick), color = MaterialTheme.colors.primary, style = MaterialTheme.typography.body2)
}

/** An information dialog (icon, title, message) with one button that closes it, shown while [visible]. */
@Composable
fun InfoDialog(visible: Boolean, icon: Int, title: String, message: String, button: String, onClose: () -> Unit) {
    if (visible) {
        AlertDialog(
            onDismissRequest = onClose,
            title = { Text(title) },
            text = {
                Column {
                    Icon(painterResource(icon), null)
                    Text(message)
                }
            },
            confirmButton = { TextButton(onClick = onClose) { Text(button) } }
        )
    }
}
