/*
 * Extends BaseListener and Refreshable with PIN calls (check, show for an activity and request
 * code, cancel, sync), lock state and timeout, attempt, lockout and retry resets, a password
 * check, and active LiveData.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

public interface DeviceAdmin extends BaseListener, Refreshable {

    public boolean hasPin();

    public void showPin(
            FragmentActivity activity,
            int requestCode
    );

    public void cancelPin();

    public void resetAttempts();

    public void clearLockout();

    public void setRetryLimit();

    public boolean isLocked();

    public boolean verifyPassword(String type);

    public long getLockTimeout();

    public void setLockTimeout(long timeMillis);

    public void syncPinState();

    LiveData<Boolean> observeActive();
}
