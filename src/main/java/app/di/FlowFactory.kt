package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowFactory<P, R>(private val dispatcher: CoroutineDispatcher) {
    protected abstract fun produce(params: P): Flow<Result<R>>
    /**
     * catch sits before flowOn, so errors from produce on the dispatcher become Failure results.
     */
    fun observe(params: P) = produce(params).catch(ErrorEmitter<R>()).flowOn(dispatcher)
}
