/*
 * Success callback for the all-infections result. It posts the ScanHistoryJob unchanged, null
 * included, to ScanStatusViewModel.scanHistoryJob, which feeds only the severity calculation.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanHistoryJobListener extends Lambda implements Function1 {
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ScanHistoryData.ScanHistoryJob scanHistoryJob = (ScanHistoryData.ScanHistoryJob) obj;
        ScanStatusViewModel.getScanHistoryJob(this.viewModel).postValue(scanHistoryJob);
        return Unit.INSTANCE;
    }

    ScanHistoryJobListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
