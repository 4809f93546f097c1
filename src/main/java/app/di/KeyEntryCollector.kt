/*
 * Adapts a flow collector: each incoming value is cast to a key entry, wrapped as an AutofillEntry
 * and forwarded to the target collector as a success result.
 */
package app.di

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import kotlinx.coroutines.flow.FlowCollector

class KeyEntryCollector<T>(
    private val targetCollector: FlowCollector<Result.Success<AutofillEntry>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val entry = value as KeyEntryPrimitive
        val list2 = AutofillEntry(entry)
        targetCollector.emit(Result.Success(list2))
    }
}
