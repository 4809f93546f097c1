/*
 * Coroutine body that animates a scroll state to a fixed Float offset captured at construction,
 * rounded, so 120.5f becomes 121.
 */
package app.di

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

internal class RoundingCoroutine(
    private val scope: ScrollState,
    private val v: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val value = v
        scope.animateScrollTo(value.roundToInt())
    }
}
