package app.di

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Emits the success value of each resource, or null when it has none.
class UnwrappingCollector<T>(private val downstream: FlowCollector<T?>) :
    FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        val captured = Ref.ObjectRef<Any?>()
        value.dispatch(ResultCapture(captured), ErrorConsumer, NoOpAction)
        @Suppress("UNCHECKED_CAST")
        downstream.emit(captured.element as T?)
    }
}
