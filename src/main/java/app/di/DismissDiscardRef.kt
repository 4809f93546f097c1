/*
 * Click handler that calls the fragment's dismissDiscardDialog, which navigates back through the
 * hosting VaultItemStore.
 */
package app.di

// Reference to PasswordGenerateFragment.dismissDiscardDialog
internal class DismissDiscardRef(
    private val receiver: PasswordGenerateFragment
) : () -> Unit {
    override fun invoke() {
        receiver.dismissDiscardDialog()
    }
}
