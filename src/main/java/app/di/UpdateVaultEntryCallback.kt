/*
 * Confirm callback for SaveDialog; the receiver is typed Any and cast to PasswordGenerateFragment,
 * so any other object makes it throw.
 */
package app.di

// Reference to PasswordGenerateFragment.updateVaultEntry
internal class UpdateVaultEntryCallback(
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        PasswordGenerateFragment.runUpdateVaultEntry(receiver as PasswordGenerateFragment)
    }
}
