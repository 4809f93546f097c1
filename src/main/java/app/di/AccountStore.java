/*
 * Extends ToggleableSettings with snoozed, acknowledged and silenced flags that each have a getter
 * and setter, read-only dismissed and reset flags, a reset call, and LiveData for an ongoing alarm
 * sound and a FinderStatus.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.finder.FinderStatus;

public interface AccountStore extends ToggleableSettings {

    boolean isSnoozed();

    void setSnoozed(boolean signedIn);

    LiveData<Boolean> alarmSoundOngoing();

    boolean isAcknowledged();

    LiveData<FinderStatus> status();

    void setAcknowledged(boolean premium);

    boolean isDismissed();

    boolean isSilenced();

    void setSilenced(boolean refreshing);

    void reset();

    boolean isReset();
}
