/*
 * Writes idpVisible as the received Boolean ANDed with the isUser flag captured at construction;
 * the IDP result observer in ServiceStateUpdater creates one once the profile is known.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowIdpUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private ServiceStateUpdater updater;
    private boolean isUser;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        ServiceStateUpdater.getIdpVisible(updater).setValue(Boolean.valueOf(bool.booleanValue() && isUser));
        return Unit.INSTANCE;
    }

    ShowIdpUpdater(ServiceStateUpdater serviceStateUpdater, boolean z) {
        super(1);
        this.updater = serviceStateUpdater;
        this.isUser = z;
    }
}
