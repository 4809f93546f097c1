/*
 * Handles parameter edits from the generator UI: accepted parameters are stored in the view model,
 * and a new entry is generated only when a setting that matters has changed.
 */
package app.di

internal class EntryChangeCheck(
    private val fragment: PasswordGenerateFragment
) : Function1<PasswordGenerationParameters, Unit> {
    override fun invoke(
        params: PasswordGenerationParameters
    ) {
        val list = listOf(params.uppercase, params.lowercase, params.numbers, params.symbols)
        // Counts the enabled character classes; if all four are false the edit is dropped, so the
        // stored parameters and password stay as they were.
        var validCount = 0

        for (el in list) {
            if (el) {
                ++validCount
            }
        }

        // At least one character option must stay enabled
        if (validCount > 0) {
            // Read before the overwrite below so the old and new settings can be compared.
            val existing = PasswordGenerateFragment.viewModelOf(fragment).generationParameters.value
            PasswordGenerateFragment.viewModelOf(fragment).generationParameters.value = params
            // With no earlier parameters the new ones are only stored and no entry is generated.
            if (existing != null) {
                // Slider positions are compared after truncation to Int, so 12.3 to 12.9 counts as
                // unchanged (both 12), while 12.9 to 13.0 triggers a new entry.
                if ((existing.sliderPosition.toInt() != params.sliderPosition.toInt())
                    || (existing.uppercase != params.uppercase)
                    || (existing.symbols != params.symbols)
                    || (existing.numbers != params.numbers)
                    || (existing.lowercase != params.lowercase)
                ) {
                    val pass = PasswordGenerateFragment.viewModelOf(fragment)
                    pass.generateEntry()
                }
            }
        }
    }
}
