/*
 * Draws the history list: on each composition it reads the current jobs from the observed State,
 * takes the fragment's date format and the view model's enabled flag, and passes them to
 * ScanHistoryScreen.ScanHistoryList together with a GoToSelectedHistoryRef. That reference sends a
 * tapped job to openDetails on the view model.
 */
package app.di;

import androidx.compose.runtime.State;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.text.DateFormat;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ScanHistoryListBlock extends Lambda implements Function2 {
    private ScanHistoryFragment fragment;
    private State<List<ScanHistoryData.ScanHistoryJob>> state;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Nothing changed and the composer allows skipping
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the State here ties this block's recomposition to new job lists; the value
            // can be null before the LiveData has emitted anything.
            List<ScanHistoryData.ScanHistoryJob> list = this.state.getValue();
            DateFormat dateFormat = ScanHistoryFragment.getDateFormat(this.fragment);
            Intrinsics.checkNotNullExpressionValue(dateFormat, "dateFormat");
            // A new GoToSelectedHistoryRef is created on each composition, bound to the view model
            // that is current at that moment.
            ScanHistoryScreen.ScanHistoryList(
                    list, dateFormat, ScanHistoryFragment.getViewModel(this.fragment).isEnabled(),
                    new GoToSelectedHistoryRef(ScanHistoryFragment.getViewModel(this.fragment)), composer, 72, 0
            );
        }

        return Unit.INSTANCE;
    }

    ScanHistoryListBlock(ScanHistoryFragment fragment, State<? extends List<ScanHistoryData.ScanHistoryJob>> state) {
        super(2);
        this.fragment = fragment;
        this.state = (State<List<ScanHistoryData.ScanHistoryJob>>) state;
    }
}
