package app.di

import com.google.zxing.common.BitMatrix
import com.google.zxing.ResultPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

internal class KeyListUseCase @Inject constructor(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, Result<List<AutofillEntry>>>(ioDispatcher) {

    override fun execute(parameters: Unit): Flow<Result<List<AutofillEntry>>> =
        KeyListFlow(
            keyManager
                .listKeys()
        )

    class KeyListRequest(@JvmField public var size: BitMatrix, @JvmField public var rules: List<Array<ResultPoint>>)
}
