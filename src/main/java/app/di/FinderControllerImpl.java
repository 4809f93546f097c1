package app.di;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's activity monitor (FinderControllerFactory; its callers name it "activityMonitor"): the
 * accessibility access the app-control rules need. getActiveState follows whether an accessibility
 * service of this app is enabled (read again on refresh); showPermissionDialog opens the system's
 * accessibility settings, as openAccessibilitySettingsUseCase asks. The monitoring task, listeners and
 * status observers are kept for the callers that register them; nothing in the tree calls more.
 */
public final class FinderControllerImpl implements FinderController {
    private final Context context;
    private final MutableLiveData<Boolean> activeState = new MutableLiveData<>(Boolean.FALSE);
    private final List<FinderListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Observer<Result<StatusUpdate>>> statusObservers = new CopyOnWriteArrayList<>();
    private boolean taskRunning;

    public FinderControllerImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        refresh();
    }

    @Override
    public void refresh() {
        this.activeState.postValue(Boolean.valueOf(isEnabled()));
    }

    @Override
    public void onPrivacyConfigChanged(PrivacyConfig upgradeInfo) {
        refresh();
    }

    @Override
    public boolean isEnabled() {
        AccessibilityManager manager = (AccessibilityManager) this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (AccessibilityServiceInfo info : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            if (info.getResolveInfo() != null && info.getResolveInfo().serviceInfo != null
                    && this.context.getPackageName().equals(info.getResolveInfo().serviceInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LiveData<Boolean> getActiveState() {
        return this.activeState;
    }

    @Override
    public void showPermissionDialog(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    @Override
    public void requestPermissions() {
        refresh();
    }

    @Override
    public boolean hasPermission(String permission) {
        return this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isAllowed(String permission) {
        return hasPermission(permission);
    }

    @Override
    public boolean isSupported(String permission) {
        try {
            this.context.getPackageManager().getPermissionInfo(permission, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isTaskRunning() {
        return this.taskRunning;
    }

    @Override
    public void startTask() {
        this.taskRunning = true;
    }

    @Override
    public void stopTask() {
        this.taskRunning = false;
    }

    @Override
    public void cancelTask() {
        this.taskRunning = false;
    }

    @Override
    public void reset() {
        this.taskRunning = false;
        this.listeners.clear();
        this.statusObservers.clear();
        refresh();
    }

    /** The monitor has no device admin receiver of its own. */
    @Override
    public ComponentName getAdminComponent() {
        return null;
    }

    @Override
    public void addListener(FinderListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(FinderListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void addStatusObserver(Observer<Result<StatusUpdate>> observer) {
        this.statusObservers.add(observer);
    }
}
