/*
 * Callback that makes the fragment's view model run loadVault.
 */
package app.di

internal class ExportPasswordAction(
    private val fragment: PasswordGenerateFragment
) : Function0<Unit> {
    override fun invoke() {
        val pass = PasswordGenerateFragment.viewModelOf(fragment)
        pass.loadVault()
    }
}
