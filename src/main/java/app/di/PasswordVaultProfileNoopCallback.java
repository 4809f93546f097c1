/*
 * Singleton zero-argument callback that does nothing; ServiceStateUpdater uses it when the profile
 * observer re-folds the stored password-vault should-show result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PasswordVaultProfileNoopCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final PasswordVaultProfileNoopCallback INSTANCE = new PasswordVaultProfileNoopCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    PasswordVaultProfileNoopCallback() {
        super(0);
    }
}
