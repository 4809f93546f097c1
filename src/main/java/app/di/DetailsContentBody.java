/*
 * Composable body of the infection details sheet. It reads the current progress flag and
 * learn-more data from the two State holders captured at construction, and the display name and
 * appearance from the fragment's view model. It passes them to
 * InfectionDetailsScreen.InfectionSheet together with cancel, scan-details and open-URL callbacks,
 * all bound to the same fragment.
 */
package app.di;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.State;

final class DetailsContentBody
extends Lambda
implements Function2 {
    private final InfectedFile infectedFile;
    private final InfectionDetailsFragment fragment;
    private final State<Boolean> flagState;
    private final State<MalwareLearnMoreData> learnMoreState;

    DetailsContentBody(InfectedFile infectedFile, InfectionDetailsFragment fragment, State<Boolean> flagState, State<MalwareLearnMoreData> learnMoreState) {
        super(2);
        this.infectedFile = infectedFile;
        this.fragment = fragment;
        this.flagState = flagState;
        this.learnMoreState = learnMoreState;
    }

    @Override
    public Object invoke(Object v0, Object v1) {
        this.invoke((Composer)v0, ((Number)v1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int n) {
        // When the change mask reports no changed inputs and the composer allows skipping, this
        // group is skipped and its previous output is kept.
        if ((n & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String displayName = InfectionDetailsFragment.viewModelOf(this.fragment).displayName;
            // Reading the State values inside this scope subscribes it, so a new progress or
            // learn-more value recomposes only this body.
            boolean flag = this.flagState.getValue().booleanValue();
            MalwareLearnMoreData malwareLearnMoreData = this.learnMoreState.getValue();
            InfectionDetailsScreen.InfectionSheet(this.infectedFile, displayName, flag, malwareLearnMoreData, InfectionDetailsFragment.viewModelOf(this.fragment).appearance, new CancelDetailsAction(this.fragment), new ScanDetailsAction(this.fragment), new OpenUrlAction(this.fragment), composer, 4104, 0);
        }
    }
}
