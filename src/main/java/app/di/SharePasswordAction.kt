package app.di

import kotlinx.coroutines.launch

internal class SharePasswordAction(
    private val fragment: PasswordGenerateFragment
) : Function0<Unit> {
    override fun invoke() {
        val pass = PasswordGenerateFragment.viewModelOf(fragment)
        val scope = ContextHelper.viewModelScope(pass)
        scope.launch(block = GenerateEntryCoroutine(pass, null))
    }
}
