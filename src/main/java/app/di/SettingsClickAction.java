/*
 * Bound function reference to VpnFeatureFragment.settingsClicked that returns Unit; it serves as
 * the icon button's click handler.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class SettingsClickAction extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        // The receiver is the object given to the constructor, cast back to the fragment.
        VpnFeatureFragment.settingsClicked((VpnFeatureFragment) receiver);
        return Unit.INSTANCE;
    }

    SettingsClickAction(Object obj) {
        super(0, obj, VpnFeatureFragment.class, "settingsClicked", "settingsClicked()V", 0);
    }
}
