package app.di

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.State

internal class PasswordScreenContent(
    private val scaffoldState: ScaffoldState,
    private val fragment: PasswordGenerateFragment,
    private val passwordState: State<String?>,
    private val parametersState: State<PasswordGenerationParameters?>,
    private val ykDiscardState: State<YkDiscardState?>,
    private val saveDialogState: State<Boolean?>,
    private val discardDialogState: State<Boolean?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ScaffoldComposables.scaffold(
                null,
                scaffoldState,
                null,
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                composableLambda(
                    composer,
                    394608055,
                    true,
                    EntryListContent(passwordState, parametersState, ykDiscardState, fragment)
                ),
                composer,
                0,
                12582912,
                131069
            )
            VaultItemStore.saveDialog(
                saveDialogState.value,
                scaffoldState,
                fragment.lifecycleScope,
                CancelDialogAction(fragment),
                UpdateVaultEntryCallback(fragment),
                composer,
                512
            )
            if (discardDialogState.value == true) {
                val cancelDiscardRef = CancelDiscardRef(PasswordGenerateFragment.viewModelOf(fragment))
                val vaultUpdateAction = composableLambda(composer, -695698228, true, VaultUpdateAction(fragment))
                val dismissDiscardAction = composableLambda(composer, 1362908042, true, DismissDiscardAction(fragment))
                val title = ComposeContent.discardDialogTitle()
                AlertDialogComposables.alertDialog(
                    cancelDiscardRef,
                    vaultUpdateAction,
                    null,
                    dismissDiscardAction,
                    title,
                    ComposeContent.discardDialogText(),
                    null,
                    0L,
                    0L,
                    null,
                    composer,
                    224304,
                    964
                )
            }
        }
    }
}
