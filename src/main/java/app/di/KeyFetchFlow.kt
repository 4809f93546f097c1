package app.di

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps fetched key entries to successful results.
 */
class KeyFetchFlow(private val flow: Flow<KeyEntryPrimitive>) : Flow<Result.Success<AutofillEntry>> {

    override suspend fun collect(collector: FlowCollector<Result.Success<AutofillEntry>>) {
        // Map `KeyEntryPrimitive` to an extended entry and collect it
        flow.collect(KeyFetchCollector(collector))
    }
}
