/*
 * Fetches a sync result for an entry-edit request against the password vault and posts each
 * emitted value to the cache's navigation event as navigation instructions.
 */
package app.di

import kotlinx.coroutines.flow.Flow

internal suspend fun entryEditCoroutine(entryCache: EntryCache) {



    val syncUseCase = entryCache.syncUseCase()
    val request = SyncRequest(SyncCodeType.ENTRY_EDIT, SyncCodeType.PASSWORD_VAULT, null, 4)
    val flow: Flow<Any> = syncUseCase.fetch(request).asFlow()
    val block: suspend (Any) -> Boolean = { navigation ->
        entryCache.navigationEvent().post(navigation as NavigationInstructions)

        true
    }
    flow.collect { block(it) }

}
