/*
 * Calls ItemContent with the verifier and nulls for its next three parameters, unless the composer
 * can skip.
 */
package app.di

import androidx.compose.runtime.Composer

internal class ItemContentLambda(
    private val verifier: PasswordStrengthVerifier,
    private val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Bits 7–9 of changedBits move down to bits 1–3; for example, 0x380 shr 6 and 0xE gives
        // 0xE. The trailing 14 is passed unchanged.
        ItemContent(
            verifier,
            null,
            null,
            null,
            composer,
            (changedBits shr 6) and 0xE,
            14
        )
    }
}
