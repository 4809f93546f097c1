/*
 * Success handler for privacy statistics: it casts the value to StatisticsStatus, throws on null
 * and stores it with setValue, so unlike the posting handlers it must run on the main thread.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class StatisticsHandler extends Lambda implements Function1 {
    private ProtectionLogViewModel viewModel;

    StatisticsHandler(ProtectionLogViewModel protectionLogViewModel) {
        super(1);
        this.viewModel = protectionLogViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        StatisticsStatus it = (StatisticsStatus) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        (((ProtectionLogViewModel) this.viewModel).statistics).setValue(it);
        return Unit.INSTANCE;
    }
}
