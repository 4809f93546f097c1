/*
 * Dismiss handler for the metered-connection dialog. It logs the acknowledgment event, then sets
 * the shared showDialog state to false, which hides the dialog on the next recomposition of
 * MeteredSettingsContent.
 */
package app.di;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowLearnMoreDialog extends Lambda<Unit> implements Function0<Unit> {
    private final AntivirusSettingsFragment fragment;
    private final MutableState<Boolean> showDialog;

    ShowLearnMoreDialog(AntivirusSettingsFragment antivirusSettingsFragment, MutableState<Boolean> mutableState) {
        super(0);
        this.fragment = antivirusSettingsFragment;
        this.showDialog = mutableState;
    }

    @Override
    public final Unit invoke() {
        ((EventTracker) this.fragment.eventTracker.getValue()).trackEvent("av_feature_learn_more_view", "av_learn_more_got_it_action", null, null, false);
        AntivirusSettingsContent.setState(this.showDialog, false);
        return Unit.INSTANCE;
    }
}
