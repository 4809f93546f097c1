package app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LoadCoroutine(private val loader: Loader) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 200 ms before loading; if the scope is cancelled during the wait, load is never
        // reached.
        delay(200L)
        loader.load(null)
    }
}
