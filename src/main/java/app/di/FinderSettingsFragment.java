/*
 * Shows the finder settings screen: a main on/off switch and three permission rows, each with a
 * status label and a missing-permissions group. onCreateView resolves a FinderViewModel through
 * Koin and wires the switch in both directions. It then registers view-lifecycle observers on the
 * toggle, enabled, finder-active, device-admin and combined states, plus lambdas for the toggle
 * and user-type states. The permission observers, the toggle observer and the combined lambda all
 * funnel into updatePermissionStates, which re-reads every current value and redraws the switch,
 * all three rows and the permissions button together. The view fields are assigned in
 * onCreateView, so the helpers work only after it has run.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.constraintlayout.widget.Group;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;

/**
 * The fields below are filled in onCreateView. Each read goes through a null check that throws
 * UninitializedPropertyAccessException, so the null assignment after each throw never runs.
 */
public final class FinderSettingsFragment extends SettingsBaseFragment {
    private Switch finderMainSwitch;
    private TextView finderMainTitleLabel;
    private Button permissionsButton;
    private TextView alarmStatusLabel;
    private Group alarmPermissionsMissingGroup;
    private TextView lockStatusLabel;
    private Group lockPermissionsMissingGroup;
    private TextView locateStatusLabel;
    private Group locatePermissionsMissingGroup;
    /**
     * Taken from the fragment's ViewModelStore, so a recreated view gets the instance the store
     * already holds.
     */
    private FinderViewModel viewModel;

