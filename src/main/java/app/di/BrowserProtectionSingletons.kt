package app.di

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telteno.ms.swisscom.sa.R

/**
 * The browsing protection card's fixed contents (BrowserProtectionScreensKt): the line it shows
 * when every browser is protected, and the one when only the safe browser is.
 */
object BrowserProtectionSingletons {
    private val allBrowsersSecured: @Composable AnimatedVisibilityScope.() -> Unit = {
        StatusLine(stringResource(R.string.safe_browsing_all_browsers_secured))
    }

    private val browsingSecuredOnSbOnly: @Composable AnimatedVisibilityScope.() -> Unit = {
        StatusLine(stringResource(R.string.safe_browsing_secured_on_safe_browser_only))
    }

    @JvmStatic
    fun allBrowsersSecuredContent() = allBrowsersSecured

    @JvmStatic
    fun browsingSecuredOnSbOnlyContent() = browsingSecuredOnSbOnly
}

@Composable
private fun StatusLine(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(16.dp),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center
    )
}
