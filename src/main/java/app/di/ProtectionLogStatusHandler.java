/*
 * Success handler for the finish result: it rejects a null status and sets protectionLogEnabled to
 * false at once with setValue, which is main thread only. It then posts the status to finishEvent,
 * so observers of the finish event find the log already disabled.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ProtectionLogStatusHandler extends Lambda implements Function1 {
    private ProtectionLogViewModel viewModel;

    ProtectionLogStatusHandler(ProtectionLogViewModel protectionLogViewModel) {
        super(1);
        this.viewModel = protectionLogViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit status = (Unit) obj;
        Intrinsics.checkNotNullParameter(status, "status");
        (((ProtectionLogViewModel) this.viewModel).protectionLogEnabled).setValue(Boolean.FALSE);
        (((ProtectionLogViewModel) this.viewModel).finishEvent).postValue(status);
        return Unit.INSTANCE;
    }
}
