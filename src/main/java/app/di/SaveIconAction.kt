/*
 * Toolbar check icon shown in the fragment's anchor view; pressing it runs updateVaultEntry, which
 * stores the generated password for the previous screen and navigates back.
 */
package app.di

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telteno.ms.swisscom.sa.R

internal class SaveIconAction(
    private val fragment: PasswordGenerateFragment
) {
    @Composable
    operator fun invoke() {
        val updateVaultEntryRef = UpdateVaultEntryRef(fragment)
        // The test tag lets UI tests locate the save button.
        val modifier = Modifier.testTag("save_icon")

        IconButton(updateVaultEntryRef, modifier) { Icon(Icons.Default.Check, stringResource(R.string.password_generator_save)) }
    }
}
