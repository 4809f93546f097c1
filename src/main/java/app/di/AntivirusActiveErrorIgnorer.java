/*
 * Singleton Function1 that rejects a null exception and otherwise does nothing;
 * handleAntivirusActive in ServiceStateUpdater passes it to ResultFold.fold as the exception
 * callback for the antivirus-active result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AntivirusActiveErrorIgnorer extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final AntivirusActiveErrorIgnorer INSTANCE = new AntivirusActiveErrorIgnorer();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        return Unit.INSTANCE;
    }

    AntivirusActiveErrorIgnorer() {
        super(1);
    }
}
