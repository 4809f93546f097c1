/*
 * Lets only one mutation hold a queue at a time, ordered by ScrollPolicy priority: a newcomer of
 * equal or higher priority swaps itself in and cancels the previous job, while a lower one is
 * refused with an exception.
 */
package app.di

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutationQueue {

    internal val current = AtomicReference<Mutation?>(null)
    val lock = Mutex()

    class Mutation(val priority: ScrollPolicy, val job: Job)

    companion object {
        // Installs the mutation unless the running one has a higher priority; the replaced one is cancelled.
        fun enqueue(queue: MutationQueue, mutation: Mutation) {
            while (true) {
                val currentRunner = queue.current.get()
                // Equal priority does not throw, so the newer mutation wins ties.
                if (currentRunner != null && mutation.priority < currentRunner.priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }

                if (queue.current.compareAndSet(currentRunner, mutation)) {
                    currentRunner?.job?.cancel()
                    break
                }
            }
        }
    }
}
