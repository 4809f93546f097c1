package app.di

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class EntryChangeCheck(
    private val fragment: PasswordGenerateFragment
) : Function1<PasswordGenerationParameters, Unit> {
    override fun invoke(
        params: PasswordGenerationParameters
    ) {
        val list = listOf(params.includeUppercase, params.includeLowercase, params.includeNumbers, params.includeSymbols)
        var validCount = 0

        for (el in list) {
            if (el) {
                ++validCount
            }
        }

        // At least one character option must stay enabled
        if (validCount > 0) {
            val existing = PasswordGenerateFragment.viewModelOf(fragment).generationParameters.value
            PasswordGenerateFragment.viewModelOf(fragment).generationParameters.value = params
            if (existing != null) {
                if ((existing.length.toInt() != params.length.toInt())
                    || (existing.includeUppercase != params.includeUppercase)
                    || (existing.includeSymbols != params.includeSymbols)
                    || (existing.includeNumbers != params.includeNumbers)
                    || (existing.includeLowercase != params.includeLowercase)
                ) {
                    val pass = PasswordGenerateFragment.viewModelOf(fragment)
                    val scope = pass.viewModelScope
                    scope.launch(block = GenerateEntryCoroutine(pass, null))
                }
            }
        }
    }
}
