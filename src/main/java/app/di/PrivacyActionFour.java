/*
 * Zero-argument callback that forwards to the view model's action four and returns Unit;
 * PrivacySettingsBody passes it as the fifth of five callbacks to VpnPanel.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PrivacyActionFour extends Lambda implements Function0 {
    private VpnFeatureFragment fragment;

    @Override
    public final Object invoke() {
        // The view model is looked up at call time through the fragment's lazy, not captured at
        // construction.
        VpnFeatureFragment.getViewModel(fragment).onActionFour();
        return Unit.INSTANCE;
    }

    PrivacyActionFour(VpnFeatureFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
