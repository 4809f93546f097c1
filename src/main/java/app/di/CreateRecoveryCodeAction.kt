/*
 * Forwards the screen's save request to the fragment's view model.
 */
package app.di

class CreateRecoveryCodeAction(private val fragment: RecoveryCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onSaveClicked()
    }
}
