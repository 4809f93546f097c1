/*
 * Keeps a list of permission items for the device admin and accessibility permissions, published
 * through the inherited permissions source. The constructor maps three use-case results to Boolean
 * LiveData, starts the use cases and adds each mapped LiveData as a source of permissions. The
 * static reload, refresh and clearState entry points all end in buildPermissionItems, which reads
 * the three current values and posts two items, an empty list or nothing. Callbacks on the items
 * lead back through static entry points to the device admin request or to the accessibility
 * instruction navigation.
 */
package app.di;

import kotlin.collections.EmptyList;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * ViewModel for the App Control permissions (Device Admin + Accessibility).
 * While App Control is required, it publishes one permission item per permission.
 */
public final class AppControlPermissionViewModel extends PermissionsViewModel {
    /**
     * Derived from appControlRequiredResult through PermissionResultMapper. While its value is
     * null, buildPermissionItems posts nothing.
     */
    private final LiveData<Boolean> isAppControlRequired;

    // True while device admin is not yet enabled.
    private final LiveData<Boolean> isDeviceAdminMissing;

    // True while accessibility is not yet enabled.
    private final LiveData<Boolean> isAccessibilityMissing;

    private final AdminRequestHandler openDeviceAdminPermissionUseCase;

    private final ActivityMonitorHandler updateAccessibilityPermissionUseCase;

    private final ShareRepository resetHuaweiInstructionFlagsUseCase;

    private final ManualNavigationUseCase navigateManuallyUseCase;

    /**
     * Set by the first call to resetHuaweiInstructionFlagsIfNeeded and never cleared, so every
     * later call returns before reaching the use case.
     */
    private boolean cancelled;

    public AppControlPermissionViewModel(
            ServiceHolderGFactoryA observeAppControlIsAccessibilityEnabledUseCase,
            DeviceAdminEnabledUseCase observeAppControlIsDeviceAdminEnabledUseCase,
            AssetPackPermissionUseCase isAppControlRequiredUseCase,
            ManualNavigationUseCase navigateManuallyUseCase,
            AdminRequestHandler openDeviceAdminPermissionUseCase,
            ActivityMonitorHandler updateAccessibilityPermissionEnabledUseCase,
            ShareRepository resetHuaweiInstructionFlagsIfNeededUseCase) {
        super();
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.openDeviceAdminPermissionUseCase = openDeviceAdminPermissionUseCase;
        this.updateAccessibilityPermissionUseCase = updateAccessibilityPermissionEnabledUseCase;
        this.resetHuaweiInstructionFlagsUseCase = resetHuaweiInstructionFlagsIfNeededUseCase;
        // Sink for the app-control-required use case; only the mapped isAppControlRequired is kept
        // as a field.
        MutableLiveData appControlRequiredResult = new MutableLiveData<>();
        this.isAppControlRequired = LiveDataExtensions.map((LiveData) appControlRequiredResult, (Function1) PermissionResultMapper.INSTANCE);
        this.isAccessibilityMissing = LiveDataExtensions.map((LiveData) observeAppControlIsAccessibilityEnabledUseCase.result, (Function1) AccessibilityEnabledMapper.INSTANCE);
        this.isDeviceAdminMissing = LiveDataExtensions.map((LiveData) observeAppControlIsDeviceAdminEnabledUseCase.result, (Function1) DeviceAdminEnabledMapper.INSTANCE);
        // Starts the three use cases: the first writes into appControlRequiredResult, while the
        // other two get no sink here and expose their output through the result fields mapped
        // above.
        isAppControlRequiredUseCase.execute(Unit.INSTANCE, appControlRequiredResult);
        observeAppControlIsAccessibilityEnabledUseCase.execute(Unit.INSTANCE);
        observeAppControlIsDeviceAdminEnabledUseCase.execute(Unit.INSTANCE);
        // Each source gets its own observer built with this view model, which gives the observer
        // the reference that the static entry points below take.
        permissions.addSource(this.isAppControlRequired, new ClearStateObserver(this));
        permissions.addSource(this.isDeviceAdminMissing, new DeviceAdminMissingObserver(this));
        permissions.addSource(this.isAccessibilityMissing, new AccessibilityMissingObserver(this));
    }

    /**
     * Entry point for the device admin permission handler.
     */
    public static final void onAllowDeviceAdminButtonPressed(AppControlPermissionViewModel viewModel, FragmentActivity activity) {
        // The static form lets DeviceAdminPermissionHandler reach the private requestDeviceAdmin
        // through its bound receiver.
        viewModel.requestDeviceAdmin(activity);
    }

    /**
     * Entry point for the accessibility permission handler.
     */
    public static final void onAllowAccessibilityButtonPressed(AppControlPermissionViewModel viewModel) {
        // No activity is needed here, so AccessibilityPermissionHandler drops both of its
        // arguments.
        viewModel.navigateToAccessibilityInstructions();
    }

    /**
     * Requests the device admin permission for the given activity.
     */
    private void requestDeviceAdmin(FragmentActivity activity) {
        // The activity comes from the device admin item's button callback and travels inside the
        // parameters object.
        openDeviceAdminPermissionUseCase.execute(new OpenDeviceAdminPermissionParameters(activity));
    }

