/*
 * Callback that makes the fragment's view model run generateEntry, the same call used after
 * parameter changes.
 */
package app.di

internal class SharePasswordAction(
    private val fragment: PasswordGenerateFragment
) : Function0<Unit> {
    override fun invoke() {
        val pass = PasswordGenerateFragment.viewModelOf(fragment)
        pass.generateEntry()
    }
}
