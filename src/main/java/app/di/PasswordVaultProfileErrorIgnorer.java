/*
 * Singleton Function1 that rejects a null exception and otherwise does nothing;
 * ServiceStateUpdater uses it when the profile observer re-folds the stored password-vault
 * should-show result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PasswordVaultProfileErrorIgnorer extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final PasswordVaultProfileErrorIgnorer INSTANCE = new PasswordVaultProfileErrorIgnorer();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        return Unit.INSTANCE;
    }

    PasswordVaultProfileErrorIgnorer() {
        super(1);
    }
}
