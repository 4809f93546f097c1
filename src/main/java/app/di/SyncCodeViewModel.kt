package app.di

/**
 * The enter-sync-code screen's view model as VaultServiceModule builds it (the screen itself is not
 * in the app): the vault storage for a linked device, the sync-code entry and the sync code flow.
 */
class SyncCodeViewModel(
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val createInitialStorageUseCase: CreateInitialStorageUseCase,
    private val enterSyncCodeUseCase: KeyEntryFlowProvider,
    private val tracking: EventTracker,
    private val getSyncCodeUseCase: CipherFlowUseCase
) : BaseViewModel()
