/*
 * Callback that clears vaultLoaded on the view model, the value PasswordScreenContent passes to
 * SaveDialog as its state.
 */
package app.di

internal class CancelDialogAction(
    private val fragment: PasswordGenerateFragment
) : Function0<Unit> {
    override fun invoke() {
        PasswordGenerateFragment.viewModelOf(fragment).vaultLoaded.value = null
    }

}
