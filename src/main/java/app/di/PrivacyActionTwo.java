/*
 * Zero-argument callback that forwards to the view model's action two and returns Unit;
 * PrivacySettingsBody passes it as the third of five callbacks to VpnPanel.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PrivacyActionTwo extends Lambda implements Function0 {
    private VpnFeatureFragment fragment;

    @Override
    public final Object invoke() {
        // The view model is looked up at call time through the fragment's lazy, not captured at
        // construction.
        VpnFeatureFragment.getViewModel(fragment).onActionTwo();
        return Unit.INSTANCE;
    }

    PrivacyActionTwo(VpnFeatureFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
