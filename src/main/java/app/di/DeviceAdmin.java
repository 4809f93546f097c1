package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

public interface DeviceAdmin extends BaseListener, Refreshable {

    public boolean isActive();

    /**
     * The request code lets the activity tell this request's result apart from others.
     */
    public void requestAdmin(
            FragmentActivity activity,
            int requestCode
    );

    public void defer();

    public void removeAdmin();

    public void lock();

    public void unlock();

    public boolean isPasswordSet();

    public boolean isPermitted(String type);

    /**
     * Lock time is held in milliseconds as a long, read and written through this pair.
     */
    public long getLastLockTime();

    public void setLastLockTime(long timeMillis);

    public void wipe();

    LiveData<Boolean> observeActive();
}
