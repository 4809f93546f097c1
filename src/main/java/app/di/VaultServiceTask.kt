package app.di

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A vault use case that the autofill module registers (as KeyItemComponent, built by
 * FactoryDefinition59 over the VaultService and the IO dispatcher) and that no file calls: only
 * its constructor stands.
 */
class VaultServiceTask(
    private val keyManager: VaultService,
    private val ioDispatcher: CoroutineDispatcher
)
