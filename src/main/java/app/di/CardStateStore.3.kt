/*
 * Tracks a card's state as LiveData values fed by outside sources. Paused and locked flags arrive
 * through FlagStream subscriptions, and the many source-change callbacks funnel into a few shared
 * update methods, one per derived value. A loop in viewModelScope sends on refreshEvent every 30
 * seconds until that scope ends. updateCardStatus combines the active, paused, locked and
 * device-status values into one CardStatus, checking them in a fixed priority.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.MediatorLiveData

@Suppress("WeakerAccess")
class CardStateStore(
    private val rulesRepository: RulesRepository,
    private val deviceStateStore: DeviceStateStore,
) : BaseViewModel(), DeviceStateStore {

    /**
     * May still be null when updateCardStatus runs, so that method checks status for null before
     * reading isBedtime.
     */
    private val deviceStatus = MediatorLiveData<DeviceStatus>()
    private val isActive = MediatorLiveData<Boolean>()
    private val isPaused = MediatorLiveData<Boolean>()
    private val isLocked = MediatorLiveData<Boolean>()
    private val cardStatus = MediatorLiveData<CardStatus>()


    private val severity = MediatorLiveData<Severity>()
    private val severityLive: LiveData<Severity>

    private val remainingTimeMode = MediatorLiveData<RemainingTimeMode>()
    private val remainingTimeModeLive: LiveData<RemainingTimeMode>

    private val volume = MediatorLiveData<Float>()
    private val volumeLive: LiveData<Float>

    private val progress = MediatorLiveData<Int>()
    private val progressLive: LiveData<Int>

    private val descriptionLive: LiveData<FamilyRulesCardStatusDescriptionData>

    /**
     * A null source subscribes nothing and leaves isPaused unchanged. The second and third
     * callbacks are empty, so stream errors are ignored.
     */
    private fun observePausedSource(source: FlagStream<Boolean>?) {
        source?.subscribeWith({ isPaused.value = it }, { }, { })
    }

    private fun observeLockedSource(source: FlagStream<Boolean>?) {
        source?.subscribeWith({ isLocked.value = it }, { }, { })
    }

    /**
     * Both severity sources call the same update, so the result never depends on which source
     * fired.
     */
    private fun onFirstSeveritySourceChanged() {
        updateSeverity()
    }

    private fun onSecondSeveritySourceChanged() {
        updateSeverity()
    }

    /**
     * All four remaining-time callbacks recompute through one method.
     */
    private fun onFirstRemainingTimeSourceChanged() {
        updateRemainingTimeMode()
    }

    private fun onSecondRemainingTimeSourceChanged() {
        updateRemainingTimeMode()
    }

    private fun onThirdRemainingTimeSourceChanged() {
        updateRemainingTimeMode()
    }

    private fun onFourthRemainingTimeSourceChanged() {
        updateRemainingTimeMode()
    }

    private fun onFirstDescriptionSourceChanged() {
        updateDescription()
    }

    private fun onSecondDescriptionSourceChanged() {
        updateDescription()
    }

    private fun onThirdDescriptionSourceChanged() {
        updateDescription()
    }

    private fun onFourthDescriptionSourceChanged() {
        updateDescription()
    }

    private fun onFirstVolumeSourceChanged() {
        updateVolume()
    }

    private fun onSecondVolumeSourceChanged() {
        updateVolume()
    }

    private fun onThirdVolumeSourceChanged() {
        updateVolume()
    }

    private fun onFourthVolumeSourceChanged() {
        updateVolume()
    }

    /**
     * All five progress sources share updateProgress.
     */
    private fun onFirstProgressSourceChanged() {
        updateProgress()
    }

    private fun onSecondProgressSourceChanged() {
        updateProgress()
    }

    private fun onThirdProgressSourceChanged() {
        updateProgress()
    }

    private fun onFourthProgressSourceChanged() {
        updateProgress()
    }

    private fun onFifthProgressSourceChanged() {
        updateProgress()
    }

    // Waits 30 seconds, emits a refresh event and schedules the next round.
    private fun scheduleRefresh() {
        // Each round launches a fresh coroutine and lets the current one finish, so the loop does
        // not build up nested calls.
        viewModelScope.launch {
            delay(30000L)
            refreshEvent.send(Unit)
            scheduleRefresh()
        }
    }

    private fun updateCardStatus() {
        // Comparing with true counts a null value as false, so an unset isActive yields
        // SUBSCRIPTION_EXPIRED.
        val active = isActive.value == true
        val status = deviceStatus.value
        val locked = isLocked.value == true
        val paused = isPaused.value == true
        // The first matching branch wins. For example, active with paused and locked both false
        // gives SETUP_NEEDED even during bedtime. Active and paused with isBedtime true gives
        // BEDTIME before the time limit is checked.
        cardStatus.value = when {
            !active -> CardStatus.SUBSCRIPTION_EXPIRED
            !paused && !locked -> CardStatus.SETUP_NEEDED
            status != null && status.isBedtime -> CardStatus.BEDTIME
            isTimeLimitReached(status) -> CardStatus.TIME_LIMITS_REACHED
            else -> CardStatus.PLAYTIME
        }
    }

}
