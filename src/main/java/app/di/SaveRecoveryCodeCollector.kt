package app.di

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the save results and hands each one to the success, error
 * and no-op handlers.
 */
internal class SaveRecoveryCodeCollector(
    private val viewModel: RecoveryCodeViewModel
) : FlowCollector<Result<String>> {

    override suspend fun emit(value: Result<String>) {
        ResultFold.fold<String, Any?>(value,
            SaveSuccessHandler(viewModel),
            SaveErrorHandler(viewModel),
            EmptyCallback.INSTANCE
        )
    }
}
