package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import app.di.hsw;
import app.di.hvy;
import app.di.hxn;
import app.di.hxp;

final class PuaCountListener extends hxp implements hvy {
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        ScanHistoryData.ScanHistoryJob scanHistoryJob = (ScanHistoryData.ScanHistoryJob) obj;
        MergedLiveData puaCount = ScanStatusViewModel.getPuaCount(this.viewModel);
        if (hxn.setServiceForeground(scanHistoryJob != null ? Boolean.valueOf(scanHistoryJob.getHasPua()) : null, Boolean.TRUE)) {
            num = Integer.valueOf(scanHistoryJob.getPuaCount());
        } else {
            num = null;
        }
        puaCount.INotificationSideChannel(num);
        return hsw.INotificationSideChannel;
    }

    PuaCountListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
