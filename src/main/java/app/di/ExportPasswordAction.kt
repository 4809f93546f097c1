package app.di

internal class ExportPasswordAction(
    private val fragment: PasswordGenerateFragment
) : Function0<Unit> {
    override fun invoke() {
        val pass = PasswordGenerateFragment.viewModelOf(fragment)
        val scope = ContextHelper.viewModelScope(pass)
        CoroutineLauncher.launch(scope, null, null, LoadVaultCoroutine(pass, null), 3)
    }
}
