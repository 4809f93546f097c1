/*
 * Success callback for the all-infections result; it maps a ScanHistoryJob to the infection count
 * posted to ScanStatusViewModel.infectionCount.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

final class InfectionCountListener extends Lambda implements Function1 {
    /**
     * The owning view model, whose private infectionCount is reached through its static accessor.
     */
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        ScanHistoryData.ScanHistoryJob scanHistoryJob = (ScanHistoryData.ScanHistoryJob) obj;
        MediatorLiveData infectionCount = ScanStatusViewModel.getInfectionCount(this.viewModel);
        // Comparing against TRUE is null-safe. A null job, or hasInfection false, gives null, so a
        // count is posted only when an infection is flagged.
        if (Intrinsics.areEqual(scanHistoryJob != null ? Boolean.valueOf(scanHistoryJob.getHasInfection()) : null, Boolean.TRUE)) {
            num = Integer.valueOf(scanHistoryJob.getInfectionCount());
        } else {
            num = null;
        }
        // postValue hands the value to the main thread later, so this callback may run on any
        // thread.
        infectionCount.postValue(num);
        return Unit.INSTANCE;
    }

    InfectionCountListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
