package app.di

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telteno.ms.swisscom.sa.R

/** The generate-sync-code screen's button label (ErrorDialog's sync-code button): written from its caller. */
object ErrorDialogParts {
    private val syncCodeButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sync_code_generate_again)) }

    @JvmStatic
    fun syncCodeButtonContent(): @Composable RowScope.() -> Unit = syncCodeButton
}
