/*
 * Singleton zero-argument callback that does nothing and returns Unit; handleAntivirusActive in
 * ServiceStateUpdater passes it as the last argument to ResultFold.fold for the antivirus-active
 * result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AntivirusActiveNoopCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final AntivirusActiveNoopCallback INSTANCE = new AntivirusActiveNoopCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    AntivirusActiveNoopCallback() {
        super(0);
    }
}
