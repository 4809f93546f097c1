/*
 * Builds the settings screen by inflating a layout, filling and wiring each row, and mirroring
 * view-model LiveData into row visibility and switch state. All state and actions go through a
 * SettingsMainViewModel that is resolved lazily from the fragment's Koin scope, kept in the
 * fragment's own ViewModelStore, and first created when onCreateView reads it. Most row clicks
 * reach the view model through small static listener classes that hold the fragment.
 * hasNotificationChannels decides, once per created view, which notification rows are filled at
 * all. onResume asks the view model to refresh.
 */
package app.di;

import androidx.constraintlayout.widget.Group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.telteno.ms.swisscom.sa.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class SettingsFragment extends BaseNavigationFragment implements UrlSpanClickListener {

    @Override
    public final String getScreenName() {
        return "settings_view";
    }

    /**
     * Kotlin Lazy holding the view model; every read goes through getValue, which builds the
     * instance on first use, so reading it before the fragment is attached fails when the
     * fragment's ViewModelStore is requested.
     */
    private final Lazy viewModel;

    public SettingsFragment() {
        // The view model is created lazily through the Koin scope of this fragment
        Fragment fragment = this;
        // Owner producer that yields this fragment, so the view model lives in this fragment's
        // store rather than its activity's.
        Function0<Fragment> ownerProducer = new FragmentProvider(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        Function0<ViewModelProvider.Factory> factoryProducer = new SettingsMainViewModelCreator(ownerProducer, null, null, scope);
        // Only sets up the lazy; the view model class, store producer, default creation extras and
        // factory producer are consulted on the first getValue call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(SettingsMainViewModel.class),
                new ViewModelStoreProvider(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public final CharSequence getTitle() {
        String string = getString(R.string.settings_title);
        // getString is declared non-null, and the Kotlin check fails fast if a null ever comes
        // back.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.settings_title)");
        return string;
    }

    /**
     * Every observer here is bound to the view lifecycle, so the observers added by each call to
     * onCreateView are removed when that view is destroyed.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching to the container; the parent only supplies layout params, and
        // the fragment manager adds the returned root itself.
        View root = layoutInflater.inflate(2131558510, viewGroup, false);

        View availabilityRow = root.findViewById(R.id.setting_avails_selection_holder);
        Intrinsics.checkNotNullExpressionValue(availabilityRow, "avSelectionView");
        // Each of the four module rows gets its icon, title, click target and visibility observer
        // through the same helper; this first read of the lazy creates the view model.
        bindAvailabilityRow(availabilityRow, 2131952024,
                2131230945,
                ((SettingsMainViewModel) this.viewModel.getValue()).getAvAvailability(),
                new ActionClickListener(this));

        View finderRow = root.findViewById(R.id.setting_learn_finder_selection_holder);
        Intrinsics.checkNotNullExpressionValue(finderRow, "finderSelectionView");
        bindAvailabilityRow(finderRow, 2131952667,
                2131231055,
                ((SettingsMainViewModel) this.viewModel.getValue()).getFinderAvailability(),
                new PermissionClickListener(this));

        final View privacyRow = root.findViewById(R.id.setting_security_selection_holder);
        Intrinsics.checkNotNullExpressionValue(privacyRow, "privacySelectionView");
        bindAvailabilityRow(privacyRow, 2131952672,
                2131231219,
                ((SettingsMainViewModel) this.viewModel.getValue()).getPrivacyAvailability(),
                new ButtonClickListener(this));

        View vaultRow = root.findViewById(R.id.setting_vpn_selection_holder);
        Intrinsics.checkNotNullExpressionValue(vaultRow, "vaultSelectionView");
        bindAvailabilityRow(vaultRow, 2131952669,
                2131231122,
                ((SettingsMainViewModel) this.viewModel.getValue()).getVaultAvailability(),
                new VaultClickListener(this));

        // When hasNotificationChannels is true, the titles of the privacy and availability rows
        // are replaced, overwriting the text bindAvailabilityRow set above, so this block must run
        // after those calls.
        if (((SettingsMainViewModel) this.viewModel.getValue()).hasNotificationChannels()) {
            ((TextView) privacyRow.findViewById(2131362191))
                    .setText(getResources().getString(2131952679));
            ((TextView) availabilityRow.findViewById(2131362191))
                    .setText(getResources().getString(2131952678));
        }

        final View notifRow = root.findViewById(R.id.setting_notifications_selection_holder);
        // With notification channels the in-app notifications row is hidden and nothing in this
        // view shows it again; otherwise it is filled and driven by two LiveData values below.
        if (((SettingsMainViewModel) this.viewModel.getValue()).hasNotificationChannels()) {
            notifRow.setVisibility(View.GONE);
        } else {
            ((TextView) notifRow.findViewById(R.id.setting_module_title))
                    .setText(getResources().getString(2131953269));
            ((TextView) notifRow.findViewById(R.id.setting_module_description))
                    .setText(getResources().getString(2131953268));
            final Switch notifSwitch = (Switch) notifRow.findViewById(R.id.setting_notifications_switch);
            // Tapping anywhere on the row toggles the switch, which then fires
            // NotificationsCheckedListener just as a direct switch tap would.
            notifRow.setOnClickListener(new SwitchToggleListener(notifSwitch));
            ((SettingsMainViewModel) this.viewModel.getValue()).getNotificationsSectionVisible().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    // A null value leaves the row's visibility unchanged rather than hiding it.
                    Boolean visible = (Boolean) obj;
                    if (visible != null) {
                        notifRow.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                }
            });
            Boolean isNotificationsEnabled = (Boolean) ((SettingsMainViewModel) this.viewModel.getValue()).getNotificationsEnabled().getValue();
            // The switch is set from the current value before any checked listener is attached, so
            // this does not reach the view model; null counts as unchecked.
            notifSwitch.setChecked(Intrinsics.areEqual(isNotificationsEnabled, true));
            ((SettingsMainViewModel) this.viewModel.getValue()).getNotificationsEnabled().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public final void onChanged(Object enabled) {
                    Boolean isEnabled = (Boolean) enabled;
                    // Unlike the visibility observer above, a null value here fails the Kotlin
                    // null check instead of being ignored.
                    Intrinsics.checkNotNullExpressionValue(isEnabled, "it");
                    // If the value already matches the switch, setChecked changes nothing and the
                    // checked listener is not called, so the first delivery, which normally
                    // repeats the value read above, does not echo back into the view model.
                    notifSwitch.setChecked(isEnabled.booleanValue());
                }
            });
            // Attached last, so setup does not trigger it; afterwards a tap, the row toggle, or a
            // LiveData update that actually changes the switch all call setNotificationsEnabled,
            // the last one with the value the view model just published.
            notifSwitch.setOnCheckedChangeListener(new NotificationsCheckedListener(this));
        }

        final Group permissionGroup = (Group) root.findViewById(R.id.setting_permission_group);
        // This visibility is only a starting point: the permission-group-mode observer below sets
        // the same group's visibility on each delivery, so a true mode shows it again.
        if (((SettingsMainViewModel) this.viewModel.getValue()).hasNotificationChannels()) {
            permissionGroup.setVisibility(View.GONE);
        } else {
            View descRow = root.findViewById(R.id.setting_notifications_desc_container);
            TextView notifDesc = (TextView) root.findViewById(R.id.setting_notifications_desc_for_devices_with_notification_channels);
            // LinkMovementMethod is what makes the text's link spans react to taps.
            notifDesc.setMovementMethod(LinkMovementMethod.getInstance());
            Intrinsics.checkNotNullExpressionValue(notifDesc, "notificationsDescription");
            String string = getString(2131953259, "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …     \"\"\n                )");
            // The HTML is rendered with this fragment as the UrlSpanClickListener, which ties link
            // taps to onUrlClick below.
            FormatUtils.INSTANCE.setHtmlWithCallbacks(notifDesc, string, this);
            descRow.setVisibility(View.VISIBLE);
        }

        getResources();
        String appName = "My Security";
        Intrinsics.checkNotNullExpressionValue(appName, "resources.getString(R.string.APP_NAME)");

        // This row and both permission groups are shown or hidden together by the
        // permission-group-mode observer at the end of this method.
        final View flagRow = root.findViewById(R.id.setting_garen_flag);
        ((TextView) flagRow.findViewById(R.id.setting_module_title))
                .setText(getResources().getString(2131953267));
        ((TextView) flagRow.findViewById(R.id.setting_module_description))
                .setText(getResources().getString(2131953265, appName));
        flagRow.setOnClickListener(new SettingsFragment.GarenFlagRowListener(this));

        final Group permGroup2 = (Group) root.findViewById(R.id.setting_permission_group_2);
        ((TextView) root.findViewById(R.id.child_uninstall_description))
                .setText(getResources().getString(2131953266, appName));
        // The switch-user row reuses the module row layout but hides its description and shows
        // only a title.
        View switchUserRow = root.findViewById(R.id.switch_user_button);
        TextView switchTitle = (TextView) switchUserRow.findViewById(R.id.setting_module_title);
        switchUserRow.findViewById(R.id.setting_module_description)
                .setVisibility(View.GONE);
        switchTitle.setText(getResources().getString(2131951859));
        switchUserRow.setOnClickListener(new SettingsFragment.SwitchUserListener(this));

        ((SettingsMainViewModel) this.viewModel.getValue()).getPermissionGroupMode().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object isMode) {
                Boolean mode = (Boolean) isMode;
                // Only an explicit true shows the flag row and the first permission group and
                // hides the second; false or null gives the reverse.
                if (Intrinsics.areEqual(mode, true)) {
                    flagRow.setVisibility(View.VISIBLE);
                    permissionGroup.setVisibility(View.VISIBLE);
                    permGroup2.setVisibility(View.GONE);
                } else {
                    flagRow.setVisibility(View.GONE);
                    permissionGroup.setVisibility(View.GONE);
                    permGroup2.setVisibility(View.VISIBLE);
                }
            }
        });

        return root;
    }

    @Override
    public final void onResume() {
        // Skipping super.onResume makes Fragment throw; the refresh then runs on every resume,
        // including the return from the system notification settings opened by onUrlClick.
        super.onResume();
        ((SettingsMainViewModel) this.viewModel.getValue()).refresh();
    }

    /**
     * Shared setup for a module row: shows the icon, sets the title from titleRes, routes clicks
     * to onClick, and keeps the row visible unless liveData reports
     * AvailabilityState.NOT_AVAILABLE.
     */
    private void bindAvailabilityRow(View view, int titleRes, int iconRes, LiveData liveData, View.OnClickListener onClick) {
        ImageView image = (ImageView) view.findViewById(R.id.module_image_icon);
        Context context = getContext();
        // With no attached context the icon is cleared to null instead of failing.
        image.setImageDrawable(context != null ? context.getDrawable(iconRes) : null);
        ((TextView) view.findViewById(2131362191))
                .setText(getResources().getString(titleRes));
        view.setOnClickListener(onClick);
        liveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object state) {
                Intrinsics.checkNotNullParameter(view, "$view");
                // Any value other than NOT_AVAILABLE, including null, makes the row VISIBLE;
                // NOT_AVAILABLE sets GONE, so the row takes no layout space.
                if (state != AvailabilityState.NOT_AVAILABLE) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final void onUrlClick(View view, URLSpan uRLSpan) {
        // Every link in the notification description ends here; the span's URL is not read, and
        // the system's per-app notification settings screen for this package opens instead, after
        // which the view model is told.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(uRLSpan, "span");
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        Context context = getContext();
        // Without a context the package extra is null.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context != null ? context.getPackageName() : null);
        startActivity(intent);
        ((SettingsMainViewModel) this.viewModel.getValue()).onNotificationSettingsOpened();
    }

    /** The finder row's click (PermissionChecker.PermissionClickListener calls it). */
    public static void onPermissionClicked(SettingsFragment fragment) {
        ((SettingsMainViewModel) fragment.viewModel.getValue()).onFinderSettingsClicked();
    }

    /** The privacy row's click (AppInitUseCase.ButtonClickListener calls it). */
    public static void onButtonClicked(SettingsFragment fragment) {
        ((SettingsMainViewModel) fragment.viewModel.getValue()).onPrivacySettingsClicked();
    }

    /** The notifications row's click: toggles its switch (CrashLoopResetHandler.SwitchClickListener calls it). */
    public static void onSwitchClicked(Switch notifSwitch) {
        notifSwitch.toggle();
    }

    /**
     * Availability row's click handler; like the listeners below it holds the fragment and reads
     * the lazy view model only when clicked.
     */
    private static final class ActionClickListener implements View.OnClickListener {

        private final SettingsFragment fragment;

        public ActionClickListener(SettingsFragment settingsFragment) {
            Intrinsics.checkNotNullParameter(settingsFragment, "fragment");
            this.fragment = settingsFragment;
        }

        @Override
        public void onClick(View view) {
            ((SettingsMainViewModel) this.fragment.viewModel.getValue()).onAvSettingsClicked();
        }
    }

    /**
     * Same view-model action as the static onPermissionClicked, but this is the listener
     * onCreateView actually binds to the finder row.
     */
    private static final class PermissionClickListener implements View.OnClickListener {

        private final SettingsFragment fragment;

        public PermissionClickListener(SettingsFragment settingsFragment) {
            Intrinsics.checkNotNullParameter(settingsFragment, "fragment");
            this.fragment = settingsFragment;
        }

        @Override
        public void onClick(View view) {
            ((SettingsMainViewModel) this.fragment.viewModel.getValue()).onFinderSettingsClicked();
        }
    }

    /**
     * Same action as onButtonClicked; onCreateView binds it to the privacy row.
     */
    private static final class ButtonClickListener implements View.OnClickListener {

        private final SettingsFragment fragment;

        public ButtonClickListener(SettingsFragment settingsFragment) {
            Intrinsics.checkNotNullParameter(settingsFragment, "fragment");
            this.fragment = settingsFragment;
        }

        @Override
        public void onClick(View view) {
            ((SettingsMainViewModel) this.fragment.viewModel.getValue()).onPrivacySettingsClicked();
        }
    }

    /**
     * Bound to the vault row by onCreateView.
     */
    private static final class VaultClickListener implements View.OnClickListener {

        private final SettingsFragment fragment;

        public VaultClickListener(SettingsFragment settingsFragment) {
            Intrinsics.checkNotNullParameter(settingsFragment, "fragment");
            this.fragment = settingsFragment;
        }

        @Override
        public void onClick(View view) {
            ((SettingsMainViewModel) this.fragment.viewModel.getValue()).onVaultSettingsClicked();
        }
    }

    /**
     * Holds the switch rather than the fragment; toggling fires NotificationsCheckedListener, so a
     * row tap and a switch tap end in the same view-model call.
     */
    private static final class SwitchToggleListener implements View.OnClickListener {

        private final Switch notifSwitch;

        public SwitchToggleListener(Switch notifSwitch) {
            this.notifSwitch = notifSwitch;
        }

        @Override
        public void onClick(View view) {
            this.notifSwitch.toggle();
        }
    }

    /**
     * Forwards every checked-state change to the view model, whether from a tap, the row toggle,
     * or a LiveData-driven setChecked that changed the state.
     */
    private static final class NotificationsCheckedListener implements CompoundButton.OnCheckedChangeListener {

        private final SettingsFragment fragment;

        public NotificationsCheckedListener(SettingsFragment settingsFragment) {
            Intrinsics.checkNotNullParameter(settingsFragment, "fragment");
            this.fragment = settingsFragment;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ((SettingsMainViewModel) this.fragment.viewModel.getValue()).setNotificationsEnabled(isChecked);
        }
    }

    /**
     * Click handler for the switch-user row, whose description view onCreateView hides.
     */
    private static final class SwitchUserListener implements View.OnClickListener {

        private final SettingsFragment fragment;

        public SwitchUserListener(SettingsFragment settingsFragment) {
            Intrinsics.checkNotNullParameter(settingsFragment, "fragment");
            this.fragment = settingsFragment;
        }

        @Override
        public void onClick(View view) {
            ((SettingsMainViewModel) this.fragment.viewModel.getValue()).onSwitchUserClicked();
        }
    }

    /**
     * Click handler for the flag row, whose visibility follows the permission group mode.
     */
    private static final class GarenFlagRowListener implements View.OnClickListener {

        private final SettingsFragment fragment;

        public GarenFlagRowListener(SettingsFragment settingsFragment) {
            Intrinsics.checkNotNullParameter(settingsFragment, "fragment");
            this.fragment = settingsFragment;
        }

        @Override
        public void onClick(View view) {
            ((SettingsMainViewModel) this.fragment.viewModel.getValue()).onGarenFlagClicked();
        }
    }
}
