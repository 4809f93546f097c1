/*
 * Two-argument callback that the scan history content hands to ScanHistoryDetailsScreen. When the
 * screen reports an infected file and its display name, the pair goes to the fragment's view model
 * through openInfectionDetails.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class FileActionHandler extends Lambda<Unit> implements Function2<InfectedFile, String, Unit> {
    private ScanHistoryDetailsFragment fragment;

    @Override
    public final Unit invoke(InfectedFile infectedFile, String displayName) {
        InfectedFile infectedFile2 = infectedFile;
        String displayName2 = displayName;
        // These are Kotlin null checks, so a null argument throws before the view model is
        // reached.
        Intrinsics.checkNotNullParameter(infectedFile2, "infectedFile");
        Intrinsics.checkNotNullParameter(displayName2, "displayName");
        ScanHistoryDetailsFragment.access$getViewModel(fragment).openInfectionDetails(infectedFile2, displayName2);
        return Unit.INSTANCE;
    }

    FileActionHandler(ScanHistoryDetailsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
