package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the finder's permission dialog (FINDER_PERMISSION_DIALOG, opened by FinderViewModel):
 * one permission item each for the locate permission, the device's location setting and the device
 * admin the finder needs, with the buttons the handler classes name (allow, open settings, skip).
 * A skipped permission is kept in the finder's store and leaves the list; once nothing is left to ask,
 * the permissions count as handled (RecommendationRepository).
 */
public final class LocationPermissionController extends PermissionsViewModel {
    private final LocatePermissionUseCase getFinderLocatePermissionUseCase;
    private final AdminRequestHandler openDeviceAdminPermissionUseCase;
    private final DefaultsHolder setFinderLocationAccessPermissionSkippedUseCase;
    private final QueueRepository setFinderDeviceAdminSkippedUseCase;
    private final RecommendationRepository setFinderPermissionsHandledUseCase;
    private final SetPermissionDeniedUseCase setPermissionDeniedUseCase;
    private final MutableLiveData<Result<PermissionState>> locatePermission = new MutableLiveData<>();
    private Boolean finderActive;
    private Boolean useLocationEnabled;
    private Boolean deviceAdminEnabled;
    private boolean locationAccessSkipped;
    private boolean deviceAdminSkipped;
    private boolean handled;

    public LocationPermissionController(ActiveFinderUseCase observeFinderActiveUseCase,
            LocatePermissionUseCase getFinderLocatePermissionUseCase,
            LocationEnabledUseCase observeFinderUseLocationEnabledUseCase,
            DeviceAdminEnabledUseCase observeIsDeviceAdminEnabledUseCase,
            DefaultsHolder setFinderLocationAccessPermissionSkippedUseCase,
            AdminRequestHandler openDeviceAdminPermissionUseCase,
            QueueRepository setFinderDeviceAdminSkippedUseCase,
            UserTypeProvider getCurrentUserProfileUseCase,
            FeedbackFinderAction activateFinderUseCase,
            RecommendationRepository setFinderPermissionsHandledUseCase,
            EventTracker tracking,
            SetPermissionDeniedUseCase setPermissionDeniedUseCase) {
        Intrinsics.checkNotNullParameter(observeFinderActiveUseCase, "observeFinderActiveUseCase");
        Intrinsics.checkNotNullParameter(getFinderLocatePermissionUseCase, "getFinderLocatePermissionUseCase");
        Intrinsics.checkNotNullParameter(observeFinderUseLocationEnabledUseCase, "observeFinderUseLocationEnabledUseCase");
        Intrinsics.checkNotNullParameter(observeIsDeviceAdminEnabledUseCase, "observeIsDeviceAdminEnabledUseCase");
        Intrinsics.checkNotNullParameter(setFinderLocationAccessPermissionSkippedUseCase, "setFinderLocationAccessPermissionSkippedUseCase");
        Intrinsics.checkNotNullParameter(openDeviceAdminPermissionUseCase, "openDeviceAdminPermissionUseCase");
        Intrinsics.checkNotNullParameter(setFinderDeviceAdminSkippedUseCase, "setFinderDeviceAdminSkippedUseCase");
        Intrinsics.checkNotNullParameter(setFinderPermissionsHandledUseCase, "setFinderPermissionsHandledUseCase");
        Intrinsics.checkNotNullParameter(setPermissionDeniedUseCase, "setPermissionDeniedUseCase");
        this.getFinderLocatePermissionUseCase = getFinderLocatePermissionUseCase;
        this.openDeviceAdminPermissionUseCase = openDeviceAdminPermissionUseCase;
        this.setFinderLocationAccessPermissionSkippedUseCase = setFinderLocationAccessPermissionSkippedUseCase;
        this.setFinderDeviceAdminSkippedUseCase = setFinderDeviceAdminSkippedUseCase;
        this.setFinderPermissionsHandledUseCase = setFinderPermissionsHandledUseCase;
        this.setPermissionDeniedUseCase = setPermissionDeniedUseCase;
        this.permissions.addSource(this.locatePermission, result -> buildPermissionItems());
        this.permissions.addSource(observeFinderActiveUseCase.result, result -> {
            this.finderActive = booleanOf(result);
            buildPermissionItems();
        });
        this.permissions.addSource(observeFinderUseLocationEnabledUseCase.result, result -> {
            this.useLocationEnabled = booleanOf(result);
            buildPermissionItems();
        });
        this.permissions.addSource(observeIsDeviceAdminEnabledUseCase.result, result -> {
            this.deviceAdminEnabled = booleanOf(result);
            buildPermissionItems();
        });
        observeFinderActiveUseCase.execute(Unit.INSTANCE);
        observeFinderUseLocationEnabledUseCase.execute(Unit.INSTANCE);
        observeIsDeviceAdminEnabledUseCase.execute(Unit.INSTANCE);
        loadPermissions();
    }

