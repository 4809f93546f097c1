package app.di

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class SaveIconAction(
    private val fragment: PasswordGenerateFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 0xb) == 0x2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val updateVaultEntryRef = UpdateVaultEntryRef(fragment)
            val modifier = Modifier.testTag("save_icon")

            IconButtonComposables.iconButton(updateVaultEntryRef, modifier, false, null, ComposeContent.saveIconContent(), composer, 24624, 12)
        }
    }
}
