package app.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The app menu's entries (AppMenu's item list and AppMenuRenderer's account menu call them from Java):
 * a full-width clickable label tagged for tests; compact entries take less vertical room.
 */
object AppMenuItem {
    @JvmStatic
    @Composable
    fun render(label: String, tag: String, compact: Boolean = false, onClick: () -> Unit) {
        Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).testTag(tag)
            .padding(horizontal = 16.dp, vertical = if (compact) 8.dp else 16.dp), style = MaterialTheme.typography.body1)
    }
}

/** The line between two menu entries. */
object MenuDivider {
    @JvmStatic
    @Composable
    fun render() = Divider()
}

/** An account menu entry: its title and, when given, a subtitle below it. */
object AppMenuEntry {
    @JvmStatic
    @Composable
    fun MenuEntry(title: String, subtitle: String? = null, tag: String, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).testTag(tag).padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.body1)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.caption)
        }
    }
}
