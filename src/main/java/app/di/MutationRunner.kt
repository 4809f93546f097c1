/*
 * Runs a suspend block as a mutation: registers the caller's Job in the queue, then runs it under
 * the queue's lock.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class MutationRunner<R>(
    private val priority: ScrollPolicy,
    private val queue: MutationQueue,
    private val block: suspend () -> R
) {

    suspend fun run(scope: CoroutineScope): R {
        val mutation = MutationQueue.Mutation(priority, scope.coroutineContext[Job]!!)
        MutationQueue.enqueue(queue, mutation)
        return queue.lock.withLock {
            try {
                block()
            } finally {
                // Only clears its own entry; a newer one stays.
                queue.current.compareAndSet(mutation, null)
            }
        }
    }
}
