/*
 * Drives the protection-log settings screen. onCreateView inflates the layout, gets a
 * ProtectionLogViewModel scoped to this fragment through Koin, and wires the labels, the enable
 * switch, the time label and the click targets to that view model's LiveData and use cases. Data
 * flows from LiveData observers into views, and user actions flow back through the static helpers,
 * which listener classes and lambdas call with this fragment. onResume asks for the end time and
 * log data and starts a countdown, and onPause stops it. Every helper reads the viewModel field,
 * so onCreateView must have run first.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.scope.Scope;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.StringCompanionObject;
import androidx.fragment.app.FragmentViewModelLazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ProtectionLogFragment2 extends BaseNavigationFragment {
    /**
     * Enable control for the log. Its checked state mirrors protectionLogEnabled, and its change
     * listener starts or stops the log through onToggleChanged.
     */
    private Switch protectionLogToggleSwitch;
    /**
     * Text colors the time label had when it was inflated. showLastUpdate puts them back after
     * showProtectionTime has recolored the label.
     */
    private ColorStateList defaultTextColor;
    /**
     * Settings row that holds the title, summary, switch and learn-more button. A click anywhere
     * on it flips the switch.
     */
    private View protectionLogToggleView;
    private TextView harmfulSitesBlockedLabel;
    private TextView trackersBlockedLabel;
    /**
     * Assigned in onCreateView. Any read before that fails through the uninitialized-property
     * checks.
     */
    private ProtectionLogViewModel viewModel;
    private Button privacyLearnMore;
    /**
     * Written by both showProtectionTime and showLastUpdate, so whichever observer fires last
     * decides its text and color.
     */
    private TextView protectionLogTime;

    public ProtectionLogFragment2() {
        ComponentCallbacks callbacks = this;
        // Lazily resolves the event tracker
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TrackingViewModelFactory(callbacks, null, null));
    }

    @Override
    public final String getScreenName() {
        return "vpn_traffic_protection_view";
    }

    /**
     * Falls back to an empty title when getContext returns null, which happens while the fragment
     * is detached, so callers never get null.
     */
    @Override
    public final CharSequence getTitle() {
        String str;
        Context context = getContext();
        if (context != null) {
            str = context.getString(2131953205);
        } else {
            str = null;
        }
        CharSequence charSequence = str;
        return charSequence != null ? charSequence : "";
    }

    /**
     * The steps run in a fixed order. The view model is created first because every observer below
     * reads it. The toggle row is found before the views inside it. The switch gets its initial
     * state before its change listener is attached.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558517, container, false);
        Fragment fragment = this;
        // Uses the fragment itself as the ViewModelStoreOwner, so the view model lives in this
        // fragment's store and a later onCreateView gets the same instance back.
        Function0 ownerProducer = new FragmentProvider(fragment);
        Scope koin = AndroidKoinScopeExtKt.getKoinScope(fragment);
        View protectionLogView = null;
        // Koin factory producer with a null qualifier and null parameters. It is resolved in the
        // fragment's Koin scope when the lazy first needs a factory.
        Function0 factoryProducer = new ProtectionLogViewModelFactory(ownerProducer, null, null, koin);
        // getValue resolves the lazy immediately. The store comes from OwnerViewModelStore and the
        // default creation extras come from the fragment.
        this.viewModel = (ProtectionLogViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ProtectionLogViewModel.class), new OwnerViewModelStore(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer).getValue();
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        View findViewById = inflate.findViewById(2131362886);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.trackers_blocked_label)");
        this.trackersBlockedLabel = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(2131362250);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.h\u2026mful_sites_blocked_label)");
        this.harmfulSitesBlockedLabel = (TextView) findViewById2;
        ProtectionLogViewModel protectionLogViewModel = this.viewModel;
        if (protectionLogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel = null;
        }
        ProtectionLogFragment2 self = this;
        // Bound to the view lifecycle, so this observer is dropped when the view is destroyed.
        // Each update passes both counts, boxed as Long, into the format strings of their labels.
        protectionLogViewModel.statistics.observe(getViewLifecycleOwner(), stats -> {
            Intrinsics.checkNotNullParameter(self, "");
            TextView trackersLabel = self.trackersBlockedLabel;
            TextView harmfulLabel = null;
            if (trackersLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackersBlockedLabel");
                trackersLabel = null;
            }
            trackersLabel.setText(self.getResources().getString(2131953203, Long.valueOf(stats.trackingProtectionCount)));
            TextView harmfulSitesLabel = self.harmfulSitesBlockedLabel;
            if (harmfulSitesLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("harmfulSitesBlockedLabel");
            } else {
                harmfulLabel = harmfulSitesLabel;
            }
            harmfulLabel.setText(self.getResources().getString(2131953192, Long.valueOf(stats.browsingProtectionCount)));
        });
        View findViewById3 = inflate.findViewById(2131362631);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById<View>(\u2026id.protection_log_toggle)");
        this.protectionLogToggleView = findViewById3;
        if (findViewById3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleView");
            findViewById3 = null;
        }
        // The title, summary, switch and learn-more button are looked up inside the toggle row
        // only, not in the whole layout.
        View findViewById4 = findViewById3.findViewById(2131362715);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "protectionLogToggleView.\u2026wById(R.id.setting_title)");
        TextView textView = (TextView) findViewById4;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleTitle");
            textView = null;
        }
        textView.setText(getResources().getString(2131953201));
        View view = this.protectionLogToggleView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleView");
            view = null;
        }
        TextView textView2 = (TextView) view.findViewById(2131362704);
        View view2 = this.protectionLogToggleView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleView");
            view2 = null;
        }
        View findViewById5 = view2.findViewById(2131362714);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "protectionLogToggleView.\u2026ById(R.id.setting_switch)");
        this.protectionLogToggleSwitch = (Switch) findViewById5;
        textView2.setText(getResources().getString(2131953200));
        Switch r1 = this.protectionLogToggleSwitch;
        if (r1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleSwitch");
            r1 = null;
        }
        ProtectionLogViewModel protectionLogViewModel2 = this.viewModel;
        if (protectionLogViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel2 = null;
        }
        Boolean bool = Boolean.TRUE;
        Object value = protectionLogViewModel2.protectionLogEnabled.getValue();
        // Only a value equal to TRUE checks the switch; null or false leaves it unchecked. This
        // runs before the change listener exists, so setting the start state cannot start or stop
        // the log.
        r1.setChecked(Intrinsics.areEqual(value, bool));
        ProtectionLogViewModel protectionLogViewModel3 = this.viewModel;
        if (protectionLogViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel3 = null;
        }
        // Keeps the switch in step with later changes. These setChecked calls are not presses, so
        // onToggleChanged compares the new state with protectionLogEnabled, finds them equal and
        // runs no use case. A null value fails the check instead of counting as false.
        protectionLogViewModel3.protectionLogEnabled.observe(getViewLifecycleOwner(), isActive -> {
            Intrinsics.checkNotNullParameter(self, "");
            Switch activeSwitch = self.protectionLogToggleSwitch;
            if (activeSwitch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleSwitch");
                activeSwitch = null;
            }
            Intrinsics.checkNotNullExpressionValue(isActive, "active");
            activeSwitch.setChecked(isActive);
        });
        View view3 = this.protectionLogToggleView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleView");
            view3 = null;
        }
        View findViewById6 = view3.findViewById(2131362722);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "protectionLogToggleView.\u2026R.id.settings_learn_more)");
        Button button = (Button) findViewById6;
        this.privacyLearnMore = button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacyLearnMore");
            button = null;
        }
        button.setText(getResources().getString(2131953199));
        Button button2 = this.privacyLearnMore;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacyLearnMore");
            button2 = null;
        }
        // 0 is View.VISIBLE, so the learn-more button is shown.
        button2.setVisibility(0);
        Button button3 = this.privacyLearnMore;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacyLearnMore");
            button3 = null;
        }
        Button button4 = this.privacyLearnMore;
        if (button4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacyLearnMore");
            button4 = null;
        }
        // ORs in 8, the underline text flag, and keeps the button's other paint flags.
        button3.setPaintFlags(button4.getPaintFlags() | 8);
        Button button5 = this.privacyLearnMore;
        if (button5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacyLearnMore");
            button5 = null;
        }
        button5.setOnClickListener(new ProtectionLogLearnMoreClickListener(this));
        View findViewById7 = inflate.findViewById(2131362629);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.protection_log_time)");
        TextView textView3 = (TextView) findViewById7;
        this.protectionLogTime = textView3;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogTime");
            textView3 = null;
        }
        // Captured before any observer can recolor the label, because LiveData only delivers to an
        // owner that is at least started.
        ColorStateList textColors = textView3.getTextColors();
        Intrinsics.checkNotNullExpressionValue(textColors, "protectionLogTime.textColors");
        this.defaultTextColor = textColors;
        ProtectionLogViewModel protectionLogViewModel4 = this.viewModel;
        if (protectionLogViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel4 = null;
        }
        LiveData protectionTime = protectionLogViewModel4.countdownTime;
        LifecycleOwner lifecycleOwner = this;
        // Observed with the fragment, not its view, as owner. The emitted value is ignored, and
        // showProtectionTime reads countdownTime again itself.
        protectionTime.observe(lifecycleOwner, time -> showProtectionTime(this));
        ProtectionLogViewModel protectionLogViewModel5 = this.viewModel;
        if (protectionLogViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel5 = null;
        }
        // Finish events are handed to LiveDataCancelObserver, which receives this fragment.
        protectionLogViewModel5.finishEvent.observe(lifecycleOwner, new LiveDataCancelObserver(this));
        ProtectionLogViewModel protectionLogViewModel6 = this.viewModel;
        if (protectionLogViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel6 = null;
        }
        // Same pattern as the countdown: showLastUpdate reads endTimeMillis again rather than
        // using the emitted value.
        protectionLogViewModel6.endTimeMillis.observe(lifecycleOwner, endTime -> showLastUpdate(this));
        View view4 = this.protectionLogToggleView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleView");
            view4 = null;
        }
        Switch r2 = this.protectionLogToggleSwitch;
        if (r2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleSwitch");
            r2 = null;
        }
        // Attached only now, after the initial setChecked, so setting the starting state does not
        // reach the view model.
        r2.setOnCheckedChangeListener(new ProtectionLogToggleListener(this));
        Switch toggle = r2;
        // A row click calls toggle on the switch. That change is not a press, so onToggleChanged
        // starts or stops the log only if the new state differs from protectionLogEnabled.
        view4.setOnClickListener(v -> toggleSwitch(toggle));
        View findViewById8 = inflate.findViewById(2131362632);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.protection_log_view)");
        if (findViewById8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogView");
        } else {
            protectionLogView = findViewById8;
        }
        // Clicks on the log summary area go to ProtectionLogOpenClickListener, which receives this
        // fragment.
        protectionLogView.setOnClickListener(new ProtectionLogOpenClickListener(this));
        return inflate;
    }

    /**
     * Each resume loads the end time into the view model's endTime holder and requests log data
     * before it starts the countdown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ProtectionLogViewModel protectionLogViewModel = this.viewModel;
        ProtectionLogViewModel protectionLogViewModel2 = null;
        if (protectionLogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel = null;
        }
        protectionLogViewModel.getProtectionLogEndTimeUseCase.execute(Unit.INSTANCE, protectionLogViewModel.endTime);
        ProtectionLogViewModel protectionLogViewModel3 = this.viewModel;
        if (protectionLogViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel3 = null;
        }
        protectionLogViewModel3.requestProtectionLogDataUseCase.execute(Unit.INSTANCE);
        ProtectionLogViewModel protectionLogViewModel4 = this.viewModel;
        if (protectionLogViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            protectionLogViewModel2 = protectionLogViewModel4;
        }
        protectionLogViewModel2.startCountdownTimerUseCase.execute(Unit.INSTANCE);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ProtectionLogViewModel protectionLogViewModel = this.viewModel;
        if (protectionLogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel = null;
        }
        // Stops the countdown started in onResume, so the timer runs only while the screen is
        // resumed.
        protectionLogViewModel.stopCountdownTimerUseCase.execute(Unit.INSTANCE);
    }

    // Reacts to the toggle switch changing; only user presses or real state changes reach the view model
    public static void onToggleChanged(ProtectionLogFragment2 fragment, boolean checked) {
        Intrinsics.checkNotNullParameter(fragment, "");
        View toggleSwitch = fragment.protectionLogToggleSwitch;
        ProtectionLogViewModel target = null;
        if (toggleSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleSwitch");
            toggleSwitch = null;
        }
        // A pressed switch means the user touched it, so the new state is applied at once without
        // comparing it to the stored flag.
        if (toggleSwitch.isPressed()) {
            ProtectionLogViewModel current = fragment.viewModel;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            } else {
                target = current;
            }
            if (checked) {
                target.startProtectionLogUseCase.execute(Unit.INSTANCE);
                return;
            }
            target.stopProtectionLogUseCase.execute(Unit.INSTANCE);
            return;
        }
        // Programmatic changes act only when they disagree with protectionLogEnabled. Example: a
        // row click toggles an unchecked switch while the flag is false, so checked is true, the
        // values differ and the log starts. An observer echoing TRUE finds the values equal and
        // does nothing.
        ProtectionLogViewModel current = fragment.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            current = null;
        }
        Object value = current.protectionLogEnabled.getValue();
        if (!Intrinsics.areEqual(value, Boolean.valueOf(checked))) {
            ProtectionLogViewModel current1 = fragment.viewModel;
            if (current1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            } else {
                target = current1;
            }
            if (checked) {
                target.startProtectionLogUseCase.execute(Unit.INSTANCE);
                return;
            }
            target.stopProtectionLogUseCase.execute(Unit.INSTANCE);
        }
    }

    /**
     * Writes countdownTime into protectionLogTime as hours, minutes and seconds and switches the
     * label to a fixed color resource. A null countdown leaves the label unchanged.
     */
    public static void showProtectionTime(ProtectionLogFragment2 fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        ProtectionLogViewModel protectionLogViewModel = fragment.viewModel;
        TextView timeView = null;
        if (protectionLogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel = null;
        }
        Object value = protectionLogViewModel.countdownTime.getValue();
        Number seconds = (Long) (value);
        if (seconds != null) {
            long totalSeconds = seconds.longValue();
            // The three format arguments are whole hours, minutes within the hour and seconds
            // within the minute. For 3725 seconds, 3725 / 3600 is 1, 3725 / 60 is 62 and 62 % 60
            // is 2, and 3725 % 60 is 5.
            long hours = totalSeconds / 3600L;
            long minutes = totalSeconds / 60L;
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            String formatted = String.format(Locale.US, "",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes % 60L), Long.valueOf(totalSeconds % 60L)},
                    3));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(locale, format, *args)");
            TextView logTime = fragment.protectionLogTime;
            if (logTime == null) {
                Intrinsics.throwUninitializedPropertyAccessException("protectionLogTime");
                logTime = null;
            }
            logTime.setText(fragment.getResources().getString(2131953195, formatted));
            TextView logTime1 = fragment.protectionLogTime;
            if (logTime1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("protectionLogTime");
            } else {
                timeView = logTime1;
            }
            Context context = fragment.getContext();
            // Throws if the fragment is detached, because the color lookup needs a Context.
            Intrinsics.checkNotNull(context);
            timeView.setTextColor(ContextCompat.getColor(context, 2131099711));
        }
    }

    /**
     * Turns the switch off locally and then asks for the stored enabled state again.
     */
    public static void onToggleOff(ProtectionLogFragment2 fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Switch toggleSwitch = fragment.protectionLogToggleSwitch;
        ProtectionLogViewModel target = null;
        if (toggleSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectionLogToggleSwitch");
            toggleSwitch = null;
        }
        // A finish that LiveData hands again to the observer each onCreateView adds skips ProtectionLogStatusHandler:
        // the flag is cleared here as well, so unchecking the switch stops no log.
        fragment.viewModel.protectionLogEnabled.setValue(Boolean.FALSE);
        toggleSwitch.setChecked(false);
        ProtectionLogViewModel current = fragment.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            target = current;
        }
        // Asks isProtectionLogEnabledUseCase to publish the current state into
        // isProtectionLogEnabled after the flag and switch have been reset.
        target.isProtectionLogEnabledUseCase.execute(Unit.INSTANCE, target.isProtectionLogEnabled);
    }

    /**
     * Opens the learn-more dialog through synchronous navigation. The bundle carries a string
     * resource id under the key LearnMoreTextIdKey.
     */
    public static void showLearnMore(ProtectionLogFragment2 fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        ProtectionLogViewModel protectionLogViewModel = fragment.viewModel;
        if (protectionLogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel = null;
        }
        ManualNavigationUseCase navigator = protectionLogViewModel.navigateManuallyUseCase;
        Navigator.Destination destination = (Navigator.Destination) ScreenId.LEARN_MORE_DIALOG;
        UpdateHandler.Companion companion = UpdateHandler.Companion;
        Bundle bundle = new Bundle();
        bundle.putInt("LearnMoreTextIdKey", 2131953197);
        navigator.executeSync(new NavigationParams(destination, bundle));
    }

    /**
     * Shows the formatted end time only when endTimeMillis is positive. Null, zero and negative
     * values leave the label as it is.
     */
    public static void showLastUpdate(ProtectionLogFragment2 fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        ProtectionLogViewModel protectionLogViewModel = fragment.viewModel;
        ColorStateList textColor = null;
        if (protectionLogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel = null;
        }
        Object value = protectionLogViewModel.endTimeMillis.getValue();
        Number timestamp = (Long) (value);
        if (timestamp != null && timestamp.longValue() > 0L) {
            // The value is multiplied by 1000 before it is passed to Date, so it is read as
            // seconds since the epoch. For example, 90 becomes 90000 ms.
            Date date = new Date(timestamp.longValue() * 1000L);
            // 2 is DateFormat.MEDIUM for the date and 3 is DateFormat.SHORT for the time,
            // formatted in the default locale.
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(2, 3);
            TextView logTime = fragment.protectionLogTime;
            if (logTime == null) {
                Intrinsics.throwUninitializedPropertyAccessException("protectionLogTime");
                logTime = null;
            }
            logTime.setText(fragment.getResources().getString(2131953194, dateTimeInstance.format(date)));
            TextView logTime1 = fragment.protectionLogTime;
            if (logTime1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("protectionLogTime");
                logTime1 = null;
            }
            ColorStateList defaultColor = fragment.defaultTextColor;
            if (defaultColor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("defaultTextColor");
            } else {
                textColor = defaultColor;
            }
            // Restores the colors saved when the view was created, which undoes the color that
            // showProtectionTime applied.
            logTime1.setTextColor(textColor);
        }
    }

    /**
     * Flips the switch only while it is enabled, so a disabled switch ignores clicks on the row.
     */
    public static void toggleSwitch(Switch toggle) {
        Intrinsics.checkNotNullParameter(toggle, "$switch");
        if (toggle.isEnabled()) {
            toggle.toggle();
        }
    }

    /**
     * Navigates synchronously to the protection log screen with no arguments.
     */
    public static void openProtectionLog(ProtectionLogFragment2 fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        ProtectionLogViewModel protectionLogViewModel = fragment.viewModel;
        if (protectionLogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            protectionLogViewModel = null;
        }
        protectionLogViewModel.navigateManuallyUseCase.executeSync(new NavigationParams((Navigator.Destination) ScreenId.PROTECTION_LOG_VIEW));
    }
}
