package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The screen that lists the permissions the app asks for; a press on an item's button runs the
 * item's action with the hosting activity. An item that is already completed does nothing.
 */
public class PermissionsFragment extends Fragment {

    public static final void handleButtonClick(PermissionsFragment fragment, PermissionItem item, PermissionButtonAction action, Ref.ObjectRef holder) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(action, "$action");
        if (action != PermissionButtonAction.COMPLETED && item.onActionPressed != null) {
            item.onActionPressed.invoke(item.type, fragment.requireActivity());
        }
    }
}
