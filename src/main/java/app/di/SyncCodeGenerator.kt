/*
 * Counts a received code's ttl down into the info text, then resets state when the countdown ends
 * or is cancelled.
 */
package app.di

import kotlinx.coroutines.flow.onCompletion

class SyncCodeGenerator(
    private val presenter: SyncCodePresenter,
    private val callback: KeySyncCodeCallback
) {
    suspend fun generate() {
        SyncCodePresenter.countdownFlow(callback.ttl)
            .onCompletion { SyncCodeInitializer(presenter).run() }
            .collect(CodeInfoCollector(presenter))
    }
}
