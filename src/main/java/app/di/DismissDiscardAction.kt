/*
 * Composable dismiss button for the discard dialog, labelled with the discard string; a click runs
 * dismissDiscardDialog, so the fragment navigates back without handing the password to the
 * previous screen.
 */
package app.di

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telteno.ms.swisscom.sa.R

internal class DismissDiscardAction(
    private val fragment: PasswordGenerateFragment
) {
    @Composable
    operator fun invoke() {
        val dismissDiscardRef = DismissDiscardRef(fragment)
        TextButton(dismissDiscardRef) { Text(stringResource(R.string.discard)) }
    }
}
