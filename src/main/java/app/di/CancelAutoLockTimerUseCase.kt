package app.di

import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelAutoLockTimerUseCase(
    internal val keyManager: VaultService,
    ioDispatcher: IoDispatcher,
) : FlowFactory<Unit, Unit>(ioDispatcher) {
    override fun createFlow(parameters: Unit): Flow<Result<Unit>> = flow(KeyFetchCoroutine(this))

    class FutureCanceller(private val future: ScheduledFuture<*>) : TaskCompleteListener {
        override fun cancel(task: Task<*>) {
            future.cancel(false)
        }
    }
}
