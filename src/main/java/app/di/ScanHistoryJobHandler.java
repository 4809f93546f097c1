package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A null job gives zero PUAs and zero infections, which the status evaluation treats as no
 * detections.
 */
final class ScanHistoryJobHandler extends Lambda<Unit> implements Function1<ScanHistoryData.ScanHistoryJob, Unit> {
    private ServiceStateUpdater updater;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        ScanHistoryData.ScanHistoryJob scanHistoryJob2 = scanHistoryJob;
        ServiceStateUpdater.getDetectionCounts(updater).setValue(new ServiceStateUpdater.AVDetectionStatus(scanHistoryJob2 != null ? scanHistoryJob2.getPuaCount() : 0, scanHistoryJob2 != null ? scanHistoryJob2.getInfectionCount() : 0));
        return Unit.INSTANCE;
    }

    ScanHistoryJobHandler(ServiceStateUpdater serviceStateUpdater) {
        super(1);
        this.updater = serviceStateUpdater;
    }
}
