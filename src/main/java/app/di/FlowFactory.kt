package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowFactory<P, R>(private val dispatcher: CoroutineDispatcher) {
    protected abstract fun createFlow(parameters: P): Flow<Result<R>>
    /**
     * catch sits before flowOn, so errors from createFlow on the dispatcher become Failure results.
     */
    operator fun invoke(parameters: P): Flow<Result<R>> = createFlow(parameters).catch(ErrorEmitter<R>()).flowOn(dispatcher)
}
