/*
 * Passes a NavigationInstructions event to owner.onEvent().close, then always returns true to the
 * caller.
 */
package app.di

internal class OwnerEventCollector(private val owner: EntryCache) : suspend (NavigationInstructions) -> Boolean {
    override suspend fun invoke(e: NavigationInstructions): Boolean { owner.onEvent().close(e); return true }
}
