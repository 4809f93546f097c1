/*
 * Derives the card's severity, status, icon and title from several boolean LiveData flags plus the
 * latest event, each through its own private updater. Every updater reads current values
 * synchronously via .value and treats an unset (null) flag as false, so results depend on which
 * sources were set before the call. RepositoryApi is delegated to the injected repository.
 * Updaters write with .value, which LiveData allows only on the main thread.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.lifecycle.LiveData
import app.di.Event
import app.di.CardStatus
import app.di.LimitType
import app.di.RepositoryApi
import app.di.Severity
import androidx.lifecycle.MutableLiveData

class CardStateStore(
    private val repository: RepositoryApi
) : BaseViewModel(), RepositoryApi by repository {

    private val events = MutableLiveData<Event>()

    // split boolean states for easier processing
    private val hasSession = MutableLiveData<Boolean>()
    private val hasActive = MutableLiveData<Boolean>()
    private val hasVolume = MutableLiveData<Boolean>()
    private val hasLimit = MutableLiveData<Boolean>()
    private val hasRemaining = MutableLiveData<Boolean>()

    val cardState: LiveData<CardState> = MutableLiveData()

    // control
    private val _severity = MutableLiveData<Severity>()
    val severity: LiveData<Severity> = _severity
    private val _status = MutableLiveData<CardStatus>()
    val status: LiveData<CardStatus> = _status

    // selectors
    private val iconRes = MutableLiveData<Int?>()
    private val _titleRes = MutableLiveData<Int?>()
    val titleRes: LiveData<Int?> = _titleRes

    /**
     * Updaters
     */

    // a warning is shown as soon as one of both states is explicitly false
    private fun updateSeverity() {
        // Comparing with == false keeps an unset flag from raising a warning; e.g. hasVolume false
        // with hasActive null gives WARNING, while both null gives NONE.
        _severity.value =
            if (hasVolume.value == false || hasActive.value == false)
                Severity.WARNING
            else
                Severity.NONE
    }

    private fun updateStatus() {
        val sessionActive = hasSession.value == true
        val event = events.value
        val limitType = events.value?.limitType
        val volumeActive = hasVolume.value == true
        val isServiceForeground = events.value?.isServiceForeground == true
        val active = hasActive.value == true
        // Branches are checked top to bottom, so a missing session or a foreground service yields
        // NONE before any limit type is considered; e.g. session true, service not foreground, no
        // helper check matching and limitType DAILY_LIMIT gives REMAINING_SCREEN_TIME.
        _status.value = when {
            !sessionActive || isServiceForeground -> CardStatus.NONE
            isForegroundReady(active, volumeActive) -> CardStatus.NONE
            isNotificationShown(event) -> CardStatus.NONE
            isCancelled(active, volumeActive, event)
                    || isInterfaceReady(active, volumeActive, event)
                    || isStopAllowed(active, volumeActive, event) -> CardStatus.NOT_SET_FOR_TODAY
            limitType == LimitType.BED_TIME -> CardStatus.UNTIL_BEDTIME
            limitType == LimitType.DAILY_LIMIT -> CardStatus.REMAINING_SCREEN_TIME
            else -> CardStatus.NONE
        }
    }

    /**
     * Triggers
     */

    private fun updateIcon() {
        val sessionActive = hasSession.value == true
        val event = events.value
        val volumeActive = hasVolume.value == true
        val active = hasActive.value == true
        // Without a session the icon is null; a foreground service wins over the volume-and-active
        // pair, and every other case takes the last id.
        iconRes.value = when {
            !sessionActive -> null
            event != null && event.isServiceForeground -> 2131230987
            volumeActive && active -> 2131230988
            else -> 2131230986
        }
    }

    private fun updateTitle() {
        val sessionActive = hasSession.value == true
        val volumeActive = hasVolume.value == true
        val active = hasActive.value == true
        val limitActive = hasLimit.value == true
        val remainingActive = hasRemaining.value == true
        val event = events.value

        // First match wins, so the stop title beats the foreground and event titles; null means no
        // branch matched.
        _titleRes.value = when {
            !sessionActive -> R.string.start_monitoring_cta
            isStopRequired(limitActive, active, volumeActive, remainingActive) ->
                R.string.notification_overlay_stop_monitoring_cta
            isForegroundReady(volumeActive, active) -> 2131952227
            isNotificationShown(event) && event != null && !event.isServiceForeground -> 2131952235
            event != null && event.isServiceForeground -> 2131952065
            else -> null
        }
    }
}
