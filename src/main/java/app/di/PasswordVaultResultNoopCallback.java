/*
 * Singleton zero-argument callback that does nothing; ServiceStateUpdater uses it when the
 * password-vault should-show result emits after the profile is known.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PasswordVaultResultNoopCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final PasswordVaultResultNoopCallback INSTANCE = new PasswordVaultResultNoopCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    PasswordVaultResultNoopCallback() {
        super(0);
    }
}
