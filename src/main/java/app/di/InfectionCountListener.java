package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import app.di.hsw;
import app.di.hvy;
import app.di.hxn;
import app.di.hxp;

final class InfectionCountListener extends hxp implements hvy {
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        ScanHistoryData.ScanHistoryJob scanHistoryJob = (ScanHistoryData.ScanHistoryJob) obj;
        MergedLiveData infectionCount = ScanStatusViewModel.getInfectionCount(this.viewModel);
        if (hxn.setServiceForeground(scanHistoryJob != null ? Boolean.valueOf(scanHistoryJob.getHasInfection()) : null, Boolean.TRUE)) {
            num = Integer.valueOf(scanHistoryJob.getInfectionCount());
        } else {
            num = null;
        }
        infectionCount.INotificationSideChannel(num);
        return hsw.INotificationSideChannel;
    }

    InfectionCountListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
