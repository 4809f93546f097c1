/*
 * Layout callback that records a node's vertical offset in its parent and, while a flag is set,
 * animates a scroll state to each new offset.
 */
package app.di

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CoordinateListener(
    private val scope: CoroutineScope,
    private val visible: MutableState<Boolean>,
    private val level: MutableState<Float>,
    private val host: ScrollState
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val f: Float = coordinates.positionInParent().y
        // The comparison must come before the store below; with the flag off, or the same offset
        // twice such as 240f and 240f, no scroll starts.
        if ((visible.value && level.value != f)) {
            scope.launch(block = RoundingCoroutine(host, f))
        }
        // Stored even while the flag is off, so a later focus scroll starts from the latest
        // offset.
        level.value = f
    }
}
