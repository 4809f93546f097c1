/*
 * Holds the finder's state as LiveData observables plus plain in-memory flags. One constructor
 * binds it to a FinderRepository, and the others build a holder with no store. With a store,
 * setEnabled writes the on state and the turned-on-before mark to it and then posts the new value
 * to both enabled and isActive. isDismissed also reads the store. Provisioned, snoozed,
 * acknowledged, silenced and reset live only in this object and are lost with it.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.finder.FinderStatus;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class FinderStateHolder implements AccountStore {

    private final LiveData<Boolean> enabled;
    private final LiveData<Boolean> isActive;
    private final LiveData<Boolean> isForegroundServiceActive;
    /**
     * The provisioned state is held here under the name ongoing.
     */
    private boolean ongoing;
    private final LiveData<FinderStatus> status;
    private final LiveData<Boolean> alarmSoundOngoing;
    private final boolean dismissed;
    private boolean snoozed;
    private boolean acknowledged;
    private boolean silenced;
    private boolean reset;
    private FinderRepository store;

    /** Its on state and whether it was ever turned on kept in the finder's store. */
    public FinderStateHolder(FinderRepository store) {
        // The store's active value seeds both enabled and isActive, so observers see the saved on
        // state before any setEnabled call. The store field is set only after the delegated
        // constructor returns, as Java requires the this call to come first.
        this(new MutableLiveData(store.isFinderActive()), new MutableLiveData(store.isFinderActive()), new MutableLiveData(Boolean.FALSE), false, new MutableLiveData(new FinderStatus(false, false, false, false)), new MutableLiveData(Boolean.FALSE), false, false, false, false, false);
        this.store = store;
    }

    /**
     * Builds a holder with no store. Every LiveData starts false, setEnabled does nothing, and
     * isDismissed returns the dismissed field, which is false.
     */
    public FinderStateHolder(byte b) {
        this(new MutableLiveData(Boolean.FALSE), new MutableLiveData(Boolean.FALSE), new MutableLiveData(Boolean.FALSE), false, new MutableLiveData(new FinderStatus(false, false, false, false)), new MutableLiveData(Boolean.FALSE), false, false, false, false, false);
    }

    private FinderStateHolder(LiveData<Boolean> enabled, LiveData<Boolean> isActive, LiveData<Boolean> isForegroundServiceActive, boolean initialOngoing, LiveData<FinderStatus> status, LiveData<Boolean> alarmSoundOngoing, boolean initialDismissed, boolean initialSnoozed, boolean initialAcknowledged, boolean initialSilenced, boolean initialReset) {
        this.ongoing = false;
        this.snoozed = false;
        this.acknowledged = false;
        this.silenced = false;
        this.reset = false;
        // Null LiveData arguments are rejected before any field is assigned.
        Intrinsics.checkNotNullParameter(enabled, "enabled");
        Intrinsics.checkNotNullParameter(isActive, "isActive");
        Intrinsics.checkNotNullParameter(isForegroundServiceActive, "isForegroundServiceActive");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(alarmSoundOngoing, "alarmSoundOngoing");
        this.enabled = enabled;
        this.isActive = isActive;
        this.isForegroundServiceActive = isForegroundServiceActive;
        this.status = status;
        this.alarmSoundOngoing = alarmSoundOngoing;
        this.dismissed = false;
    }

    @Override
    public final LiveData<Boolean> enabled() {
        return enabled;
    }

    @Override
    public final LiveData<Boolean> observeActive() {
        return isActive;
    }

    @Override
    public final LiveData<Boolean> isForegroundServiceActive() {
        return isForegroundServiceActive;
    }

    @Override
    public final boolean isProvisioned() {
        return ongoing;
    }

    @Override
    public final void setProvisioned(boolean z) {
        ongoing = z;
    }

    @Override
    public final LiveData<FinderStatus> status() {
        return status;
    }

    @Override
    public final LiveData<Boolean> alarmSoundOngoing() {
        return alarmSoundOngoing;
    }

    @Override
    public final boolean isDismissed() {
        // With a store, dismissed means the finder has been turned on at least once. Without one,
        // the constant field is returned.
        return store != null ? store.getBooleanValue(FinderRepository.Key.HAS_BEEN_TURNED_ON_BEFORE) : dismissed;
    }

    @Override
    public final void setEnabled(boolean z) {
        // With no store the call is dropped entirely, so the observables keep their old values as
        // well.
        if (store == null) return;
        store.setValue(FinderRepository.Key.FINDER_ACTIVE, z);
        // The turned-on-before mark is only ever set to true here, so switching off later still
        // leaves isDismissed true. postValue then hands both new values to the main thread, so
        // this may be called from other threads.
        if (z) store.setValue(FinderRepository.Key.HAS_BEEN_TURNED_ON_BEFORE, true);
        ((MutableLiveData<Boolean>) enabled).postValue(z);
        ((MutableLiveData<Boolean>) isActive).postValue(z);
    }

    @Override
    public final boolean isSnoozed() {
        return snoozed;
    }

    @Override
    public final void setSnoozed(boolean z) {
        snoozed = z;
    }

    @Override
    public final boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public final void setAcknowledged(boolean z) {
        acknowledged = z;
    }

    @Override
    public final boolean isSilenced() {
        return silenced;
    }

    @Override
    public final void setSilenced(boolean z) {
        silenced = z;
    }

    /**
     * Does nothing, so isForegroundServiceActive keeps its initial false.
     */
    @Override
    public final void updateForeground(boolean z) {
    }

    @Override
    public final void reset() {
        // Sets a one-way flag. No shown method clears it, and the other fields are left as they
        // are.
        reset = true;
    }

    @Override
    public final boolean isReset() {
        return reset;
    }

    /**
     * Builds the same store-less, all-false holder as the byte constructor.
     */
    public FinderStateHolder() {
        this((byte) 0);
    }

    @Override
    public final void onPrivacyConfigChanged(PrivacyConfig upgradeInfo) {
        // Apart from rejecting null, the config does not change this holder.
        Intrinsics.checkNotNullParameter(upgradeInfo, "upgradeInfo");
    }

    /**
     * Does nothing. enabled and isActive change only through setEnabled.
     */
    @Override
    public final void refresh() {
    }
}
