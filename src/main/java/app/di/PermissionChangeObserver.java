/*
 * Observer that ignores the changed value and, on each change, calls
 * PermissionsFragment.showPermissions for the fragment it was given.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class PermissionChangeObserver implements Observer {
    private PermissionsFragment permissionsFragment;

    public PermissionChangeObserver(PermissionsFragment permissionsFragment) {
        this.permissionsFragment = permissionsFragment;
    }

    public final void onChanged(Object obj) {
        PermissionsFragment.showPermissions(this.permissionsFragment);
    }
}
