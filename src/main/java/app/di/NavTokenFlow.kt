/*
 * Supplies, for a Unit parameter, a flow that turns VaultService unlock state into navigation
 * instructions, passing the dispatcher to FlowFactory.
 */
package app.di

import com.google.zxing.FormatException
import kotlinx.coroutines.flow.Flow
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.CoroutineDispatcher

/**
 * These fields are internal so NavTokenEmitter can read them through its parent reference.
 */
class NavTokenFlow(internal val navMapper: ActionHandler, internal val keyManager: VaultService,
mainDispatcher: CoroutineDispatcher): FlowFactory<Unit, NavigationInstructions?>(mainDispatcher) {


    override fun createFlow(parameters: Unit): Flow<Result.Success<NavigationInstructions?>> {
        // The cast matches the Boolean that NavTokenEmitter casts each value to.
        return NavTokenCollector(keyManager.observeUnlockState() as Flow<Boolean>, this)
    }
}
