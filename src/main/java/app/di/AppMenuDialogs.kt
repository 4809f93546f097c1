@file:JvmName("AppMenuDialogs")

package app.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * Shows the app menu content in a dialog while visible is true; back press and tapping outside
 * call onDismiss.
 */
@Composable
fun AppMenuDialog(visible: Boolean, onDismiss: () -> Unit = {}, content: @Composable () -> Unit) {
    if (visible) {
        Dialog(onDismissRequest = onDismiss, content = content)
    }
}
