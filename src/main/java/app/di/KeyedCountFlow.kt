/*
 * Builds, for a Unit parameter, a flow of key counts from VaultService wrapped as Result.Success,
 * passing the dispatcher to FlowFactory.
 */
package app.di

import com.google.zxing.qrcode.detector.FinderPattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

class KeyedCountFlow(private val keyManager: VaultService,
ioDispatcher: CoroutineDispatcher
): FlowFactory<Unit, Int>(ioDispatcher) {

    /**
     * Holds the first three array entries; an array shorter than three throws at construction.
     */
    class KeyTriplet(keyHolders: Array<FinderPattern>) {
        internal var first = keyHolders[0]
        internal var second = keyHolders[1]
        internal var third = keyHolders[2]
    }

    override fun createFlow(parameters: Unit): Flow<Result.Success<Int>> {
        return CountCollector(keyManager.observeKeyCount())
    }
}
