package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

class KeyedCountFlow(private val keyManager: VaultService,
ioDispatcher: CoroutineDispatcher
): FlowFactory<Unit, Result.Success<Int>>(ioDispatcher) {

    class KeyTriplet(keyHolders: Array<KeyHolder>) {
        internal var first = keyHolders[0]
        internal var second = keyHolders[1]
        internal var third = keyHolders[2]
    }

    override fun createFlow(parameters: Unit): Flow<Result.Success<Int>> {
        return CountCollector(keyManager.observeKeyCount())
    }
}
