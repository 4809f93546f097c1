/*
 * Handles the antivirus on/off switch. If the view model reports availability as AVAILABLE, the
 * toggle opens the subscription flow instead. Otherwise, when the requested value differs from the
 * current consent state, it saves the value through setAvActive and logs an analytics event with
 * it.
 */
package app.di;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class OnAvStateChanged extends Lambda implements Function1 {
    private final AntivirusSettingsFragment fragment;
    private final State<Boolean> avActivated;

    OnAvStateChanged(AntivirusSettingsFragment antivirusSettingsFragment, State<Boolean> avActivated) {
        super(1);
        this.fragment = antivirusSettingsFragment;
        this.avActivated = avActivated;
    }

    @Override
    public final Object invoke(Object obj) {
        // The requested switch position, as passed in by the settings composable.
        boolean available = ((Boolean) obj).booleanValue();
        AntivirusSettingsViewModel viewModel = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
        AntivirusSettingsViewModel activeViewModel = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
            viewModel = null;
        }
        // The check uses the LiveData's current value, which is null before the first emission; in
        // that case control falls through to the else branch.
        if (viewModel.getAvailabilityLive().getValue() == AvailabilityState.AVAILABLE) {
            AntivirusSettingsViewModel viewModel2 = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
            } else {
                activeViewModel = viewModel2;
            }
            activeViewModel.navigateToSubscription();
        } else if (AntivirusSettingsContent.getState(this.avActivated) != available) {
            AntivirusSettingsViewModel viewModel3 = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
            } else {
                activeViewModel = viewModel3;
            }
            activeViewModel.setAvActive(available);
            // The payload carries a single av_activated entry holding the new value. The event is
            // filed under the same screen name that the fragment reports.
            JSONObject createJsonObject = ((EventTracker) this.fragment.eventTracker.getValue()).buildPayload("av_activated", Boolean.valueOf(available));
            ((EventTracker) this.fragment.eventTracker.getValue()).trackEvent("settings_av_view", "settings_av_activated_action", createJsonObject, null, false);
        }
        return Unit.INSTANCE;
    }
}
