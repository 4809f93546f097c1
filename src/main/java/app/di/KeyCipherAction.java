/*
 * Takes a PasswordPair, passes its old and new passwords to VaultService.cancelKey, and returns
 * that call's result unchanged.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class KeyCipherAction extends TaskUseCase {

    private final VaultService vaultService;

    public KeyCipherAction(VaultService vaultService) {
        Intrinsics.checkNotNullParameter(vaultService, "key");
        this.vaultService = vaultService;
    }

    @Override
    public final Object execute(Object obj) {
        // The cast runs before the null check, so a wrong type fails with ClassCastException while
        // null fails in the check.
        PasswordPair passwordPair = (PasswordPair) obj;
        Intrinsics.checkNotNullParameter(passwordPair, "parameters");
        return vaultService.cancelKey(passwordPair.oldPassword, passwordPair.newPassword);
    }
}
