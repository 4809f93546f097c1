/*
 * Wraps a click handler as a one-argument function whose argument is only checked and never
 * forwarded: each call passes the job captured at construction to the handler.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData.ScanHistoryJob;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ItemClickCallback extends Lambda implements Function1 {
    private final Function1<ScanHistoryJob, Unit> $onItemClick;
    private final ScanHistoryJob $scanHistoryJob;

    ItemClickCallback(Function1<? super ScanHistoryJob, Unit> function1, ScanHistoryJob scanHistoryJob) {
        super(1);
        this.$onItemClick = (Function1<ScanHistoryJob, Unit>) function1;
        this.$scanHistoryJob = scanHistoryJob;
    }

    @Override
    public final Object invoke(Object it) {
        // A null argument fails this check and an argument of another type fails the cast, so the
        // handler is not reached in either case.
        Intrinsics.checkNotNullParameter((ScanHistoryJob) it, "it");
        this.$onItemClick.invoke(this.$scanHistoryJob);
        return Unit.INSTANCE;
    }
}