    /**
     * Navigates to the accessibility permission instructions dialog.
     */
    private void navigateToAccessibilityInstructions() {
        navigateManuallyUseCase.execute(new NavigationParams(ScreenId.ACCESSIBILITY_PERMISSION_INSTRUCTIONS_DIALOG, null));
    }

    /**
     * Builds permission items based on individual permission states.
     * Called via the LiveData sources when permission states change.
     */
    private void buildPermissionItems() {
        PermissionType permissionType;
        // Intrinsics.areEqual treats null as unequal to both true and false, so a null requirement
        // matches neither branch and the current value of permissions stays as it was.
        if (Intrinsics.areEqual(isAppControlRequired.getValue(), (Object)true)) {
            List<PermissionItem> mutableList = new ArrayList<PermissionItem>();
            // Only an explicit false counts as granted; true or a still-null value gives the
            // OPEN_DEVICE_ADMIN item with a callback. Example: required true, device admin missing
            // false and accessibility missing null posts DEVICE_ADMIN_FOR_FAMILY_RULES as
            // COMPLETED and ACCESSIBILITY as OPEN_ACCESSIBILITY.
            if (Intrinsics.areEqual(isDeviceAdminMissing.getValue(), (Object)false)) {
                permissionType = PermissionType.DEVICE_ADMIN_FOR_FAMILY_RULES;
                PermissionButtonAction permissionButtonAction = PermissionButtonAction.COMPLETED;
                // Completed items get null for the callback and for both trailing arguments.
                mutableList.add(new PermissionItem(permissionType, permissionButtonAction, null, null, null));
            } else {
                permissionType = PermissionType.DEVICE_ADMIN_FOR_FAMILY_RULES;
                PermissionButtonAction permissionButtonAction = PermissionButtonAction.OPEN_DEVICE_ADMIN;
                // A new bound handler is made on each rebuild, with this view model as its
                // receiver.
                mutableList.add(new PermissionItem(permissionType, permissionButtonAction, (Function2<PermissionType, FragmentActivity, Unit>) new DeviceAdminPermissionHandler(this), null, null));
            }
            // Same rule as for device admin: a null value is treated as missing.
            if (Intrinsics.areEqual(isAccessibilityMissing.getValue(), (Object)false)) {
                permissionType = PermissionType.ACCESSIBILITY;
                PermissionButtonAction permissionButtonAction = PermissionButtonAction.COMPLETED;
                mutableList.add(new PermissionItem(permissionType, permissionButtonAction, null, null, null));
            } else {
                permissionType = PermissionType.ACCESSIBILITY;
                PermissionButtonAction permissionButtonAction = PermissionButtonAction.OPEN_ACCESSIBILITY;
                mutableList.add(new PermissionItem(permissionType, permissionButtonAction, (Function2<PermissionType, FragmentActivity, Unit>) new AccessibilityPermissionHandler(this), null, null));
            }
            // postValue may be called from any thread and delivers the list to observers later on
            // the main thread; a new list is posted on every rebuild, even when nothing changed.
            permissions.postValue(mutableList);
        } else if (Intrinsics.areEqual(isAppControlRequired.getValue(), (Object) false)) {
            // Uses the shared empty list rather than allocating a new ArrayList.
            List<PermissionItem> emptyList = (List) EmptyList.INSTANCE;
            permissions.postValue(emptyList);
        }
    }

    /**
     * Updates the accessibility permission state and rebuilds the permission items.
     */
    @Override
    public final void loadPermissions() {
        // buildPermissionItems reads whatever the three LiveData hold right after execute returns.
        updateAccessibilityPermissionUseCase.execute(Unit.INSTANCE);
        buildPermissionItems();
    }

    /**
     * Resets the Huawei instruction flags, at most once per view model.
     */
    public final void resetHuaweiInstructionFlagsIfNeeded() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.resetHuaweiInstructionFlagsUseCase.execute(Unit.INSTANCE);
    }

    /**
     * This method, refreshDeviceAdminState and refreshAllPermissionStates all do the same full
     * rebuild, because buildPermissionItems always reads all three states.
     */
    private static final void refreshAccessibilityState(AppControlPermissionViewModel viewModel) {
        viewModel.buildPermissionItems();
    }

    private static final void refreshDeviceAdminState(AppControlPermissionViewModel viewModel) {
        viewModel.buildPermissionItems();
    }

    private static final void refreshAllPermissionStates(AppControlPermissionViewModel viewModel) {
        viewModel.buildPermissionItems();
    }

    // Entry points for the LiveData source observers.
    public static void reload(AppControlPermissionViewModel viewModel) {
        // reload, refresh and clearState are public so that code outside this class can reach the
        // private rebuild; each one passes through a single refresh method.
        refreshAccessibilityState(viewModel);
    }

    public static void refresh(AppControlPermissionViewModel viewModel) {
        refreshDeviceAdminState(viewModel);
    }

    public static void clearState(AppControlPermissionViewModel viewModel) {
        refreshAllPermissionStates(viewModel);
    }

}
