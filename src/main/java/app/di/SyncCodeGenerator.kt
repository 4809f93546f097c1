package app.di

import kotlinx.coroutines.flow.onCompletion

class SyncCodeGenerator(
    private val presenter: SyncCodePresenter,
    private val callback: KeySyncCodeCallback
) {
    suspend fun generate() {
        SyncCodePresenter.countdownFlow(callback.seconds)
            .onCompletion { SyncCodeInitializer(presenter).run() }
            .collect(CodeInfoCollector(presenter))
    }
}
