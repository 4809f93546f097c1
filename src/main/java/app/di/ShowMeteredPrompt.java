/*
 * Opens the metered-connection dialog. It sets the shared showDialog state to true, which makes
 * MeteredSettingsContent pass true to LearnMoreDialog on its next recomposition, then logs the
 * learn-more event under the settings screen name.
 */
package app.di;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowMeteredPrompt extends Lambda<Unit> implements Function0<Unit> {
    private final AntivirusSettingsFragment fragment;
    private final MutableState<Boolean> showDialog;

    ShowMeteredPrompt(AntivirusSettingsFragment antivirusSettingsFragment, MutableState<Boolean> mutableState) {
        super(0);
        this.fragment = antivirusSettingsFragment;
        this.showDialog = mutableState;
    }

    @Override
    public final Unit invoke() {
        AntivirusSettingsContent.setState(this.showDialog, true);
        ((EventTracker) this.fragment.eventTracker.getValue()).trackEvent("settings_av_view", "settings_learn_more_about_metered_connection_action", null, null, false);
        return Unit.INSTANCE;
    }
}
