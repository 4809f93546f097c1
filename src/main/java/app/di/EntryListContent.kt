package app.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

internal class EntryListContent(
    private val screenState: State<String?>,
    private val vaultState: State<PasswordGenerationParameters?>,
    private val cancelState: State<YkDiscardState?>,
    private val fragment: PasswordGenerateFragment
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if (((changed and 81) == 16) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            VaultItemStore.passwordGeneratorContent(
                screenState.value!!,
                vaultState.value!!,
                cancelState.value,
                EntryChangeCheck(fragment),
                ExportPasswordAction(fragment),
                SharePasswordAction(fragment),
                composer,
                0
            )
        }
    }
}
