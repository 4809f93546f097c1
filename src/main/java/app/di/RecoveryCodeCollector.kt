/*
 * Turns each Result emitted by the recovery-code source into a navigation instruction through the
 * view model, then forwards it downstream in order, even when it is null.
 */
package app.di

import kotlinx.coroutines.flow.FlowCollector

class RecoveryCodeCollector(
    private val downstream: FlowCollector<NavigationInstructions?>,
    private val viewModel: RecoverMasterPasswordViewModel
) : FlowCollector<Result<String>> {

    override suspend fun emit(value: Result<String>) {
        val navTarget = RecoverMasterPasswordViewModel.recoverFromResult(viewModel, value)
        downstream.emit(navTarget)
    }
}
