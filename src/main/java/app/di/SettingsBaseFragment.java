/*
 * Base for settings screens. It supplies a default title and screen name, a lazily resolved event
 * tracker, and toggleIfEnabled, which lets a row tap flip its switch.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.widget.Switch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsBaseFragment extends BaseNavigationFragment {
    // Resolved lazily from the Koin scope on first use.
    final Lazy eventTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EventTrackerInitializer(this, null, null));

    @Override
    public CharSequence getTitle() {
        String string = getString(R.string.settings_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.settings_title)");
        return string;
    }

    /**
     * Does nothing for a disabled switch, so a row tap cannot get past the switch's enabled state;
     * toggle still fires the switch's checked listener.
     */
    public static void toggleIfEnabled(Switch switchView) {
        Intrinsics.checkNotNullParameter(switchView, "$switch");
        if (switchView.isEnabled()) {
            switchView.toggle();
        }
    }

    @Override
    public String getScreenName() {
        return "settings_view";
    }
}