    private static Boolean booleanOf(Result<Boolean> result) {
        return result instanceof Result.Success ? ((Result.Success<Boolean>) result).data : null;
    }

    @Override
    public final void loadPermissions() {
        this.getFinderLocatePermissionUseCase.execute(Unit.INSTANCE, (MutableLiveData) this.locatePermission);
    }

    /** The items of the permissions still to ask, once every state is known; none while the finder is off. */
    private void buildPermissionItems() {
        Result<PermissionState> locate = this.locatePermission.getValue();
        if (!(locate instanceof Result.Success) || this.finderActive == null || this.useLocationEnabled == null
                || this.deviceAdminEnabled == null) {
            return;
        }
        List<PermissionItem> items = new ArrayList<>();
        if (this.finderActive.booleanValue()) {
            if (!this.locationAccessSkipped) {
                PermissionStatus status = ((Result.Success<PermissionState>) locate).data.status;
                if (status == PermissionStatus.GRANTED) {
                    items.add(new PermissionItem(PermissionType.LOCATION_ACCESS_FOR_FINDER, PermissionButtonAction.COMPLETED, null, null, null));
                } else if (status == PermissionStatus.DENIED) {
                    items.add(new PermissionItem(PermissionType.LOCATION_ACCESS_FOR_FINDER, PermissionButtonAction.OPEN_SETTINGS,
                            (Function2) new AllowFineLocationHandler(this), (Function1) new SkipLocationAccessHandler(this), null));
                } else {
                    items.add(new PermissionItem(PermissionType.LOCATION_ACCESS_FOR_FINDER, PermissionButtonAction.ALLOW_PERMISSION,
                            (Function2) new AllowFineLocationHandler(this), (Function1) new SkipLocationAccessHandlerB(this),
                            (Function1) new LocationPermissionDeniedHandler(this)));
                }
                if (this.useLocationEnabled.booleanValue()) {
                    items.add(new PermissionItem(PermissionType.USE_LOCATION_FOR_FINDER, PermissionButtonAction.COMPLETED, null, null, null));
                } else {
                    items.add(new PermissionItem(PermissionType.USE_LOCATION_FOR_FINDER, PermissionButtonAction.TURN_ON_GPS,
                            (Function2) new AllowUseLocationHandler(this), (Function1) new SkipLocationAccessHandlerC(this), null));
                }
            }
            if (!this.deviceAdminSkipped) {
                if (this.deviceAdminEnabled.booleanValue()) {
                    items.add(new PermissionItem(PermissionType.DEVICE_ADMIN_FOR_FINDER, PermissionButtonAction.COMPLETED, null, null, null));
                } else {
                    items.add(new PermissionItem(PermissionType.DEVICE_ADMIN_FOR_FINDER, PermissionButtonAction.OPEN_DEVICE_ADMIN,
                            (Function2) new AllowDeviceAdminHandler(this), (Function1) new SkipDeviceAdminHandler(this), null));
                }
            }
        }
        this.permissions.setValue(items);
        if (this.finderActive.booleanValue() && !this.handled && allPermissionsGranted()) {
            this.handled = true;
            this.setFinderPermissionsHandledUseCase.executeSync(Unit.INSTANCE);
        }
    }

    /** The dialog asks for the permission itself; the answer comes with the next loadPermissions. */
    public static final void onAllowFineLocationButtonPressed(LocationPermissionController viewModel) {
    }

    /** The dialog opens the device's location settings itself (TURN_ON_GPS). */
    public static final void onAllowUseLocationButtonPressed(LocationPermissionController viewModel) {
    }

    public static final void onUseLocationSettingsPressed() {
    }

    public static final void onSkipLocationAccessButtonPressed(LocationPermissionController viewModel) {
        viewModel.locationAccessSkipped = true;
        viewModel.setFinderLocationAccessPermissionSkippedUseCase.executeSync(Unit.INSTANCE);
        viewModel.buildPermissionItems();
    }

    public static final void onAllowDeviceAdminButtonPressed(LocationPermissionController viewModel, FragmentActivity activity) {
        viewModel.openDeviceAdminPermissionUseCase.executeSync(new OpenDeviceAdminPermissionParameters(activity));
    }

    public static final void onSkipDeviceAdminButtonPressed(LocationPermissionController viewModel) {
        viewModel.deviceAdminSkipped = true;
        viewModel.setFinderDeviceAdminSkippedUseCase.executeSync(Unit.INSTANCE);
        viewModel.buildPermissionItems();
    }

    public static final void onPermissionDenied(LocationPermissionController viewModel) {
        viewModel.setPermissionDeniedUseCase.execute(AndroidPermission.ACCESS_FINE_LOCATION);
    }
}
