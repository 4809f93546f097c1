/*
 * Calls ScanHistoryViewModel2.openDetails on a bound view model as a one-argument function, so the
 * history list can pass a tapped job straight to the view model.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class GoToSelectedHistoryRef extends FunctionReferenceImpl implements Function1 {
    GoToSelectedHistoryRef(Object obj) {
        super(1, obj, ScanHistoryViewModel2.class, "openDetails", "openDetails(Lcom/telteno/ucf/interfaces/antivirus/ScanHistoryData$ScanHistoryJob;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // A value that is not a ScanHistoryJob fails this cast, and a null value gets through the
        // cast but is then rejected by the check below.
        ScanHistoryData.ScanHistoryJob scanHistoryJob = (ScanHistoryData.ScanHistoryJob) p0;
        Intrinsics.checkNotNullParameter(scanHistoryJob, "p0");
        ((ScanHistoryViewModel2) this.receiver).openDetails(scanHistoryJob);
        return Unit.INSTANCE;
    }
}
