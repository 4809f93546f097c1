package app.di;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The file-access permission (what the antivirus scan needs) for the permission screen, as
 * PermissionViewModel is for notifications: one FILE_ACCESS item when the build holds the
 * antivirus, done once granted. Allowing opens the all-files access settings on API level 30 and
 * higher (OsVersionChecker), else asks for the storage runtime permission; a refusal is recorded.
 * FeatureModule2 (PlayerViewModelFactory) defines it.
 */
public final class PlayerViewModel extends PermissionsViewModel {
    private final PermissionRequestHandler getAntiVirusFileAccessPermissionUseCase;
    private final SetPermissionDeniedUseCase setPermissionDeniedUseCase;
    private final boolean antiVirusIncluded;
    private final boolean allFilesAccess;
    private final MutableLiveData<Result<PermissionState>> permissionResult = new MutableLiveData<>();

    public PlayerViewModel(BuildConfigChecker isAntiVirusIncludedUseCase, PermissionRequestHandler getAntiVirusFileAccessPermissionUseCase, SetPermissionDeniedUseCase setPermissionDeniedUseCase, OsVersionChecker isAllFilesAccessUseCase) {
        Intrinsics.checkNotNullParameter(isAntiVirusIncludedUseCase, "isAntiVirusIncludedUseCase");
        Intrinsics.checkNotNullParameter(getAntiVirusFileAccessPermissionUseCase, "getAntiVirusFileAccessPermissionUseCase");
        Intrinsics.checkNotNullParameter(setPermissionDeniedUseCase, "setPermissionDeniedUseCase");
        Intrinsics.checkNotNullParameter(isAllFilesAccessUseCase, "isAllFilesAccessUseCase");
        this.getAntiVirusFileAccessPermissionUseCase = getAntiVirusFileAccessPermissionUseCase;
        this.setPermissionDeniedUseCase = setPermissionDeniedUseCase;
        this.antiVirusIncluded = isTrue(isAntiVirusIncludedUseCase.executeSync(Unit.INSTANCE));
        this.allFilesAccess = isTrue(isAllFilesAccessUseCase.executeSync(Unit.INSTANCE));
        this.permissions.addSource(this.permissionResult, result -> {
            if (result instanceof Result.Success && ((Result.Success<PermissionState>) result).data != null) {
                this.permissions.setValue(Collections.singletonList(itemFor(((Result.Success<PermissionState>) result).data)));
            }
        });
    }

    private static boolean isTrue(Result result) {
        return result instanceof Result.Success && Boolean.TRUE.equals(((Result.Success) result).data);
    }

    @Override
    public final void loadPermissions() {
        if (!this.antiVirusIncluded) {
            this.permissions.setValue((List) EmptyList.INSTANCE);
            return;
        }
        this.getAntiVirusFileAccessPermissionUseCase.execute(Unit.INSTANCE, this.permissionResult);
    }

    @Override
    public final void refresh() {
        loadPermissions();
    }

    private PermissionItem itemFor(PermissionState state) {
        switch (state.status) {
            case GRANTED:
                return new PermissionItem(PermissionType.FILE_ACCESS, PermissionButtonAction.COMPLETED, null, null, null);
            case DENIED:
                if (!this.allFilesAccess) {
                    return new PermissionItem(PermissionType.FILE_ACCESS, PermissionButtonAction.OPEN_SETTINGS, (type, activity) -> {
                        openSettings(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        return Unit.INSTANCE;
                    }, null, null);
                }
            default:
                return new PermissionItem(PermissionType.FILE_ACCESS, PermissionButtonAction.ALLOW_PERMISSION, (type, activity) -> {
                    onAllowPressed(activity);
                    return Unit.INSTANCE;
                }, null, type -> {
                    this.setPermissionDeniedUseCase.execute(AndroidPermission.WRITE_EXTERNAL_STORAGE);
                    return Unit.INSTANCE;
                });
        }
    }

    private void onAllowPressed(FragmentActivity activity) {
        if (this.allFilesAccess) {
            openSettings(activity, Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    private static void openSettings(FragmentActivity activity, String action) {
        activity.startActivity(new Intent(action, Uri.parse("package:" + activity.getPackageName())));
    }
}
