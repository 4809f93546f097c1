/*
 * Shows a dialog-style screen reporting that unlocking the VPN failed, built from an inflated
 * layout. The icon, title, description and primary button text are set in code, and the cancel
 * button is hidden. The primary button gets a ScanHistoryClickListener bound to this fragment.
 * onOkClicked records an analytics event through a lazily resolved EventTracker and then dismisses
 * the screen. onStart widens the dialog window to full width once the dialog exists.
 */
package app.di;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteno.ms.swisscom.sa.R;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class VpnUnlockFailedFragment extends BaseNavigationFragment {
    /**
     * Resolved from Koin on first use with synchronized laziness, so the tracker is looked up once
     * per fragment instance even if it is read from several threads.
     */
    private final Lazy eventTracker;
    /**
     * Set from the inflated layout each time a view is created, then read back before its listener
     * is attached.
     */
    private Button primaryButton;

    public VpnUnlockFailedFragment() {
        final ComponentCallbacks componentCallbacks = (ComponentCallbacks) this;
        // No qualifier and no parameters, so the default EventTracker definition in this
        // component's scope is used.
        this.eventTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) new DialogViewModelInitializer(componentCallbacks, null, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the host attaches the returned view.
        View view = inflater.inflate(2131558485, container, false);
        View findViewById = view.findViewById(R.id.privacy_protection_unlocked_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.p\u2026protection_unlocked_icon)");
        ImageView icon = (ImageView) findViewById;

        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icon");
            icon = null;
        }

        // The drawable is loaded with a null theme, so theme attributes inside it are not resolved
        // against the current theme.
        icon.setImageDrawable(getResources().getDrawable(2131230993, null));

        View findViewById2 = view.findViewById(R.id.privacy_protection_unlocked_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.p\u2026rotection_unlocked_title)");
        TextView titleView = (TextView) findViewById2;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleView");
            titleView = null;
        }
        titleView.setText((CharSequence) getString(2131953597));
        View findViewById3 = view.findViewById(R.id.privacy_protection_unlocked_description);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.p\u2026ion_unlocked_description)");
        TextView descriptionView = (TextView) findViewById3;
        if (descriptionView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionView");
            descriptionView = null;
        }

        descriptionView.setText((CharSequence) getString(2131953596));
        View findViewById4 = view.findViewById(R.id.primary_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.primary_button)");
        Button button = (Button) findViewById4;
        // Stored in the field first, and the next steps read it back from there.
        this.primaryButton = button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryButton");
            button = null;
        }

        button.setText((CharSequence) getString(2131951823));
        Button button2 = this.primaryButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryButton");
            button2 = null;
        }
        // The listener holds a reference to this fragment, so its action runs against the fragment
        // that created the view.
        button2.setOnClickListener(new ScanHistoryClickListener(this));

        View findViewById5 = view.findViewById(R.id.cancel_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.cancel_button)");
        Button button3 = (Button) findViewById5;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            button3 = null;
        }
        // 8 is View.GONE, so the cancel button takes no space and only the primary action remains.
        button3.setVisibility(8);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog is null when no dialog is shown, and the window may also be null; in either
        // case the layout stays unchanged.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width (MATCH_PARENT) and content height (WRAP_CONTENT). This is done in
                // onStart, when the dialog window already exists.
                window.setLayout(-1, -2);
            }
        }
    }

    public static void onOkClicked(VpnUnlockFailedFragment fragment) {
        // The event is recorded under this screen's name before dismissing, and the first call
        // here also creates the tracker.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((EventTracker) fragment.eventTracker.getValue()).trackEvent("vpn_unlock_failed_view", "vpn_unlock_failed_ok_action", null, null, false);
        fragment.dismiss();
    }

    @Override
    public final String getScreenName() {
        // Same string as the screen name used in the tracked OK event.
        return "vpn_unlock_failed_view";
    }
}
