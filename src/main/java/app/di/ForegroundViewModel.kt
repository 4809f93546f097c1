package app.di

/**
 * The enter-updated-password screen's view model as VaultServiceModule builds it (the screen itself
 * is not in the app): the vault's password merged with the one of the synced vault.
 */
class ForegroundViewModel(
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val mergeWithPasswordUseCase: VaultKeyResolver,
    private val passiveSynchronizationUseCase: KeyValidationTask,
    private val tracking: EventTracker
) : BaseViewModel()
