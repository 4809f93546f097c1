/*
 * Success callback for the all-infections result; it maps a ScanHistoryJob to the PUA count posted
 * to ScanStatusViewModel.puaCount.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

final class PuaCountListener extends Lambda implements Function1 {
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        ScanHistoryData.ScanHistoryJob scanHistoryJob = (ScanHistoryData.ScanHistoryJob) obj;
        MediatorLiveData puaCount = ScanStatusViewModel.getPuaCount(this.viewModel);
        // Comparing against TRUE is null-safe. A null job, or hasPua false, posts null, so a count
        // appears only when a PUA is flagged.
        if (Intrinsics.areEqual(scanHistoryJob != null ? Boolean.valueOf(scanHistoryJob.getHasPua()) : null, Boolean.TRUE)) {
            num = Integer.valueOf(scanHistoryJob.getPuaCount());
        } else {
            num = null;
        }
        // postValue defers delivery to the main thread, so this may be called from any thread.
        puaCount.postValue(num);
        return Unit.INSTANCE;
    }

    PuaCountListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
