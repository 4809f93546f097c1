/*
 * A cold flow: each collect runs its Result source through a new ImageSelectedCollector, so every
 * source item becomes exactly one navigation instruction or null.
 */
package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageSelectedFlow(
    private val mapSource: Flow<Result<String>>,
    private val viewModel: RecoverMasterPasswordViewModel
) : Flow<NavigationInstructions?> {

    override suspend fun collect(collector: FlowCollector<NavigationInstructions?>) {
        mapSource.collect(ImageSelectedCollector(collector, viewModel))
    }
}
