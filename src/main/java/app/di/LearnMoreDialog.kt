@file:JvmName("LearnMoreDialogKt")

package app.di

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** An explanation dialog with a picture, shown while visible; its button and a dismissal both close it. */
@Composable
fun LearnMoreDialog(
    visible: Boolean,
    imageRes: Int,
    title: String,
    description: String,
    buttonLabel: String,
    onDismiss: () -> Unit
) {
    if (!visible) {
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                Image(painter = painterResource(imageRes), contentDescription = null, modifier = Modifier.padding(bottom = 16.dp))
                Text(description)
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(buttonLabel) } }
    )
}
