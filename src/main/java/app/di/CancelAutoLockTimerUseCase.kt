/*
 * Exposes a key manager cancel call as a flow use case and offers a listener that stops a
 * scheduled future when a task completes.
 */
package app.di

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineDispatcher

class CancelAutoLockTimerUseCase(
    internal val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher,
) : FlowFactory<Unit, Unit>(ioDispatcher) {
    override fun createFlow(parameters: Unit): Flow<Result<Unit>> = flow(KeyFetchCoroutine(this))

    class FutureCanceller(private val future: ScheduledFuture<*>) : OnCompleteListener<Any?> {
        override fun onComplete(task: Task<Any?>) {
            // False lets an already running execution finish.
            future.cancel(false)
        }
    }
}
