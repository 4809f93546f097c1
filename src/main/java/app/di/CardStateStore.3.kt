package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("WeakerAccess")
class CardStateStore(
    private val rulesRepository: RulesRepository,
    private val deviceStateStore: DeviceStateStore,
) : BaseViewModel(), DeviceStateStore {

    private val deviceStatus = MutableLiveData2<DeviceStatus>()
    private val isActive = MutableLiveData2<Boolean>()
    private val isPaused = MutableLiveData2<Boolean>()
    private val isLocked = MutableLiveData2<Boolean>()
    private val cardStatus = MutableLiveData2<CardStatus>()


    private val severity = MutableLiveData2<Severity>()
    private val severityLive: LiveData<Severity>

    private val remainingTimeMode = MutableLiveData2<RemainingTimeMode>()
    private val remainingTimeModeLive: LiveData<RemainingTimeMode>

    private val volume = MutableLiveData2<Float>()
    private val volumeLive: LiveData<Float>

    private val progress = MutableLiveData2<Int>()
    private val progressLive: LiveData<Int>

    private val descriptionLive: LiveData<FamilyRulesCardStatusDescriptionData>

    private fun observePausedSource(source: FlagStream<Boolean>?) {
        source?.subscribeWith({ isPaused.value = it }, { }, { })
    }

    private fun observeLockedSource(source: FlagStream<Boolean>?) {
        source?.subscribeWith({ isLocked.value = it }, { }, { })
    }

    private fun onFirstSeveritySourceChanged() {
        updateSeverity()
    }

    private fun onSecondSeveritySourceChanged() {
        updateSeverity()
    }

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
        viewModelScope.launch {
            delay(30000L)
            refreshEvent.send(Unit)
            scheduleRefresh()
        }
    }

    private fun updateCardStatus() {
        val active = isActive.value == true
        val status = deviceStatus.value
        val locked = isLocked.value == true
        val paused = isPaused.value == true
        cardStatus.value = when {
            !active -> CardStatus.SUBSCRIPTION_EXPIRED
            !paused && !locked -> CardStatus.SETUP_NEEDED
            status != null && status.isBedtime -> CardStatus.BEDTIME
            isTimeLimitReached(status) -> CardStatus.TIME_LIMITS_REACHED
            else -> CardStatus.PLAYTIME
        }
    }

}
