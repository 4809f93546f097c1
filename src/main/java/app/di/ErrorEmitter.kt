/*
 * A catch handler that wraps any thrown Throwable in an Exception and emits it as a
 * Result.Failure.
 */
package app.di

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEmitter<R> : suspend (FlowCollector<Result<R>>, Throwable) -> Unit {
    override suspend fun invoke(c: FlowCollector<Result<R>>, t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        c.emit(Result.Failure(Exception(t)) as Result<R>)
    }
}
