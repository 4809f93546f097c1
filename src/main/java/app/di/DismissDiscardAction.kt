package app.di

import androidx.compose.runtime.Composer

internal class DismissDiscardAction(
    private val fragment: PasswordGenerateFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 0xb) == 0x2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val dismissDiscardRef = DismissDiscardRef(fragment)
            BasicAction.textButton(
                dismissDiscardRef,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ComposeContent.discardButtonLabel(),
                composer,
                805306368,
                510
            )
        }
    }
}
