/*
 * Base for view models that publish their permission items through MediatorLiveData. Subclasses
 * fill the list in loadPermissions and may override refresh, which does nothing here.
 */
package app.di;

import androidx.lifecycle.LiveData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MediatorLiveData;

public abstract class PermissionsViewModel extends BaseViewModel {
    final MediatorLiveData<List<PermissionItem>> permissions = new MediatorLiveData<>();

    /**
     * Returns true only when the list is set and every item's button action is COMPLETED. An unset
     * value gives false, but an empty list gives true.
     */
    public final boolean allPermissionsGranted() {
        Object value = this.permissions.getValue();
        if (value != null) {
            Object current = this.permissions.getValue();
            List list = (List) (current);
            if (list != null) {
                Iterable items = (Iterable) list;
                if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        // The first item not yet COMPLETED ends the scan with false.
                        if (((PermissionItem) iterator.next()).buttonAction != PermissionButtonAction.COMPLETED) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    public void refresh() {
    }

    public abstract void loadPermissions();
}
