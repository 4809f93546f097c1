/*
 * Takes the Boolean that ResultFold.fold hands over for the antivirus-active result and writes it
 * into the updater's antivirusActive mediator, which then triggers ServiceStateUpdater's status
 * recalculation.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AntivirusActiveObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private ServiceStateUpdater updater;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        // The Boolean is unboxed here, so a null argument throws a NullPointerException instead of
        // storing null.
        ServiceStateUpdater.getAntivirusActive(updater).setValue(Boolean.valueOf(bool));
        return Unit.INSTANCE;
    }

    AntivirusActiveObserver(ServiceStateUpdater serviceStateUpdater) {
        super(1);
        this.updater = serviceStateUpdater;
    }
}
