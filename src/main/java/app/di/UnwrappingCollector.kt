package app.di

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Emits the success value of each resource, or null when it has none.
class UnwrappingCollector<T>(private val downstream: FlowCollector<T?>) :
    FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        val captured = Ref.ObjectRef<Any?>()
        ResultFold.fold<Any?, Unit>(value, ResultCapture(captured), ErrorConsumer, NoOpAction)
        @Suppress("UNCHECKED_CAST")
        downstream.emit(captured.element as T?)
    }
}
