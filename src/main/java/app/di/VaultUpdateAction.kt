/*
 * Composable confirm button of the discard dialog, labelled keep; a click runs updateVaultEntry,
 * so the current password is handed back to the previous screen rather than discarded.
 */
package app.di

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telteno.ms.swisscom.sa.R

internal class VaultUpdateAction(
    private val fragment: PasswordGenerateFragment
) {
    @Composable
    operator fun invoke() {
        val updateVaultRef = UpdateVaultRef(fragment)
        TextButton(updateVaultRef) { Text(stringResource(R.string.password_generator_keep)) }
    }
}
