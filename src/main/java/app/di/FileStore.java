/*
 * Declares a refreshable source of permission states: a live list of all of them, single lookups,
 * and an operation to deny one.
 */
package app.di;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FileStore extends Refreshable {
    LiveData<List<PermissionState>> getPermissions();

    PermissionState getStoragePermission();

    void denyPermission(final AndroidPermission p0);

    PermissionState getPermission(final AndroidPermission p0);

    PermissionState getNotificationPermission();
}
