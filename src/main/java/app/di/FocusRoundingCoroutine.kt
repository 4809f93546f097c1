/*
 * Coroutine body that animates a scroll state to a Float state's current value, rounded to whole
 * pixels, read only when it runs.
 */
package app.di

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

internal class FocusRoundingCoroutine(
    private val scope: ScrollState,
    private val level: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.animateScrollTo(level.value.roundToInt())
    }
}
