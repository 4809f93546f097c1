package app.di

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ExportPasswordAction(
    private val fragment: PasswordGenerateFragment
) : Function0<Unit> {
    override fun invoke() {
        val pass = PasswordGenerateFragment.viewModelOf(fragment)
        val scope = pass.viewModelScope
        scope.launch(block = LoadVaultCoroutine(pass, null))
    }
}
