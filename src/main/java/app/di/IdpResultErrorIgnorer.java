/*
 * Singleton Function1 that rejects a null exception and otherwise does nothing;
 * ServiceStateUpdater uses it when the IDP should-show result itself emits.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdpResultErrorIgnorer extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final IdpResultErrorIgnorer INSTANCE = new IdpResultErrorIgnorer();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        return Unit.INSTANCE;
    }

    IdpResultErrorIgnorer() {
        super(1);
    }
}
