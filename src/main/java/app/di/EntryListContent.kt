/*
 * Scaffold body that hands the current password, parameters and strength to
 * PasswordGeneratorContent, together with fragment-bound callbacks for edits and the two extra
 * actions.
 */
package app.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class EntryListContent(
    private val screenState: State<String?>,
    private val vaultState: State<PasswordGenerationParameters?>,
    private val cancelState: State<Strength?>,
    private val fragment: PasswordGenerateFragment
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The !! throws if the password or parameters LiveData has no value yet; strength may be
        // null.
        PasswordGeneratorComposables.PasswordGeneratorContent(
            screenState.value!!,
            vaultState.value!!,
            cancelState.value,
            EntryChangeCheck(fragment),
            ExportPasswordAction(fragment),
            SharePasswordAction(fragment)
        )
    }
}
