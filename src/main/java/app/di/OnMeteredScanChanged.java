/*
 * Handles the metered-scan switch. When availability is AVAILABLE, it routes to the subscription
 * flow; otherwise it stores the chosen network type and logs the choice. Unlike OnAvStateChanged,
 * it does not compare against the current value, so every call outside the AVAILABLE case both
 * writes and logs.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import androidx.work.NetworkType;

final class OnMeteredScanChanged extends Lambda implements Function1 {
    private final AntivirusSettingsFragment fragment;

    OnMeteredScanChanged(AntivirusSettingsFragment antivirusSettingsFragment) {
        super(1);
        this.fragment = antivirusSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isChecked = ((Boolean) obj).booleanValue();
        AntivirusSettingsViewModel viewModel = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
        AntivirusSettingsViewModel activeViewModel = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
            viewModel = null;
        }
        // A null availability value, for example before the first emission, is not equal to
        // AVAILABLE and so takes the else branch.
        if (viewModel.getAvailabilityLive().getValue() == AvailabilityState.AVAILABLE) {
            AntivirusSettingsViewModel viewModel3 = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
            } else {
                activeViewModel = viewModel3;
            }
            activeViewModel.navigateToSubscription();
        } else {
            AntivirusSettingsViewModel viewModel4 = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
            if (viewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
            } else {
                activeViewModel = viewModel4;
            }
            // Checked maps to METERED and unchecked to UNMETERED. MeteredSettingsContent maps this
            // back to the switch, showing it on only for METERED.
            activeViewModel.updateNetworkType(isChecked ? NetworkType2.METERED : NetworkType2.UNMETERED);
            // The payload has one metered_scan_enabled entry holding the switch value.
            JSONObject jsonObject = ((EventTracker) this.fragment.eventTracker.getValue()).buildPayload("metered_scan_enabled", Boolean.valueOf(isChecked));
            ((EventTracker) this.fragment.eventTracker.getValue()).trackEvent("settings_av_view", "settings_metered_scan_enabled_action", jsonObject, null, false);
        }
        return Unit.INSTANCE;
    }
}
