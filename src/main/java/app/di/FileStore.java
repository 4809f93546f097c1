package app.di;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FileStore extends Refreshable {
    LiveData<List<PermissionItem>> observePermissions();

    PermissionItem getCurrent();

    void denyPermission(final AndroidPermission p0);

    PermissionState getPermission(final AndroidPermission p0);

    PermissionItem cancel();
}
