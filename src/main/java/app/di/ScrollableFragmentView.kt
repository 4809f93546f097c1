@file:JvmName("ScrollableFragmentViewKt")

package app.di

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

/**
 * A feature screen's content: a column that scrolls vertically over the screen's background colour,
 * padded at the bottom by the given number of pixels (the space the host's bars take).
 */
@JvmName("ScrollableFragmentView")
@Composable
fun ScrollableFragmentView(
    modifier: Modifier = Modifier,
    bottomPadding: Int = 0,
    backgroundColor: Color = MaterialTheme.colors.background,
    content: @Composable ColumnScope.() -> Unit
) {
    val bottom = with(LocalDensity.current) { bottomPadding.toDp() }
    Column(
        modifier.fillMaxSize().background(backgroundColor).verticalScroll(rememberScrollState()).padding(bottom = bottom),
        content = content
    )
}
