package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import app.di.hsw;
import app.di.hvy;
import app.di.hxp;

final class ScanHistoryJobListener extends hxp implements hvy {
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ScanHistoryData.ScanHistoryJob scanHistoryJob = (ScanHistoryData.ScanHistoryJob) obj;
        ScanStatusViewModel.getScanHistoryJob(this.viewModel).INotificationSideChannel(scanHistoryJob);
        return hsw.INotificationSideChannel;
    }

    ScanHistoryJobListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
