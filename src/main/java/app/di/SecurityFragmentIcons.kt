package app.di

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable

/**
 * Icon content of SecurityFragment's settings button (corporate layout).
 */
object SecurityFragmentIcons {
    private val settings: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = null) }

    @JvmStatic
    fun settingsIcon(): @Composable () -> Unit = settings
}
