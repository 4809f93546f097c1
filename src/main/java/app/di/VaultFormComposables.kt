package app.di

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

/**
 * The form pieces the vault's master password screens (PasswordField's create screen) name and no
 * file held: written from their calls.
 */

/** The form's [content] scrolls in [scrollState]; the [footer] (its main button) stays below it. */
@Composable
fun ScrollableContentLayout(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    footer: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier.fillMaxSize().padding(horizontal = dimensionResource(2131165298))) {
        Column(Modifier.weight(1f).verticalScroll(scrollState), content = content)
        footer()
    }
}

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
