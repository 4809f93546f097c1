package app.di;

import android.content.ComponentName;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public interface FinderController extends BaseListener, Refreshable
{
    boolean READY = checkReady();

    // Forces initialization of the holder class.
    static boolean checkReady() {
        SingletonHolder instance = SingletonHolder.INSTANCE;
        return true;
    }

    void showPermissionDialog(FragmentActivity activity);

    boolean isTaskRunning();

    LiveData<Boolean> getActiveState();

    void addListener(FinderListener listener);

    boolean isAllowed(String permission);

    void stopTask();

    void requestPermissions();

    boolean isEnabled();

    void startTask();

    void cancelTask();

    void reset();

    ComponentName getAdminComponent();

    void removeListener(FinderListener listener);

    boolean hasPermission(String permission);

    void addStatusObserver(Observer<Result<StatusUpdate>> observer);

    boolean isSupported(String permission);

    final class SingletonHolder {
        static final SingletonHolder INSTANCE = new SingletonHolder();

        private SingletonHolder() {}
    }
}
