/*
 * Restart block for one scan history row. Compose keeps it in the row's restart scope and calls it
 * with a new Composer when that row has to recompose. It replays ScanHistoryItem with the
 * arguments captured on the last run. It sets the lowest bit of the saved change flags and keeps
 * the saved defaults mask, so an omitted selection flag again falls back to false.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData.ScanHistoryJob;

import java.text.DateFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

final class ScanHistoryItemContent extends Lambda implements Function2 {
    private final int $$changed;
    private final int $$default;
    private final boolean $isSelected;
    private final DateFormat $format;
    private final Function1<ScanHistoryJob, Unit> $onItemClick;
    private final ScanHistoryJob $scanHistoryJob;

    ScanHistoryItemContent(ScanHistoryJob scanHistoryJob, DateFormat dateFormat, boolean isSelected, Function1<? super ScanHistoryJob, Unit> function1, int changed, int defaultsChanged) {
        super(2);
        this.$scanHistoryJob = scanHistoryJob;
        this.$format = dateFormat;
        this.$isSelected = isSelected;
        this.$onItemClick = (Function1<ScanHistoryJob, Unit>) function1;
        this.$$changed = changed;
        this.$$default = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The change flags passed to invoke are ignored; only the saved masks are used.
        ScanHistoryScreen.ScanHistoryItem(this.$scanHistoryJob, this.$format, this.$isSelected, this.$onItemClick, composer, this.$$changed | 1, this.$$default);
        return Unit.INSTANCE;
    }
}
