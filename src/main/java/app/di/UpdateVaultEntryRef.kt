/*
 * Click handler for the toolbar save icon, reaching the private updateVaultEntry through the
 * companion helper.
 */
package app.di

// Reference to PasswordGenerateFragment.updateVaultEntry
internal class UpdateVaultEntryRef(
    private val receiver: PasswordGenerateFragment
) : () -> Unit {
    override fun invoke() {
        PasswordGenerateFragment.runUpdateVaultEntry(receiver)
    }
}
