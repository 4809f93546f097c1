package app.di;

import androidx.lifecycle.LiveData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class PermissionsViewModel extends BaseViewModel {
    final MutableLiveData<List<PermissionItem>> permissions = new MutableLiveData<>();

    public final boolean allPermissionsGranted() {
        Object value = this.permissions.mData;
        if (value == LiveData.NOT_SET) {
            value = null;
        }
        if (value != null) {
            Object current = this.permissions.mData;
            List list = (List) (current != LiveData.NOT_SET ? current : null);
            if (list != null) {
                Iterable items = (Iterable) list;
                if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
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
