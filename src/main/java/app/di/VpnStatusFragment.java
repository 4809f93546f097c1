/*
 * Fragment screen that shows VPN traffic volume, connection state and the current site with its
 * flag, plus a settings button built in code that also serves as the anchor view. The constructor
 * only sets up three lazy dependencies: an EventTracker, a VpnViewModel kept in the host
 * activity's store, and a TokenRefresher used to request flag images. onCreateView binds the
 * layout views, subscribes to five view model streams on the view lifecycle, and selects or clears
 * a site based on the "SiteIdKey" argument. The static click entry points take the fragment and
 * forward to the view model or the tracker.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class VpnStatusFragment extends BaseNavigationFragment {
    public static final Companion Companion = new Companion((byte) 0);
    private ImageView flagIcon;
    private ImageButton settingsButton;
    private View sitesResultView;
    private TextView trafficCountLabel;
    private TextView trafficProtectedLabel;
    private View trafficProtectionView;
    private TextView trafficUnitLabel;
    private TextView locationLabel;
    private TextView locationDescriptionLabel;
    /**
     * Created on first getValue and kept in the activity's ViewModelStore, so other users of that
     * store get the same VpnViewModel.
     */
    private final Lazy viewModel;
    /**
     * Holds the lazily resolved EventTracker despite its name; in this class only
     * onSettingsClicked reads it.
     */
    private final Lazy credentialStore;
    /**
     * Lazily resolved TokenRefresher, used as a UseCase to run a FlagImageRequest whenever a site
     * label is shown.
     */
    private final Lazy tokenRefresher;

    public VpnStatusFragment() {
        // SYNCHRONIZED makes the Koin lookup run once, on the first getValue, even when several
        // threads race; qualifier and parameters are null.
        Lazy lazyOf = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider((ComponentCallbacks) this, (Qualifier) null, (Function0) null));
        // One ActivityProvider feeds both the store producer and the factory initializer, so the
        // store and the factory come from the same host activity.
        ActivityProvider activityProvider = new ActivityProvider(this);
        ViewModelStoreProvider factoryProvider = new ViewModelStoreProvider(activityProvider);
        // The Koin scope is read at construction and handed to the factory initializer.
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this);
        // Creation extras come from the fragment's defaults; nothing is built until
        // viewModel.getValue is called.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(VpnViewModel.class), factoryProvider, (Function0) this::getDefaultViewModelCreationExtras, new VpnViewModelInitializer(activityProvider, (Qualifier) null, (Function0) null, koinScope));
        this.credentialStore = lazyOf;
        this.tokenRefresher = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StatusViewModelProvider((ComponentCallbacks) this, (Qualifier) null, (Function0) null));
    }

    @Override
    public final String getScreenName() {
        // The same string is passed as the screen name in the tracking call in onSettingsClicked.
        return "status_vpn_view_site_selection_enabled";
    }

    @Override
    public final CharSequence getTitle() {
        String string;
        Context context = getContext();
        // Falls back to "" when the fragment has no context, meaning it is not attached, or when
        // the lookup returns null.
        return (context == null || (string = context.getString(2131952679)) == null) ? "" : string;
    }

    @Override
    public final View getAnchorView() {
        ImageButton imageButton = this.settingsButton;
        // settingsButton exists only after onCreateView; before that this throws
        // UninitializedPropertyAccessException, and the return null is never reached.
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            return null;
        }
        return imageButton;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view;
        // container only supplies layout parameters.
        View view = inflater.inflate(2131558518, container, false);
        // Each lookup is null-checked, so a layout that lacks one of these ids fails here with a
        // NullPointerException naming the call, not later.
        View findViewById = view.findViewById(R.id.traffic_count_label);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.traffic_count_label)");
        this.trafficCountLabel = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.traffic_count_unit_label);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.traffic_count_unit_label)");
        this.trafficUnitLabel = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.traffic_protected_label);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.traffic_protected_label)");
        this.trafficProtectedLabel = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.location_description_label);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.location_description_label)");
        this.locationDescriptionLabel = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.location_label);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.location_label)");
        this.locationLabel = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.location_flag);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.location_flag)");
        this.flagIcon = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.sites_result_view);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.sites_result_view)");
        this.sitesResultView = findViewById7;
        View findViewById8 = view.findViewById(R.id.traffic_protection_view);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.traffic_protection_view)");
        this.trafficProtectionView = findViewById8;
        TextView textView = this.trafficProtectedLabel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trafficProtectedLabel");
            textView = null;
        }
        // These fixed captions are set once here; only the count, unit, status, location and flag
        // change through the observers below.
        textView.setText(getResources().getString(2131953356));
        TextView textView2 = this.locationDescriptionLabel;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationDescriptionLabel");
            textView2 = null;
        }
        textView2.setText(getResources().getString(2131953601));
        ((VpnViewModel) this.viewModel.getValue()).trafficData().observe(getViewLifecycleOwner(), trafficData -> {
            // A null traffic value is shown as 0 bytes. The same byte count is formatted twice,
            // once as an amount and once as a unit, to fill the two labels.
            long trafficCount = trafficData != null ? trafficData.vpnBytesCount : 0L;
            TextView countLabel = this.trafficCountLabel;
            if (countLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trafficCountLabel");
                countLabel = null;
            }
            // requireContext throws if the fragment is detached when the update arrives.
            Resources resources = requireContext().getResources();
            countLabel.setText(FormatUtils.INSTANCE.formatFileSize(resources, trafficCount, QuantityFormat.AMOUNT));
            TextView unitLabel = this.trafficUnitLabel;
            if (unitLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trafficUnitLabel");
                unitLabel = null;
            }
            Resources resources1 = requireContext().getResources();
            unitLabel.setText(FormatUtils.INSTANCE.formatFileSize(resources1, trafficCount, QuantityFormat.UNIT));
            // The summary text is built but not used afterwards.
            StringBuilder builder = new StringBuilder("Count: ");
            TextView countLabel1 = this.trafficCountLabel;
            if (countLabel1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trafficCountLabel");
                countLabel1 = null;
            }
            StringBuilder builder1 = builder.append(countLabel1.getText()).append(", unit: ");
            TextView unitLabel1 = this.trafficUnitLabel;
            if (unitLabel1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trafficUnitLabel");
                unitLabel1 = null;
            }
            builder1.append(unitLabel1.getText());
        });
        // Kept in a final local captured by the status observer rather than stored in a field.
        final TextView textView3 = (TextView) view.findViewById(R.id.connection_status_label);
        ((VpnViewModel) this.viewModel.getValue()).connectionState().observe(getViewLifecycleOwner(), vpnState -> {
            if (vpnState == null) {
                textView3.setText(getResources().getString(2131953550));
                return;
            }
            // CONNECTING has its own text, CONNECTED and NO_NETWORK share one text, and every
            // other state, like the null case above, gets the fallback text. For example,
            // NO_NETWORK reads the same as CONNECTED.
            switch (vpnState) {
                case CONNECTING:
                    textView3.setText(getResources().getString(2131953548));
                    return;
                case CONNECTED:
                case NO_NETWORK:
                    textView3.setText(getResources().getString(2131953546));
                    return;
                default:
                    textView3.setText(getResources().getString(2131953550));
            }
        });
        View view2 = this.sitesResultView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sitesResultView");
            view2 = null;
        }
        // Clicks on the sites area and on the traffic protection area go to listener objects built
        // with this fragment.
        view2.setOnClickListener(new AppSettingsWrapper.ActionClickListener(this));
        View view3 = this.trafficProtectionView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trafficProtectionView");
            view3 = null;
        }
        view3.setOnClickListener(new GlobalKeyTimeoutAction.ActionClickListener(this));
        final Bundle arguments = getArguments();
        // Mutable holder so the siteSelectionEvent observer sees the site id read here. It starts
        // as "" so no refresh happens without an argument.
        final Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        objectRef.element = "";
        String siteId;
        Unit unit;
        // If the arguments hold a non-null "SiteIdKey", say "x", the id is remembered and
        // selectSite("x") runs. Otherwise unit stays null and the site is cleared.
        if (arguments != null && (siteId = arguments.getString("SiteIdKey")) != null) {
            objectRef.element = siteId;
            ((VpnViewModel) this.viewModel.getValue()).selectSite(siteId);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            ((VpnViewModel) this.viewModel.getValue()).clearSite();
        }
        ((VpnViewModel) this.viewModel.getValue()).siteInfo().observe(getViewLifecycleOwner(), site -> {
            // Writes the latest site id back into the arguments so a later onCreateView on this
            // fragment selects it. objectRef is not updated, so refreshSite keeps using the id
            // read when the view was created.
            if (site != null) {
                if (arguments != null) {
                    arguments.putString("SiteIdKey", site.id);
                }
                if (site != null) {
                    TextView label = this.locationLabel;
                    if (label == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationLabel");
                        label = null;
                    }
                    label.setText(site.displayNameLong);
                    // The flag image is requested by the site's flag id, with flagIcon as the
                    // target, through the token refresher's execute.
                    UseCase executor = (TokenRefresher) this.tokenRefresher.getValue();
                    String countryCode = site.flagId;
                    ImageView flag = this.flagIcon;
                    if (flag == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("flagIcon");
                        flag = null;
                    }
                    executor.execute(new FlagImageRequest(countryCode, flag));
                }
            }
        });
        ((VpnViewModel) this.viewModel.getValue()).siteSelectionEvent().observe(getViewLifecycleOwner(), event -> {
            // Refreshes only on a non-null event and only when a site id came from the arguments;
            // an empty id skips the refresh.
            if (event != null && objectRef.element.length() > 0) {
                String selectedSiteId = objectRef.element;
                ((VpnViewModel) this.viewModel.getValue()).refreshSite(selectedSiteId);
            }
        });
        ((VpnViewModel) this.viewModel.getValue()).locationInfo().observe(getViewLifecycleOwner(), site -> {
            // Same label and flag update as the siteInfo observer, but the arguments are left
            // unchanged.
            if (site != null) {
                TextView label = this.locationLabel;
                if (label == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationLabel");
                    label = null;
                }
                label.setText(site.displayNameLong);
                UseCase executor = (TokenRefresher) this.tokenRefresher.getValue();
                String countryCode = site.flagId;
                ImageView flag = this.flagIcon;
                if (flag == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flagIcon");
                    flag = null;
                }
                executor.execute(new FlagImageRequest(countryCode, flag));
            }
        });
        // The settings button is created in code, not inflated, and becomes the anchor view
        // returned by getAnchorView.
        ImageButton imageButton = new ImageButton(getContext());
        this.settingsButton = imageButton;
        imageButton.setId(R.id.vpn_bt_setting);
        ImageButton imageButton2 = this.settingsButton;
        if (imageButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            imageButton2 = null;
        }
        Context context = getContext();
        // Without a context the drawable is null and the button shows no image.
        imageButton2.setImageDrawable(context == null ? null : context.getDrawable(2131231027));
        ImageButton imageButton3 = this.settingsButton;
        if (imageButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            imageButton3 = null;
        }
        // Colour 0 is fully transparent, so only the drawable is visible.
        imageButton3.setBackgroundColor(0);
        ImageButton imageButton4 = this.settingsButton;
        if (imageButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            imageButton4 = null;
        }
        Context context2 = getContext();
        // Content description for accessibility; it is null when there is no context.
        imageButton4.setContentDescription(context2 == null ? null : context2.getString(2131953264));
        ImageButton imageButton5 = this.settingsButton;
        if (imageButton5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            imageButton5 = null;
        }
        // Click handling is delegated to a listener object built with this fragment.
        imageButton5.setOnClickListener(new MetadataAction.OwnerClickListener(this));
        return view;
    }

    public static void onSitesClicked(VpnStatusFragment vpnStatusFragment) {
        // Static entry point that takes the fragment explicitly; the check throws if it is null,
        // then the view model's onSitesClick runs.
        Intrinsics.checkNotNullParameter(vpnStatusFragment, "this$0");
        ((VpnViewModel) vpnStatusFragment.viewModel.getValue()).onSitesClick();
    }

    public static void onTrafficProtectionClicked(VpnStatusFragment vpnStatusFragment) {
        // Same pattern: forwards to openTrafficTracker on the view model.
        Intrinsics.checkNotNullParameter(vpnStatusFragment, "this$0");
        ((VpnViewModel) vpnStatusFragment.viewModel.getValue()).openTrafficTracker();
    }

    public static void onSettingsClicked(VpnStatusFragment vpnStatusFragment) {
        // The settings action is tracked under this screen's name before the view model opens
        // settings, so the event is recorded even if openSettings throws.
        Intrinsics.checkNotNullParameter(vpnStatusFragment, "this$0");
        ((EventTracker) vpnStatusFragment.credentialStore.getValue()).trackEvent("status_vpn_view_site_selection_enabled", "vpn_settings_action", null, null, false);
        ((VpnViewModel) vpnStatusFragment.viewModel.getValue()).openSettings();
    }

    /**
     * Empty companion; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
