/*
 * Waits 200 ms, then asks loader to bring its whole node into view, since the rect passed is null.
 */
package app.di

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
internal class LoadCoroutine(private val loader: BringIntoViewRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, no request is made.
        delay(200L)
        loader.bringIntoView(null)
    }
}
