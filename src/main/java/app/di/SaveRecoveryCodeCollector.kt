package app.di

import kotlinx.coroutines.flow.FlowCollector
import app.di.drg

/**
 * Collects the save results and hands each one to the success, error
 * and no-op handlers.
 */
internal class SaveRecoveryCodeCollector(
    private val viewModel: RecoveryCodeViewModel
) : FlowCollector<drg<String>> {

    override suspend fun emit(value: drg<String>) {
        value.handle(
            onSuccess = SaveSuccessHandler(viewModel),
            onError = SaveErrorHandler(viewModel),
            onCancelled = EmptyCallback
        )
    }
}
