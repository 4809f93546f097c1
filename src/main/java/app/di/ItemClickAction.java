/*
 * Turns a one-argument click handler into a no-argument action by binding the scan history job
 * captured at construction. Calling it passes that job to the handler and returns Unit.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData.ScanHistoryJob;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ItemClickAction extends Lambda implements Function0 {
    private final Function1<ScanHistoryJob, Unit> $onItemClick;
    private final ScanHistoryJob $scanHistoryJob;

    ItemClickAction(Function1<? super ScanHistoryJob, Unit> function1, ScanHistoryJob scanHistoryJob) {
        super(0);
        this.$onItemClick = (Function1<ScanHistoryJob, Unit>) function1;
        this.$scanHistoryJob = scanHistoryJob;
    }

    @Override
    public final Object invoke() {
        // Any exception thrown by the handler reaches the caller of invoke.
        this.$onItemClick.invoke(this.$scanHistoryJob);
        return Unit.INSTANCE;
    }
}
