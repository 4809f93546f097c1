package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * One of the launch flow's checks (ModuleFactory3 hands it to AdvanceLaunchTargetUseCase), over the
 * finder's store; built by ListDataSourceFactory (AppModule4). Nothing in the tree calls a member of it.
 */
public final class VisibilityChecker {
    private final AccountStore accountStore;

    public VisibilityChecker(AccountStore accountStore) {
        Intrinsics.checkNotNullParameter(accountStore, "accountStore");
        this.accountStore = accountStore;
    }
}
