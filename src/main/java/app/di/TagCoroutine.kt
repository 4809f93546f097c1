/*
 * Coroutine body that calls the entry cache's getTag and makes no use of the scope it receives.
 */
package app.di

import kotlinx.coroutines.CoroutineScope

internal class TagCoroutine(private val entryCache: EntryCache) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        entryCache.getTag()
    }
}
