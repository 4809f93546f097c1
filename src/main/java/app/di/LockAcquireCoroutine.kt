package app.di

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the single value, closes the channel and suspends until the channel is closed.
class LockAcquireCoroutine(private val lock: Any?) {
    /**
     * Close comes before awaitClose, so this returns right after the one value is sent.
     */
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        scope.send(lock)
        scope.close()
        scope.awaitClose { }
    }
}
