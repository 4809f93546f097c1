package app.di;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ms.swisscom.sa.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

/**
 * The screen that lists the permissions the app asks for (PERMISSION_VIEW): the items of the permission view
 * models FeatureModule2 registers, one row each with its button (AvSettingController.AvSwitchClickListener) and,
 * where the item can be skipped, a skip button; the list follows each view model's items (PermissionChangeObserver)
 * and is checked again when the screen comes back. Continue hands on to the launch flow. A press on an item's
 * button runs the item's action with the hosting activity; an item that is already completed does nothing. Allow on
 * an item whose type is an Android runtime permission (notifications, location) also asks Android for it: a refusal
 * goes to the item's onPermissionDenied, and after the answer the view models read their items again. Opened as the
 * trusted Wi-Fi permission screen (argument TRUSTED_WIFI), it lists TrustedWifiPermissionViewModel's location row
 * alone, and Continue goes back to the VPN settings; opened as the finder's permission screen (argument FINDER), the
 * finder's rows (LocationPermissionController), and Continue goes back to the finder. After a refusal, "Open settings"
 * on a runtime permission's row opens the app's page in Android's settings.
 */
public class PermissionsFragment extends Fragment {
    private static final Class<?>[] PERMISSION_VIEW_MODELS = {PermissionViewModel.class, PlayerViewModel.class,
            AppControlPermissionViewModel.class, LocationPermissionController.class, BatteryOptimizationViewModel.class};
    /** The argument of the trusted Wi-Fi permission destination (TRUSTED_WIFI_PERMISSION_DIALOG): its one view model's row. */
    static final String TRUSTED_WIFI = "trusted_wifi";
    /** The argument of the finder's permission destination (FINDER_PERMISSION_DIALOG): LocationPermissionController's rows. */
    static final String FINDER = "finder";
    private final List<PermissionsViewModel> viewModels = new ArrayList<>();
    private LinearLayout list;
    /** The item whose Android permission is being asked for. */
    private PermissionItem requested;
    private final ActivityResultLauncher<String> permissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> onPermissionAnswer(this, granted));

    public static final void handleButtonClick(PermissionsFragment fragment, PermissionItem item, PermissionButtonAction action, Ref.ObjectRef holder) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(action, "$action");
        if (action != PermissionButtonAction.COMPLETED && item.onActionPressed != null) {
            item.onActionPressed.invoke(item.type, fragment.requireActivity());
        }
        String permission = runtimePermissionOf(item.type);
        if (action == PermissionButtonAction.ALLOW_PERMISSION && permission != null) {
            fragment.requested = item;
            fragment.permissionRequest.launch(permission);
        } else if (action == PermissionButtonAction.OPEN_SETTINGS && permission != null) {
            fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + fragment.requireContext().getPackageName())));
        }
    }

    private static void onPermissionAnswer(PermissionsFragment fragment, boolean granted) {
        PermissionItem item = fragment.requested;
        fragment.requested = null;
        if (!granted && item != null && item.onPermissionDenied != null) {
            item.onPermissionDenied.invoke(item.type);
        }
        for (PermissionsViewModel viewModel : fragment.viewModels) {
            viewModel.loadPermissions();
        }
    }

    /** The Android runtime permission of the row types that need one (AndroidPermission's); null for the others. */
    private static String runtimePermissionOf(PermissionType type) {
        switch (type) {
            case POST_NOTIFICATIONS: return Manifest.permission.POST_NOTIFICATIONS;
            case LOCATION_ACCESS_FOR_FINDER:
            case LOCATION_ACCESS_FOR_CHILD:
            case LOCATION_ACCESS_FOR_TRUSTED_WIFI: return Manifest.permission.ACCESS_FINE_LOCATION;
            default: return null;
        }
    }

    private boolean isTrustedWifi() {
        return getArguments() != null && getArguments().getBoolean(TRUSTED_WIFI);
    }

    private boolean isFinder() {
        return getArguments() != null && getArguments().getBoolean(FINDER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        for (Class<?> type : isTrustedWifi() ? new Class<?>[]{TrustedWifiPermissionViewModel.class}
                : isFinder() ? new Class<?>[]{LocationPermissionController.class} : PERMISSION_VIEW_MODELS) {
            @SuppressWarnings("unchecked")
            Class<ViewModel> viewModelType = (Class<ViewModel>) type;
            ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(this,
                    Reflection.getOrCreateKotlinClass(viewModelType), null, null, null, scope);
            viewModels.add((PermissionsViewModel) new ViewModelProvider(this, factory).get(viewModelType));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_permissions, container, false);
        list = view.findViewById(R.id.permissions_list);
        view.findViewById(R.id.permissions_continue_button).setOnClickListener(v -> {
            if (isTrustedWifi() || isFinder()) {
                NavHostFragment.findNavController(this).navigateUp();
                return;
            }
            AndroidKoinScopeExtKt.getKoinScope(this).<AdvanceLaunchTargetUseCase>get(
                        Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null).execute(Boolean.TRUE);
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (PermissionsViewModel viewModel : viewModels) {
            viewModel.permissions.observe(getViewLifecycleOwner(), new PermissionChangeObserver(this));
            viewModel.loadPermissions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (PermissionsViewModel viewModel : viewModels) {
            viewModel.loadPermissions();
        }
    }

    /** Rebuilds the rows from the view models' current items. */
    public static final void showPermissions(PermissionsFragment fragment) {
        LinearLayout list = fragment.list;
        if (list == null) {
            return;
        }
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        for (PermissionsViewModel viewModel : fragment.viewModels) {
            List<PermissionItem> items = viewModel.permissions.getValue();
            if (items == null) {
                continue;
            }
            for (PermissionItem item : items) {
                View row = inflater.inflate(R.layout.item_permission, list, false);
                ((TextView) row.findViewById(R.id.permission_title)).setText(titleOf(item.type));
                Button button = row.findViewById(R.id.permission_button);
                button.setText(buttonTextOf(item.buttonAction));
                button.setEnabled(item.buttonAction != PermissionButtonAction.COMPLETED);
                button.setOnClickListener(new AvSettingController.AvSwitchClickListener(fragment, item, item.buttonAction, new Ref.ObjectRef()));
                Button skip = row.findViewById(R.id.permission_skip_button);
                if (item.onSkipPressed != null && item.buttonAction != PermissionButtonAction.COMPLETED) {
                    skip.setOnClickListener(v -> item.onSkipPressed.invoke(item.type));
                } else {
                    skip.setVisibility(View.GONE);
                }
                list.addView(row);
            }
        }
    }

    private static int titleOf(PermissionType type) {
        switch (type) {
            case FILE_ACCESS: return R.string.permission_file_access;
            case POST_NOTIFICATIONS: return R.string.permission_post_notifications;
            case LOCATION_ACCESS_FOR_FINDER: return R.string.permission_location_for_finder;
            case LOCATION_ACCESS_FOR_CHILD: return R.string.permission_location_for_child;
            case LOCATION_ACCESS_FOR_TRUSTED_WIFI: return R.string.permission_location_for_trusted_wifi;
            case USE_LOCATION_FOR_FINDER: return R.string.permission_use_location_for_finder;
            case DEVICE_ADMIN_FOR_FAMILY_RULES: return R.string.permission_device_admin_for_family_rules;
            case DEVICE_ADMIN_FOR_FINDER: return R.string.permission_device_admin_for_finder;
            case ACCESSIBILITY: return R.string.permission_accessibility;
            default: return R.string.permission_ignore_battery_optimizations;
        }
    }

    private static int buttonTextOf(PermissionButtonAction action) {
        switch (action) {
            case ALLOW_PERMISSION: return R.string.permission_button_allow;
            case OPEN_FILE_ACCESS_SETTINGS:
            case OPEN_SETTINGS: return R.string.permission_button_open_settings;
            case TURN_ON_GPS: return R.string.permission_button_turn_on_location;
            case OPEN_DEVICE_ADMIN: return R.string.permission_button_open_device_admin;
            case OPEN_ACCESSIBILITY: return R.string.permission_button_open_accessibility;
            case OPEN_IGNORE_BATTERY_OPTIMIZATIONS: return R.string.permission_button_open_battery_settings;
            default: return R.string.permission_button_done;
        }
    }
}
