package app.di;

/**
 * Listens to all split install state updates events for the registered split install sessions.
 *
 * <p>To register or unregister this listener to {@link SplitInstallSessionState} updates, use
 * {@link SplitInstallManager#registerListener(SplitInstallStateListener)} and
 * {@link SplitInstallManager#unregisterListener(SplitInstallStateListener)}.
 */
public abstract interface SplitInstallStateListener extends StateListener2<SplitInstallSessionState>
{}
