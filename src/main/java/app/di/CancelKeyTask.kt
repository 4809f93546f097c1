/*
 * Gets a cancel flow from VaultService for the string argument and adapts it into a flow of Result
 * values, using a hand-written Flow and FlowCollector pair that puts each emitted string into
 * Result.Success. Nothing reaches the source until collect is called. A separate DisposableHandle
 * unschedules a runnable from an Android Handler.
 */
package app.di

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelKeyTask(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<String, String>(ioDispatcher) {

    override fun createFlow(args: String): Flow<Result<String>> {
        val flow = keyManager.cancelFlow(args)
        return CancelFlow(flow)
    }

    // Wraps every value of the source flow in Result.Success.
    class CancelFlow(
        private val source: Flow<String>
    ) : Flow<Result.Success<String>> {
        override suspend fun collect(collector: FlowCollector<Result.Success<String>>) {
            // Each collect call makes a new collector that forwards to this caller's downstream,
            // so separate collections share no state.
            source.collect(CancelCollector(collector))
        }

        class CancelCollector(
            private val downstream: FlowCollector<Result.Success<String>>
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                val merged = value
                // Runs in the source's emitting coroutine, so downstream back-pressure suspends
                // the source directly.
                downstream.emit(Result.Success(merged))
            }
        }
    }

    class CancelToken(
        private val stopper: Handler,
        private val runnable: Runnable
    ) : DisposableHandle {
        override fun dispose() {
            // Removes any pending posts of this runnable; does nothing if none are queued.
            stopper.removeCallbacks(runnable)
        }
    }
}
