package app.di

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class KeyListUseCase @Inject constructor(
    private val keyManager: VaultService,
    ioDispatcher: IoDispatcher
) : FlowFactory<Unit, Result<List<AutofillEntry>>>(ioDispatcher) {

    override fun execute(parameters: Unit): Flow<Result<List<AutofillEntry>>> =
        KeyListFlow(
            keyManager
                .listKeys()
        )

    class KeyListRequest(@JvmField public var size: BitMatrix, @JvmField public var rules: List<Array<RuleEntry>>)
}
