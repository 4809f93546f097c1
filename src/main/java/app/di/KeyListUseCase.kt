/*
 * Builds the entry-list flow by wrapping the vault's entry flow in KeyListFlow, so each emitted
 * list arrives as a success of AutofillEntry items.
 */
package app.di

import com.google.zxing.common.BitMatrix
import com.google.zxing.ResultPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

internal class KeyListUseCase @Inject constructor(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, List<AutofillEntry>>(ioDispatcher) {

    /**
     * A flow of Success fits the Result return type because Flow is covariant in its element type.
     */
    override fun createFlow(parameters: Unit): Flow<Result<List<AutofillEntry>>> =
        KeyListFlow(
            keyManager
                .allEntries()
        )

    class KeyListRequest(@JvmField public var size: BitMatrix, @JvmField public var rules: List<Array<ResultPoint>>)
}