    /**
     * Replaces the base settings title with the finder feature title; checkNotNullExpressionValue
     * throws if getString returned null.
     */
    @Override
    public final CharSequence getTitle() {
        String string = getString(R.string.feature_title_finder);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.feature_title_finder)");
        return string;
    }

    /**
     * Builds and wires the whole screen in one pass. Listeners and observers read fields that must
     * already be assigned when they first fire.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The same provider is the owner for both the store lookup and the Koin factory, so the
        // view model lives in this fragment's own store.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelResolver viewModelResolver = new ViewModelResolver(fragmentProvider, null, null, koinScope);
        // getValue resolves the lazy at once. The store comes from ViewModelStoreProvider, the
        // creation extras from the fragment's defaults, and the factory from ViewModelResolver
        // using this fragment's Koin scope.
        this.viewModel = (FinderViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FinderViewModel.class), new ViewModelStoreProvider(fragmentProvider), (Function0) this::getDefaultViewModelCreationExtras, viewModelResolver).getValue();
        View inflate = layoutInflater.inflate(R.layout.settings_view_with_permissions, viewGroup, false);
        // Final so the combined-state observer below can post a delayed scroll on it.
        final NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(2131362672);
        View findViewById = inflate.findViewById(R.id.main_setting_header);
        View findViewById2 = findViewById.findViewById(R.id.setting_switch);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "mainSwitchView.findViewById(R.id.setting_switch)");
        this.finderMainSwitch = (Switch) findViewById2;
        View findViewById3 = findViewById.findViewById(R.id.setting_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "mainSwitchView.findViewById(R.id.setting_title)");
        this.finderMainTitleLabel = (TextView) findViewById3;
        ((TextView) findViewById.findViewById(R.id.setting_status)).setVisibility(View.GONE);
        Switch mainSwitch = this.finderMainSwitch;
        if (mainSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finderMainSwitch");
            mainSwitch = null;
        }
        FinderViewModel finderViewModel = this.viewModel;
        if (finderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel = null;
        }
        // A null toggle value counts as off. This first setChecked runs before the change listener
        // is attached, so it does not reach onMainSwitchCheckedChanged.
        Boolean bool = (Boolean) finderViewModel.getToggleState().getValue();
        mainSwitch.setChecked(bool != null ? bool.booleanValue() : false);
        FinderViewModel finderViewModel3 = this.viewModel;
        if (finderViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel3 = null;
        }
        // Observers use the view lifecycle as owner, so they are removed when the view is
        // destroyed.
        finderViewModel3.getToggleState().observe(getViewLifecycleOwner(), (Observer<Boolean>) b -> {
            Switch checkedSwitch = this.finderMainSwitch;
            if (checkedSwitch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("finderMainSwitch");
                checkedSwitch = null;
            }
            checkedSwitch.setChecked(b);
        });
        FinderViewModel finderViewModel4 = this.viewModel;
        if (finderViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel4 = null;
        }
        // While the user-type state is false the switch is disabled, and toggleIfEnabled then also
        // ignores taps on the header row.
        finderViewModel4.getUserTypeEnabled().observe(getViewLifecycleOwner(), (Observer<Boolean>) b -> {
            Switch enabledSwitch = this.finderMainSwitch;
            if (enabledSwitch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("finderMainSwitch");
                enabledSwitch = null;
            }
            enabledSwitch.setEnabled(b);
        });
        // Needed because the initial setChecked above ran with no listener attached, so nothing
        // else has yet matched the title to the switch.
        updateMainTitle();
        Intrinsics.checkNotNullExpressionValue(findViewById, "mainSwitchView");
        Switch rowSwitch = this.finderMainSwitch;
        if (rowSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finderMainSwitch");
            rowSwitch = null;
        }
        // Every checked change, from a tap or from setChecked in code, goes to
        // onMainSwitchCheckedChanged, which tells the two apart with isPressed.
        CompoundButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> onMainSwitchCheckedChanged(this, isChecked);
        rowSwitch.setOnCheckedChangeListener(checkedListener);
        final Switch rowSwitchView = rowSwitch;
        // A tap anywhere on the header row toggles the switch, which in turn fires the checked
        // listener above.
        findViewById.setOnClickListener(v -> toggleIfEnabled(rowSwitchView));
        TextView textView = (TextView) inflate.findViewById(R.id.finder_permissions_header);
        Resources resources = getResources();
        Object[] objArr = new Object[1];
        getResources();
        objArr[0] = "My Security";
        // The header string takes one format argument, filled with a fixed label text.
        textView.setText(resources.getString(R.string.finder_permissions_header, objArr));
        View findViewById4 = inflate.findViewById(R.id.finder_locate_permissions_status);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "locateView");
        // The locate and alarm rows have no description, so their description text is hidden. The
        // returned pair holds the status label and the missing-permissions group that updateRow
        // later drives.
        Pair<TextView, Group> bindPermissionRow = bindPermissionRow(findViewById4, R.string.feature_title_finder_locate, (Integer) null);
        this.locateStatusLabel = bindPermissionRow.getFirst();
        this.locatePermissionsMissingGroup = bindPermissionRow.getSecond();
        View findViewById5 = inflate.findViewById(R.id.finder_alarm_permissions_status);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "alarmView");
        Pair<TextView, Group> bindPermissionRow2 = bindPermissionRow(findViewById5, R.string.feature_title_finder_alarm, (Integer) null);
        this.alarmStatusLabel = bindPermissionRow2.getFirst();
        this.alarmPermissionsMissingGroup = bindPermissionRow2.getSecond();
        View findViewById6 = inflate.findViewById(R.id.finder_lock_permissions_status);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "lockView");
        // Only the lock row shows a description line.
        Pair<TextView, Group> bindPermissionRow3 = bindPermissionRow(findViewById6, R.string.feature_title_finder_lock, Integer.valueOf(R.string.finder_lock_description));
        this.lockStatusLabel = bindPermissionRow3.getFirst();
        this.lockPermissionsMissingGroup = bindPermissionRow3.getSecond();
        View findViewById7 = inflate.findViewById(R.id.allow_permissions_button);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.allow_permissions_button)");
        Button button = (Button) findViewById7;
        this.permissionsButton = button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionsButton");
            button = null;
        }
        // The button only forwards to the view model; updatePermissionStates shows or hides it
        // from the combined state.
        button.setOnClickListener(v -> onPermissionsButtonClicked(this));
        FinderViewModel finderViewModel5 = this.viewModel;
        if (finderViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel5 = null;
        }
        // The toggle state has two observers: the lambda above only sets the switch, while this
        // one refreshes the whole screen through updatePermissionStates.
        finderViewModel5.getToggleState().observe(getViewLifecycleOwner(), new MainSwitchStateObserver(this));
        FinderViewModel finderViewModel6 = this.viewModel;
        if (finderViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel6 = null;
        }
        // Each permission state has its own observer, but all of them end in the same full
        // refresh, so a change to any one redraws all three rows.
        finderViewModel6.getEnabledState().observe(getViewLifecycleOwner(), new LocatePermissionObserver(this));
        FinderViewModel finderViewModel7 = this.viewModel;
        if (finderViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel7 = null;
        }
        finderViewModel7.getFinderActiveState().observe(getViewLifecycleOwner(), new AlarmPermissionObserver(this));
        FinderViewModel finderViewModel8 = this.viewModel;
        if (finderViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel8 = null;
        }
        finderViewModel8.getDeviceAdminState().observe(getViewLifecycleOwner(), new LockPermissionObserver(this));
        FinderViewModel finderViewModel9 = this.viewModel;
        if (finderViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel9 = null;
        }
        // updatePermissionStates reads current values each time, so running it from several
        // observers for one update gives the same result.
        finderViewModel9.getCombinedState().observe(getViewLifecycleOwner(), (Observer<Boolean>) b -> {
            updatePermissionStates();
            if (b) {
                // The scroll runs 300 ms later on the view's message queue, after this callback
                // has set the button's visibility. It happens only when the combined state is
                // true, which is also when the button is shown.
                nestedScrollView.postDelayed(() -> scrollToBottom(nestedScrollView), 300L);
            }
        });
        return inflate;
    }

    /**
     * Reads the switch, not the view model, so the title follows what the user sees even when the
     * toggle state has not caught up.
     */
    private final void updateMainTitle() {
        Switch mainSwitch = this.finderMainSwitch;
        TextView textView = null;
        if (mainSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finderMainSwitch");
            mainSwitch = null;
        }
        boolean checked = mainSwitch.isChecked();
        TextView textView2 = this.finderMainTitleLabel;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finderMainTitleLabel");
        } else {
            textView = textView2;
        }
        textView.setText(checked ? getResources().getString(R.string.finder_main_enabled) : getResources().getString(R.string.finder_main_disabled));
    }

    /**
     * Fills one included permission row: sets its title, shows the optional description or hides
     * it when descriptionRes is null, and returns the row's status label and permission group for
     * later updates. Ids are looked up inside the given row view, so the same ids resolve
     * separately in each row.
     */
    private final Pair<TextView, Group> bindPermissionRow(View view, int titleRes, Integer descriptionRes) {
        ((TextView) view.findViewById(R.id.setting_title)).setText(getResources().getString(titleRes));
        TextView textView = (TextView) view.findViewById(R.id.setting_status);
        if (descriptionRes != null) {
            textView.setText(getResources().getString(descriptionRes.intValue()));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.setting_statusLabel);
        Group permissionGroupView = (Group) view.findViewById(R.id.permissionGroup);
        return new Pair<>(textView2, permissionGroupView);
    }

    /**
     * The single refresh path for the screen. finderEnabled is read once from the toggle state
     * (null counts as off) and used for the switch and for all three rows; the button follows the
     * combined state.
     */
    private final void updatePermissionStates() {
        FinderViewModel finderViewModel = this.viewModel;
        if (finderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel = null;
        }
        Boolean value = (Boolean) finderViewModel.getToggleState().getValue();
        boolean permissionsGranted = false;
        boolean finderEnabled = value != null ? value.booleanValue() : false;
        Switch mainSwitch = this.finderMainSwitch;
        if (mainSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finderMainSwitch");
            mainSwitch = null;
        }
        // If this changes the switch, the checked listener runs with isPressed false. The toggle
        // state already equals the new value, so the listener only updates the title and does not
        // call setFinderEnabled again.
        mainSwitch.setChecked(finderEnabled);
        TextView textView = this.locateStatusLabel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locateStatusLabel");
            textView = null;
        }
        Group permissionGroupView = this.locatePermissionsMissingGroup;
        if (permissionGroupView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locatePermissionsMissingGroup");
            permissionGroupView = null;
        }
        FinderViewModel finderViewModel2 = this.viewModel;
        if (finderViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel2 = null;
        }
        Boolean value2 = (Boolean) finderViewModel2.getEnabledState().getValue();
        // The locate row reads the enabled state, the alarm row the finder-active state, and the
        // lock row the device-admin state.
        updateRow(textView, permissionGroupView, value2, finderEnabled);
        TextView textView2 = this.alarmStatusLabel;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmStatusLabel");
            textView2 = null;
        }
        Group permissionGroupView2 = this.alarmPermissionsMissingGroup;
        if (permissionGroupView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmPermissionsMissingGroup");
            permissionGroupView2 = null;
        }
        FinderViewModel finderViewModel3 = this.viewModel;
        if (finderViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel3 = null;
        }
        Boolean value3 = (Boolean) finderViewModel3.getFinderActiveState().getValue();
        updateRow(textView2, permissionGroupView2, value3, finderEnabled);
        TextView textView3 = this.lockStatusLabel;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockStatusLabel");
            textView3 = null;
        }
        Group permissionGroupView3 = this.lockPermissionsMissingGroup;
        if (permissionGroupView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockPermissionsMissingGroup");
            permissionGroupView3 = null;
        }
        FinderViewModel finderViewModel4 = this.viewModel;
        if (finderViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel4 = null;
        }
        Boolean value4 = (Boolean) finderViewModel4.getDeviceAdminState().getValue();
        updateRow(textView3, permissionGroupView3, value4, finderEnabled);
        Button button = this.permissionsButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionsButton");
            button = null;
        }
        FinderViewModel finderViewModel5 = this.viewModel;
        if (finderViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel5 = null;
        }
        Boolean value5 = (Boolean) finderViewModel5.getCombinedState().getValue();
        // A null combined state leaves permissionsGranted false, so the button stays hidden until
        // a true value arrives.
        if (value5 != null) {
            permissionsGranted = value5.booleanValue();
        }
        button.setVisibility(permissionsGranted ? View.VISIBLE : View.GONE);
    }

    /**
     * Both view-model calls run on every resume. Any state values loadFeatureStates posts reach
     * the observers from onCreateView, which are active by then, and each one triggers
     * updatePermissionStates.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FinderViewModel finderViewModel = this.viewModel;
        if (finderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel = null;
        }
        finderViewModel.showXiaomiInstructions();
        FinderViewModel finderViewModel2 = this.viewModel;
        if (finderViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel2 = null;
        }
        finderViewModel2.loadFeatureStates();
    }

    /**
     * Renders one row from its permission state and the main toggle. Granted TRUE with the finder
     * on shows the allowed text and hides the group. FALSE with the finder on shows the allow text
     * and the group. Any state with the finder off shows the allow text and hides the group.
     */
    private final void updateRow(TextView textView, Group permissionGroupView, Boolean permissionGranted, boolean finderEnabled) {
        textView.setText(getResources().getString((Intrinsics.areEqual(permissionGranted, Boolean.TRUE) && finderEnabled) ? R.string.settings_option_status_allowed : R.string.settings_option_status_allow));
        // An unknown (null) state keeps the missing-permissions group hidden.
        if (Intrinsics.areEqual(permissionGranted, Boolean.FALSE) && finderEnabled) {
            permissionGroupView.setVisibility(View.VISIBLE);
        } else {
            permissionGroupView.setVisibility(View.GONE);
        }
    }

    /**
     * Called by LocatePermissionObserver. Like the other static on*Changed methods, it ignores the
     * new value and does a full refresh.
     */
    public static void onLocatePermissionChanged(FinderSettingsFragment this$0) {
        this$0.updatePermissionStates();
    }

    /**
     * Scrolls back to the left edge and down by the view's bottom coordinate minus its current
     * scroll. Example: bottom 1800 and scrollY 200 give a 1600 pixel smooth scroll over 250 ms.
     */
    public static void scrollToBottom(NestedScrollView view) {
        int bottom = view.getBottom();
        view.smoothScrollBy(0 - view.getScrollX(), bottom - view.getScrollY(), 250);
    }

    /**
     * Target of MainSwitchStateObserver; runs on each toggle-state change.
     */
    public static void onMainSwitchStateChanged(FinderSettingsFragment this$0) {
        this$0.updatePermissionStates();
    }

    /**
     * Handles every checked change of the main switch, whether from a tap, from the header row or
     * from setChecked in code.
     */
    public static void onMainSwitchCheckedChanged(FinderSettingsFragment this$0, boolean isChecked) {
        Switch mainSwitch = this$0.finderMainSwitch;
        Switch resetSwitch = null;
        FinderViewModel targetViewModel = null;
        if (mainSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finderMainSwitch");
            mainSwitch = null;
        }
        // A user tap while the feature is only available starts its activation instead of toggling.
        if (mainSwitch.isPressed()) {
            FinderViewModel finderViewModel = this$0.viewModel;
            if (finderViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                finderViewModel = null;
            }
            // Any other availability falls through to the normal toggle handling below, even for a
            // press.
            if (finderViewModel.getAvailabilityState() == AvailabilityState.AVAILABLE) {
                FinderViewModel finderViewModel2 = this$0.viewModel;
                if (finderViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    finderViewModel2 = null;
                }
                finderViewModel2.openSubscription();
                Switch currentSwitch = this$0.finderMainSwitch;
                if (currentSwitch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finderMainSwitch");
                } else {
                    resetSwitch = currentSwitch;
                }
                // Puts the switch back to off so it does not show the feature as on. The early
                // return skips the title update and setFinderEnabled.
                resetSwitch.setChecked(false);
                return;
            }
        }
        this$0.updateMainTitle();
        FinderViewModel finderViewModel3 = this$0.viewModel;
        if (finderViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel3 = null;
        }
        // Comparing with the current toggle state avoids writing back a value the switch just
        // received from the view model. With a null toggle state, any isChecked counts as a
        // change.
        Object value = finderViewModel3.getToggleState().getValue();
        if (!Intrinsics.areEqual(value, Boolean.valueOf(isChecked))) {
            FinderViewModel finderViewModel4 = this$0.viewModel;
            if (finderViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            } else {
                targetViewModel = finderViewModel4;
            }
            targetViewModel.setFinderEnabled(isChecked);
        }
    }

    public static void onPermissionsButtonClicked(FinderSettingsFragment this$0) {
        FinderViewModel finderViewModel = this$0.viewModel;
        if (finderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finderViewModel = null;
        }
        finderViewModel.onAllowPermissions();
    }

    /**
     * Target of AlarmPermissionObserver; does the same full refresh as the other state callbacks.
     */
    public static void onAlarmPermissionChanged(FinderSettingsFragment this$0) {
        this$0.updatePermissionStates();
    }

    public static void onLockPermissionChanged(FinderSettingsFragment this$0) {
        this$0.updatePermissionStates();
    }

    @Override
    public final String getScreenName() {
        return "settings_finder_view";
    }
}
