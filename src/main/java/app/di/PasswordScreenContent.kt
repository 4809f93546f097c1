/*
 * Builds the generator screen from three parts: a Scaffold with the main content, the save dialog
 * driven by the vaultLoaded state, and a discard confirmation shown only when discardDialogVisible
 * is true. Every button and dismiss action is a small callback object bound to the fragment or its
 * view model.
 */
package app.di

import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.State
import com.telteno.ms.swisscom.sa.R

internal class PasswordScreenContent(
    private val scaffoldState: ScaffoldState,
    private val fragment: PasswordGenerateFragment,
    private val passwordState: State<String?>,
    private val parametersState: State<PasswordGenerationParameters?>,
    private val ykDiscardState: State<Strength?>,
    private val saveDialogState: State<Boolean?>,
    private val discardDialogState: State<Boolean?>
) {
    @Composable
    operator fun invoke() {
        Scaffold(scaffoldState = scaffoldState) { padding ->
            EntryListContent(passwordState, parametersState, ykDiscardState, fragment)(padding)
        }
        // Composed on every pass, outside the Scaffold; cancelling clears vaultLoaded, and
        // confirming hands the password to the previous screen and navigates back.
        PasswordGeneratorComposables.SaveDialog(
            saveDialogState.value,
            scaffoldState,
            fragment.lifecycleScope,
            CancelDialogAction(fragment),
            UpdateVaultEntryCallback(fragment)
        )
        // Null and false both keep the dialog hidden.
        if (discardDialogState.value == true) {
            // Dismissing the dialog by tapping outside or pressing back resets the flag and leaves
            // the user on this screen.
            val cancelDiscardRef = CancelDiscardRef(PasswordGenerateFragment.viewModelOf(fragment))
            // The confirm button (keep) saves and leaves, while the dismiss button (discard)
            // leaves without saving.
            AlertDialog(
                cancelDiscardRef,
                { VaultUpdateAction(fragment)() },
                dismissButton = { DismissDiscardAction(fragment)() },
                title = { Text(stringResource(R.string.password_generator_discard_title)) },
                text = { Text(stringResource(R.string.password_generator_discard_message)) }
            )
        }
    }
}
