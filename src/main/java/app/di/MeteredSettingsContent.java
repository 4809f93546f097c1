/*
 * Renders the antivirus settings body and the metered-connection dialog inside the app theme. It
 * reads the current values of the State objects captured from AntivirusSettingsContent and passes
 * them to the settings composable along with three handlers. It then passes the dialog flag and
 * three localized strings to LearnMoreDialog. The showDialog MutableState is shared:
 * ShowMeteredPrompt sets it to true and ShowLearnMoreDialog sets it to false. Because this lambda
 * reads that state, each change recomposes the dialog.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.Resources_androidKt;

final class MeteredSettingsContent extends Lambda implements Function2 {
    private final State<Boolean> avEnabled;
    private final State<Boolean> avActivated;
    private final State<Boolean> meteredScanEnabled;
    private final State<? extends NetworkType2> networkType;
    private final AntivirusSettingsFragment fragment;
    private final MutableState<Boolean> showDialog;

    MeteredSettingsContent(State<Boolean> avEnabled, State<Boolean> avActivated, State<Boolean> meteredScanEnabled, State<? extends NetworkType2> networkType, AntivirusSettingsFragment antivirusSettingsFragment, MutableState<Boolean> mutableState) {
        super(2);
        this.avEnabled = avEnabled;
        this.avActivated = avActivated;
        this.meteredScanEnabled = meteredScanEnabled;
        this.networkType = networkType;
        this.fragment = antivirusSettingsFragment;
        this.showDialog = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The condition is the inverse of the outer lambda's check: the work runs unless the same
        // skip condition holds.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            boolean booleanValue = ((Boolean) this.avEnabled.getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean) this.avActivated.getValue()).booleanValue();
            boolean booleanValue3 = ((Boolean) this.meteredScanEnabled.getValue()).booleanValue();
            // Only METERED maps to true; UNMETERED or any other value gives false.
            boolean isMetered = this.networkType.getValue() == NetworkType2.METERED;
            AntivirusSettingsFragment antivirusSettingsFragment = this.fragment;
            // New handler instances are created on each recomposition. OnAvStateChanged also
            // receives avActivated so it can compare the requested value with the current one.
            AntivirusSettings2.AntivirusSettingsContent(booleanValue, booleanValue2, booleanValue3, isMetered, new OnAvStateChanged(antivirusSettingsFragment, this.avActivated), new OnMeteredScanChanged(antivirusSettingsFragment), new ShowMeteredPrompt(antivirusSettingsFragment, this.showDialog), composer, 0);
            boolean booleanValue4 = ((Boolean) this.showDialog.getValue()).booleanValue();
            String string = Resources_androidKt.resources(composer, 0).getString(R.string.av_metered_title);
            // checkNotNullExpressionValue throws if getString returns null, before any text
            // reaches the dialog.
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            String string2 = Resources_androidKt.resources(composer, 0).getString(R.string.av_metered_description);
            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
            String string3 = Resources_androidKt.resources(composer, 0).getString(R.string.av_got_it);
            Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(id)");
            // The dismiss handler clears showDialog, so the dialog's visibility follows that
            // shared state.
            LearnMoreDialogKt.LearnMoreDialog(booleanValue4, R.drawable.anti_virus_metered_connection, string, string2, string3, new ShowLearnMoreDialog(antivirusSettingsFragment, this.showDialog), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
