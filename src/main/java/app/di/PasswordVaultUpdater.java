/*
 * Writes passwordVaultVisible as the received Boolean ANDed with the isUser flag captured at
 * construction; the profile observer in ServiceStateUpdater creates one each time it re-folds the
 * stored result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordVaultUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private ServiceStateUpdater updater;
    private boolean isUser;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        ServiceStateUpdater.getPasswordVaultVisible(updater).setValue(Boolean.valueOf(bool.booleanValue() && isUser));
        return Unit.INSTANCE;
    }

    PasswordVaultUpdater(ServiceStateUpdater serviceStateUpdater, boolean z) {
        super(1);
        this.updater = serviceStateUpdater;
        this.isUser = z;
    }
}
