/*
 * Closes the infection details sheet when its cancel action fires, logging an analytics event
 * first if an infection is selected. The event's view and action names depend on whether the
 * selected file reports isPua() or not.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelDetailsAction
extends Lambda
implements Function0 {
    private final InfectionDetailsFragment fragment;

    CancelDetailsAction(InfectionDetailsFragment infectionDetailsFragment) {
        super(0);
        this.fragment = infectionDetailsFragment;
    }

    @Override
    public final Object invoke() {
        MalwareDetailViewModel malwareDetailViewModel = InfectionDetailsFragment.viewModelOf(this.fragment);
        InfectedFile infectedFile = malwareDetailViewModel.selectedInfection;
        // With no selected infection, nothing is logged, but the fragment is still dismissed
        // below.
        if (infectedFile != null) {
            if (infectedFile.isPua()) {
                malwareDetailViewModel.analytics.trackEvent("av_scan_history_details_detection_view", "av_detection_details_cancel_action", null, null, false);
            } else {
                malwareDetailViewModel.analytics.trackEvent("av_scan_infection_details_view", "av_infection_detail_cancel_action", null, null, false);
            }
        }
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
