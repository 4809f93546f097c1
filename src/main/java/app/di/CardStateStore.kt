/*
 * Turns several observed inputs into the display state of one card: a time-stats event, the
 * subscription state, and four boolean flags. Each use case result is folded into a private
 * MediatorLiveData. Each public LiveData is itself a mediator over those private states and
 * recomputes from their current values whenever one of its inputs changes. The companion
 * predicates classify the two flags from the daily-limit and bedtime sources together with the
 * event, and several update methods reuse them so the outputs agree. A coroutine re-runs the stats
 * refresh every 30 seconds, and two click handlers navigate and send a tracking event.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock

/**
 * The observing use cases are plain constructor parameters because they are only used inside init,
 * while the refresh use case, navigation and tracker are kept as properties for later calls.
 * GroupStatusSource is implemented by delegating every member to currentUserProvider.
 */
class CardStateStore(
    private val updateAppControlTimeStatsUseCase: RefreshAppControlUseCase,
    observeAppControlTimeStatsUseCase: ObserveAppControlUseCase,
    observeDailyTimeLimitsEnabledUseCase: ServiceHolderGFactoryA,
    observeAppControlBedtimesEnabledUseCase: AppControlBinder,
    observeAppBlockingEnabledUseCase: PrivacySettingsBinder,
    observeContentBlockingActiveUseCase: ThemeStore,
    observeSubscriptionStatusUseCase: ObserveSubscriptionStatusUseCase,
    private val navigateManuallyUseCase: ManualNavigationUseCase,
    private val tracking: EventTracker,
    currentUserProvider: GroupStatusSource,
) : BaseViewModel(), GroupStatusSource by currentUserProvider {

    /**
     * Latest successful time-stats Event. It stays null until the first success, and the
     * predicates treat a null event as having no limit and not being active.
     */
    private val eventState = MediatorLiveData<Event>()
    /**
     * True unless the subscription state is Expired or Suspended. Every derived value that reads
     * it treats null the same as false.
     */
    private val mediaItemState = MediatorLiveData<Boolean>()
    /**
     * Flag from the daily time limits source. In the companion predicates it is the first boolean
     * argument.
     */
    private val proxyState = MediatorLiveData<Boolean>()
    /**
     * Flag from the bedtimes source. In the companion predicates it is the second boolean
     * argument.
     */
    private val interfaceDescriptorState = MediatorLiveData<Boolean>()
    /**
     * App-blocking flag. Only updateIntValue2 reads it.
     */
    private val transactState = MediatorLiveData<Boolean>()
    /**
     * Content-blocking flag. Like transactState, it only feeds updateIntValue2.
     */
    private val defaultImplState = MediatorLiveData<Boolean>()
    private val descriptionState = MediatorLiveData<FeatureCardTitleDescriptionData>()
    /**
     * Each public property is the same mediator seen through the LiveData type, so outside callers
     * can observe it but cannot set it.
     */
    val description = descriptionState as LiveData<FeatureCardTitleDescriptionData>
    private val cardStatusState = MediatorLiveData<CardStatus>()
    val cardStatus = cardStatusState as LiveData<CardStatus>
    private val severityState = MediatorLiveData<Severity>()
    val severity = severityState as LiveData<Severity>
    private val remainingTimeModeState = MediatorLiveData<RemainingTimeMode>()
    val remainingTimeMode = remainingTimeModeState as LiveData<RemainingTimeMode>
    private val floatState = MediatorLiveData<Float>()
    /**
     * Progress is null when there is no event and none of the zero-progress cases applies.
     */
    val progress = floatState as LiveData<Float>
    private val stringState = MediatorLiveData<String>()
    /**
     * Formatted time text. Unlike the other derived states it is delivered with postValue, so its
     * update arrives after the current main-thread work.
     */
    val remainingTime = stringState as LiveData<String>
    private val intState = MediatorLiveData<Int>()
    val rulesIcon = intState as LiveData<Int>
    private val intState2 = MediatorLiveData<Int>()
    /**
     * Integer resource id for the card's action label, or null when no label applies.
     */
    val descriptionRes = intState2 as LiveData<Int>
    private val familyRulesState = MediatorLiveData<FamilyRulesCardStatusDescriptionData>()
    val statusDescription = familyRulesState as LiveData<FamilyRulesCardStatusDescriptionData>


    /**
     * A MediatorLiveData only listens to its sources while it has an active observer. The private
     * states therefore collect input only while some public property that depends on them is being
     * observed.
     */
    init {
        // Success results carry the Event itself. The two trailing handlers passed to fold decide
        // what happens on the other outcomes.
        eventState.addSource(observeAppControlTimeStatsUseCase.result) { processAppControlTimeStatsEvent(it) }
        // The subscription state is reduced to a single active boolean before anything derived
        // sees it.
        mediaItemState.addSource(observeSubscriptionStatusUseCase.result) { processSubscriptionStatusResource(it) }
        defaultImplState.addSource(observeContentBlockingActiveUseCase.result) { processContentBlockingActiveEvent(it) }
        transactState.addSource(observeAppBlockingEnabledUseCase.result) { processAppBlockingEnabledEvent(it) }
        // Derived card state is recomputed whenever one of its inputs changes
        cardStatusState.addSource(eventState) { updateCardStatus() }
        cardStatusState.addSource(mediaItemState) { updateCardStatus() }
        cardStatusState.addSource(proxyState) { updateCardStatus() }
        cardStatusState.addSource(interfaceDescriptorState) { updateCardStatus() }
        // Remaining-time mode reads the event, both flags and the subscription, so it must listen
        // to all four.
        remainingTimeModeState.addSource(eventState) { updateRemainingTimeMode() }
        remainingTimeModeState.addSource(interfaceDescriptorState) { updateRemainingTimeMode() }
        remainingTimeModeState.addSource(proxyState) { updateRemainingTimeMode() }
        remainingTimeModeState.addSource(mediaItemState) { updateRemainingTimeMode() }
        // The time text does not depend on the subscription state, so mediaItemState is not one of
        // its sources.
        stringState.addSource(eventState) { updateStringValue() }
        stringState.addSource(interfaceDescriptorState) { updateStringValue() }
        stringState.addSource(proxyState) { updateStringValue() }
        // Progress uses the same three inputs as the time text.
        floatState.addSource(eventState) { updateFloatValue() }
        floatState.addSource(proxyState) { updateFloatValue() }
        floatState.addSource(interfaceDescriptorState) { updateFloatValue() }
        // This source is registered after other mediators already list proxyState as their source.
        // addSource only wires listeners, so the order of these calls does not change the results.
        proxyState.addSource(observeDailyTimeLimitsEnabledUseCase.result) { processDailyTimeLimitsEnabledEvent(it) }
        interfaceDescriptorState.addSource(observeAppControlBedtimesEnabledUseCase.result) { processAppControlBedtimesEnabledEvent(it) }
        // Severity depends only on the two flags.
        severityState.addSource(proxyState) { updateSeverity() }
        severityState.addSource(interfaceDescriptorState) { updateSeverity() }
        intState.addSource(eventState) { updateIntValue() }
        intState.addSource(mediaItemState) { updateIntValue() }
        intState.addSource(interfaceDescriptorState) { updateIntValue() }
        intState.addSource(proxyState) { updateIntValue() }
        familyRulesState.addSource(mediaItemState) { updateFamilyRules() }
        familyRulesState.addSource(eventState) { updateFamilyRules() }
        familyRulesState.addSource(interfaceDescriptorState) { updateFamilyRules() }
        familyRulesState.addSource(proxyState) { updateFamilyRules() }
        descriptionState.addSource(eventState) { updateDescription() }
        descriptionState.addSource(interfaceDescriptorState) { updateDescription() }
        descriptionState.addSource(proxyState) { updateDescription() }
        descriptionState.addSource(mediaItemState) { updateDescription() }
        // Only the action label listens to the app-blocking and content-blocking states.
        intState2.addSource(mediaItemState) { updateIntValue2() }
        intState2.addSource(proxyState) { updateIntValue2() }
        intState2.addSource(transactState) { updateIntValue2() }
        intState2.addSource(defaultImplState) { updateIntValue2() }
        intState2.addSource(eventState) { updateIntValue2() }
        // The use cases are started after every addSource call, so all of the wiring exists before
        // any of them runs.
        updateAppControlTimeStatsUseCase.execute(Unit)
        observeAppControlTimeStatsUseCase.execute(Unit)
        observeDailyTimeLimitsEnabledUseCase.execute(Unit)
        observeAppControlBedtimesEnabledUseCase.execute(Unit)
        observeAppBlockingEnabledUseCase.execute(Unit)
        observeContentBlockingActiveUseCase.execute(Unit)
        observeSubscriptionStatusUseCase.execute(Unit)
        // Starts the repeating 30-second refresh loop for the view model's lifetime.
        scheduleRefresh()
    }

    /**
     * Because of postValue, the event reaches the mediators on a later main-thread pass. If
     * several events are posted before that pass, only the last one is delivered.
     */
    private fun processAppControlTimeStatsEvent(result: Result<*>) {
        ResultFold.fold<Event, Unit>(result, { stats ->
            eventState.postValue(stats)
        }, SetForegroundExceptionHandler, StopServiceUnitActionAlt)
        val next = (lastSequence + 47) % 128
        sequence = next
        next % 2
    }

    /**
     * Any state other than Expired or Suspended counts as active. Posting only when the value
     * differs from the current one avoids recomputing the six derived states that depend on it.
     */
    private fun processSubscriptionStatusResource(result: Result<*>) {
        ResultFold.fold<ServiceState, Unit>(result, { state ->
            val isActive = state != ServiceState.Expired && state != ServiceState.Suspended
            val stateValue = isActive
            val current = mediaItemState.value
            if (stateValue != current) {
                mediaItemState.postValue(isActive)
            }
        }, StopServiceExceptionHandler, SetForegroundUnitAction)
        val next = (sequence + 81) % 128
        lastSequence = next
        next % 2
    }

    /**
     * Forwards the content-blocking flag as is.
     */
    private fun processContentBlockingActiveEvent(result: Result<*>) {
        ResultFold.fold<Boolean, Unit>(result, { value ->
            defaultImplState.postValue(value)
        }, ThirdExceptionHandler, StopServiceUnitActionC)
        val check = (lastSequence + 51) % 128
        sequence = check
        if (check % 2 == 0) {
            null!!.hashCode()
        }
    }

    /**
     * Accepts Any rather than Result and hands it to fold unchanged.
     */
    private fun processAppBlockingEnabledEvent(result: Any) {
        ResultFold.fold<Boolean, Unit>(result, { value ->
            transactState.postValue(value)
        }, SecondExceptionHandler, StopServiceUnitActionB)
        lastSequence = (sequence + 33) % 128
        lastSequence % 2
    }

    /**
     * A null source is ignored. A success sets the flag synchronously with value=, so the
     * dependent mediators recompute right away. The two trailing handlers are empty, so any other
     * outcome keeps the previous flag.
     */
    private fun processDailyTimeLimitsEnabledEvent(source: Any?) {
        source?.let { ResultFold.fold<Boolean, Unit>(it, { proxyState.value = it }, { }, { }) }
    }

    /**
     * Same handling as the daily-limit flag, applied to the bedtime flag.
     */
    private fun processAppControlBedtimesEnabledEvent(source: Any?) {
        source?.let { ResultFold.fold<Boolean, Unit>(it, { interfaceDescriptorState.value = it }, { }, { }) }
    }

    // Waits 30 seconds, emits a refresh event and schedules the next round.
    private fun scheduleRefresh() {
        // viewModelScope cancels this coroutine when the view model is cleared, and that ends the
        // chain. Each round launches a fresh coroutine and returns, so the chain does not build up
        // call depth.
        viewModelScope.launch {
            delay(30000L)
            updateAppControlTimeStatsUseCase.execute(Unit)
            scheduleRefresh()
        }
    }

    /**
     * The checks run in order and the first match wins. Null flags count as false. Example: an
     * active subscription with both flags false gives SETUP_NEEDED, even if the event is in
     * bedtime.
     */
    private fun updateCardStatus() {
        val active = mediaItemState.value == true
        val status = eventState.value
        val locked = interfaceDescriptorState.value == true
        val paused = proxyState.value == true
        cardStatusState.value = when {
            !active -> CardStatus.SUBSCRIPTION_EXPIRED
            !paused && !locked -> CardStatus.SETUP_NEEDED
            // Bedtime is checked before the remaining time, so a bedtime event with 0 remaining
            // shows BEDTIME, not TIME_LIMITS_REACHED.
            status != null && status.isBedtime -> CardStatus.BEDTIME
            // A null event passes this check, so active flags without an event give PLAYTIME.
            hasNonPositiveValue(status) -> CardStatus.TIME_LIMITS_REACHED
            else -> CardStatus.PLAYTIME
        }
    }

    // a warning is shown as soon as one of both states is explicitly false
    private fun updateSeverity() {
        // Null is not equal to false, so before either flag arrives the severity is NONE. Example:
        // one flag null and the other true also give NONE.
        severityState.value =
            if (interfaceDescriptorState.value == false || proxyState.value == false)
                Severity.WARNING
            else
                Severity.NONE
    }

    /**
     * Subscription, bedtime, no flags and exhausted time all give NONE before the limit type is
     * looked at. Only then do the not-set cases give NOT_SET_FOR_TODAY, and the limit type picks
     * between bedtime and screen time.
     */
    private fun updateRemainingTimeMode() {
        val sessionActive = mediaItemState.value == true
        val event = eventState.value
        val limitType = eventState.value?.limitType
        val volumeActive = interfaceDescriptorState.value == true
        val isServiceForeground = eventState.value?.isBedtime == true
        val active = proxyState.value == true
        remainingTimeModeState.value = when {
            !sessionActive || isServiceForeground -> RemainingTimeMode.NONE
            // canSetForeground is true only when both flags are false.
            canSetForeground(active, volumeActive) -> RemainingTimeMode.NONE
            // Example: remainingTime 0 gives NONE, even when a daily limit exists.
            hasNonPositiveValue(event) -> RemainingTimeMode.NONE
            // These three predicates cover the event without a limit while both flags are set, the
            // event that is not active while only daily limits are on, and the case where only
            // bedtimes are on and there is no limit.
            shouldCancel(active, volumeActive, event)
                    || isFirstOnlyWithDisabledEvent(active, volumeActive, event)
                    || isNoDefault(active, volumeActive, event) -> RemainingTimeMode.NOT_SET_FOR_TODAY
            limitType == LimitType.BED_TIME -> RemainingTimeMode.UNTIL_BEDTIME
            limitType == LimitType.DAILY_LIMIT -> RemainingTimeMode.REMAINING_SCREEN_TIME
            else -> RemainingTimeMode.NONE
        }
    }

    /**
     * Triggers
     */

    private fun updateIntValue() {
        val sessionActive = mediaItemState.value == true
        val event = eventState.value
        val volumeActive = interfaceDescriptorState.value == true
        val active = proxyState.value == true
        // An inactive subscription gives null. Otherwise bedtime takes precedence over the flags,
        // and any case except both flags set falls to the last id.
        intState.value = when {
            !sessionActive -> null
            event != null && event.isBedtime -> 2131230987
            volumeActive && active -> 2131230988
            else -> 2131230986
        }
    }

    private fun updateIntValue2() {
        val sessionActive = mediaItemState.value == true
        val volumeActive = interfaceDescriptorState.value == true
        val active = proxyState.value == true
        val limitActive = transactState.value == true
        val remainingActive = defaultImplState.value == true
        val event = eventState.value

        // Order matters here. The stop label needs all four flags false, so the next branch, which
        // needs the two schedule flags false, only matches when app or content blocking is on.
        intState2.value = when {
            !sessionActive -> R.string.start_monitoring_cta
            canStopService(limitActive, active, volumeActive, remainingActive) ->
                R.string.notification_overlay_stop_monitoring_cta
            // Example: both schedule flags false and app blocking true skip the stop label and
            // land here.
            canSetForeground(volumeActive, active) -> 2131952227
            // Exhausted time shows this label only outside bedtime. A bedtime event falls through
            // to the next line.
            hasNonPositiveValue(event) && event != null && !event.isBedtime -> 2131952235
            event != null && event.isBedtime -> 2131952065
            else -> null
        }
    }

    private fun updateFamilyRules() {
        val isLoadingValue = mediaItemState.value == true
        val currentEvent = eventState.value
        // Note the argument order below: proxyState is passed as each predicate's first flag and
        // interfaceDescriptorState as its second.
        val isGroupIsStatusEnumResultRegularValue = interfaceDescriptorState.value == true
        val isGroupIsStatusInternetEnumResultRegularValue = proxyState.value == true

        // Title resource and the two values shown with it
        var title: Int? = null
        var usage: Int? = null
        var limit: Int? = null

        // The rules text is only built for an active subscription when time is not exhausted and
        // the event is not in bedtime. Otherwise all three values stay null.
        if (isLoadingValue && !hasNonPositiveValue(currentEvent) && currentEvent?.isBedtime != true) {
            if (isFirstOnlyWithDisabledEvent(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952245
            } else if (isActiveBedTime(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                val statusDescription = currentEvent?.limit
                if (currentEvent != null && statusDescription != null) {
                    title = 2131952241
                    usage = statusDescription.start
                    limit = currentEvent.remainingTime.toInt()
                }
            } else if (isDailyLimit(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                val statusDescription = currentEvent?.limit
                if (currentEvent != null && statusDescription != null) {
                    title = 2131952243
                    usage = statusDescription.start
                    limit = currentEvent.remainingTime.toInt()
                }
            } else if (isUnscheduled(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue)
                || isActiveWithoutLimit(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                if (currentEvent != null) {
                    title = 2131952242
                    limit = currentEvent.remainingTime.toInt()
                }
            } else if (isLimitedWhileDisabled(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                || isInactiveLimited(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                val statusDescription = currentEvent?.limit
                if (currentEvent != null && statusDescription != null) {
                    title = 2131952244
                    usage = statusDescription.start
                    limit = currentEvent.remainingTime.toInt()
                }
            } else if (shouldCancel(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                || isNoDefault(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                || isFirstOnlyWithDisabledEvent(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952245
            }
        }

        // A record is written on every call, including the all-null one, so observers can clear
        // the card.
        familyRulesState.value = FamilyRulesCardStatusDescriptionData(title, usage, limit)
    }

    private fun updateDescription() {
        val currentEvent = eventState.value
        val isGroupIsStatusEnumResultRegularValue = interfaceDescriptorState.value == true
        val isGroupIsStatusInternetEnumResultRegularValue = proxyState.value == true
        val isEventValue = mediaItemState.value == true

        var title: Int? = null
        var description: Int? = null

        // Without an active subscription the title and description both stay null.
        if (isEventValue) {
            if (currentEvent != null && currentEvent.isBedtime) {
                // The isVideoCall flag on a bedtime event picks between the two titles. The
                // description is the limit's end, which stays null when there is no limit.
                title = when (currentEvent.isVideoCall) {
                    true -> 2131952253
                    else -> 2131952262
                }
                description = currentEvent.limit?.end
            } else if (isUnscheduled(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue)
                || isFirstOnlyWithDisabledEvent(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952230
            } else if (isActiveWithoutLimit(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                && !hasNonPositiveValue(currentEvent)) {
                title = 2131952228
            } else if (isLimitedWhileDisabled(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                || isNoDefault(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952238
            } else if (isInactiveLimited(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952237
            } else if (shouldCancel(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952236
            } else if (!canSetForeground(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue)
                && !hasNonPositiveValue(currentEvent)) {
                title = 2131951805
            }
        }

        descriptionState.value = FeatureCardTitleDescriptionData(title, description)
    }

    private fun updateFloatValue() {
        val currentEvent = eventState.value
        val isGroupIsStatusEnumResultRegularValue = interfaceDescriptorState.value == true
        val isGroupIsStatusInternetEnumResultRegularValue = proxyState.value == true

        // The not-set cases show zero progress. Every other case uses the event's own progress,
        // which is null before the first event.
        val liveProgress = if (shouldCancel(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
            || isNoDefault(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
            || isFirstOnlyWithDisabledEvent(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
            0.0f
        } else {
            currentEvent?.progress
        }
        floatState.value = liveProgress
    }

    private fun updateStringValue() {
        decryptString(CharArray(32), 31 - TextUtils.getOffsetBefore("", 0)).intern()
        val enabledValue = proxyState.value
        var text: String? = null
        val enabled = enabledValue == true
        var scheduledValue = interfaceDescriptorState.value
        if (scheduledValue !== null) {
            val step = stepCounter + 123
            stepMirror = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            scheduledValue = null
        }
        val scheduled = scheduledValue == true
        val eventValue = eventState.value
        val event = eventValue as Event?
        run timeText@{
            run noTime@{
                // If shouldCancel matches, the inner block is skipped and the text becomes
                // "--:--". isFirstOnlyWithDisabledEvent and isNoDefault lead to the same outcome.
                if (!shouldCancel(enabled, scheduled, event)) {
                    val step = stepMirror + 19
                    stepCounter = step % 128
                    if (step % 2 == 0) {
                        isFirstOnlyWithDisabledEvent(enabled, scheduled, event)
                        throw NullPointerException()
                    } else if (isFirstOnlyWithDisabledEvent(enabled, scheduled, event)) {
                        return@noTime
                    }
                    if (!isNoDefault(enabled, scheduled, event)) {
                        // Bedtime, limited-while-disabled and inactive-limited cases skip to the
                        // scheduled-time formatting below. Other cases only try the remaining
                        // time.
                        if (!isActiveBedTime(enabled, scheduled, event)
                            && !isLimitedWhileDisabled(enabled, scheduled, event)
                        ) {
                            val inactiveLimited = isInactiveLimited(enabled, scheduled, event)
                            if (!inactiveLimited) {
                                // The || binds last, so a null event always leaves the text null
                                // here, whatever the predicates return.
                                if (!isDailyLimit(enabled, scheduled, event)
                                    && !isUnscheduled(enabled, scheduled)
                                    && !isActiveWithoutLimit(enabled, scheduled, event)
                                    || event == null
                                ) {
                                    return@timeText
                                }
                                val formatStep = stepMirror + 37
                                stepCounter = formatStep % 128
                                // Daily-limit, unscheduled and active-without-limit cases show the
                                // formatted remaining time.
                                text = FormatUtils.formatHoursMinutes(event.remainingTime)
                                return@timeText
                            }
                        }
                        if (event != null) {
                            val formatStep = stepCounter + 33
                            stepMirror = formatStep % 128
                            if (formatStep % 2 != 0) {
                                text = FormatUtils.formatHoursMinutes(event.scheduleTime)
                                throw NullPointerException()
                            }
                            // Cases that have a limit show the event's scheduled time rather than
                            // the remaining time.
                            text = FormatUtils.formatHoursMinutes(event.scheduleTime)
                        }
                        return@timeText
                    }
                }
            }
            val step = stepMirror + 119
            stepCounter = step % 128
            text = "--:--"
        }
        // The text is posted even when it is null, which clears any earlier text.
        stringState.postValue(text)
    }

    fun onFamilyRulesInfoClick() {
        decryptString(CharArray(32), TextUtils.indexOf("", '0', 0) + 32).intern()
        // Navigation runs synchronously before the tracking call, so a failure in navigation would
        // stop the event from being tracked.
        navigateManuallyUseCase.executeSync(NavigationParams(ScreenId.FAMILY_RULES_CHILD_INFO_DIALOG as Navigator.Destination))
        tracking.trackEvent("main_view", "family_rules_card_info_action", null, null, false)
        val i1 = flipCounter + 79
        flipIndex = i1 % 128
        val i2 = i1 % 2
    }

    fun onFamilyRulesDetailsClick() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        decryptString(CharArray(32), (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 30).intern()
        // Same pattern as the info click, but it opens the details view and sends a different
        // action name.
        navigateManuallyUseCase.executeSync(NavigationParams(ScreenId.FAMILY_RULES_DETAILS_VIEW as Navigator.Destination))
        tracking.trackEvent("main_view", "family_rules_card_action", null, null, false)
        val i1 = flipIndex + 7
        flipCounter = i1 % 128
        val i2 = i1 % 2
    }

    override fun release() {
        val i2 = flipCounter + 47
        flipIndex = i2 % 128
        val i1 = if (i2 % 2 == 0) 1 else 0
        // refresh() runs before the base class release.
        refresh()
        super.release()
        if (i1 == 1) {
            (null as CardStateStore?)!!.hashCode()
        }
        val i3 = flipIndex + 59
        flipCounter = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        // Running counters whose parity selects the branches below.
        private var sequence = 1
        private var lastSequence = 0

        // Step counters advanced on every check; their parity picks between the branches below.
        private var stepCounter = 1
        private var stepMirror = 0

        /**
         * Returns true only when both flags are set and the event is active, has a limit and has
         * the BED_TIME limit type. The flags are checked first, so a false enabled flag returns
         * without looking at the event.
         */
        private fun isActiveBedTime(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            val step = stepCounter + 49
            stepMirror = step % 128
            var result = false
            if (step % 2 != 0) {
                decryptString(CharArray(32), 10 shr (ViewConfiguration.getLongPressTimeout() + 51)).intern()
                if (!enabled) {
                    return result
                }
            } else {
                decryptString(CharArray(32), 31 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
                if (!enabled) {
                    return result
                }
            }
            val nextStep = stepCounter + 113
            stepMirror = nextStep % 128
            if (scheduled) {
                val branchStep = stepMirror + 65
                stepCounter = branchStep % 128
                if (branchStep % 2 == 0) {
                    throw NullPointerException()
                }
                if (event != null && event.active) {
                    val limitStep = stepCounter + 119
                    stepMirror = limitStep % 128
                    if (limitStep % 2 != 0) {
                        throw NullPointerException()
                    } else if (event.limit == null) {
                        return result
                    }
                    if (event.limitType == LimitType.BED_TIME) {
                        val resultStep = stepMirror + 5
                        stepCounter = resultStep % 128
                        result = true
                    }
                }
            }
            return result
        }

        /**
         * Returns true only when both flags are set and the event has a non-null limit of
         * DAILY_LIMIT type. Unlike isActiveBedTime, it does not look at the event's active flag.
         */
        private fun isDailyLimit(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            var result = false
            decryptString(CharArray(32), KeyEvent.normalizeMetaState(0) + 31).intern()
            if (enabled && scheduled) {
                val step = stepCounter + 81
                stepMirror = step % 128
                var limit: TimeLimit? = null
                if (step % 2 != 0) {
                    throw NullPointerException()
                } else if (event != null) {
                    limit = event.limit
                }
                if (limit != null) {
                    val typeStep = stepMirror + 63
                    stepCounter = typeStep % 128
                    if (event?.limitType == LimitType.DAILY_LIMIT) {
                        result = true
                    }
                }
            }
            val step = stepCounter + 99
            stepMirror = step % 128
            return result
        }

        /**
         * True when daily limits are on and bedtimes are off. The event plays no part, so it also
         * matches before any event arrives.
         */
        private fun isUnscheduled(enabled: Boolean, scheduled: Boolean): Boolean {
            val step = stepMirror + 35
            stepCounter = step % 128
            if (step % 2 != 0) {
                decryptString(CharArray(32), TextUtils.getOffsetBefore("", 0) + 31).intern()
                if (!enabled) {
                    return false
                }
            } else {
                decryptString(CharArray(90), 90 shl TextUtils.getOffsetBefore("", 0)).intern()
                if (!enabled) {
                    return false
                }
            }
            if (!scheduled) {
                val resultStep = stepMirror + 29
                stepCounter = resultStep % 128
                return true
            }
            return false
        }

        /**
         * True when both flags are set and the event exists, has no limit and is active.
         * shouldCancel covers the same case with an event that is not active.
         */
        private fun isActiveWithoutLimit(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            var result = false
            decryptString(CharArray(32), 30 - TextUtils.indexOf("", '0', 0)).intern()
            if (enabled) {
                val step = stepMirror + 7
                stepCounter = step % 128
                var limit: TimeLimit? = null
                if (step % 2 == 0) {
                    throw NullPointerException()
                } else if (!scheduled) {
                    return result
                }
                if (event != null) {
                    val limitStep = stepCounter + 41
                    stepMirror = limitStep % 128
                    if (limitStep % 2 != 0) {
                        limit = event.limit
                        throw NullPointerException()
                    } else {
                        limit = event.limit
                    }
                }
                if (limit == null) {
                    val active: Boolean
                    if (event != null) {
                        val activeStep = stepCounter + 99
                        stepMirror = activeStep % 128
                        active = event.active
                    } else {
                        active = false
                    }
                    if (active) {
                        val firstStep = stepCounter + 63
                        stepMirror = firstStep % 128
                        val secondStep = stepMirror + 15
                        stepCounter = secondStep % 128
                        result = true
                    }
                }
            }
            return result
        }

        /**
         * True when daily limits are off, bedtimes are on, and the event carries a limit. The
         * event's active flag is not checked.
         */
        private fun isLimitedWhileDisabled(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            decryptString(CharArray(32), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31).intern()
            if (!enabled) {
                val step = stepCounter + 5
                stepMirror = step % 128
                if (scheduled) {
                    val limitStep = stepMirror + 59
                    stepCounter = limitStep % 128
                    if (limitStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    var limit: TimeLimit? = null
                    val resultStep: Int
                    if (event == null) {
                        resultStep = stepCounter + 95
                    } else {
                        limit = event.limit
                        resultStep = stepCounter + 91
                    }
                    stepMirror = resultStep % 128
                    if (limit != null) {
                        return true
                    }
                }
            }
            val step = stepCounter + 1
            stepMirror = step % 128
            return false
        }

        /**
         * True when both flags are set and the event has a limit but is not active. An active
         * event with a limit returns false here.
         */
        private fun isInactiveLimited(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            val step = stepCounter + 19
            stepMirror = step % 128
            if (step % 2 == 0) {
                decryptString(CharArray(32), 30 - TextUtils.indexOf("", '0', 0, 0)).intern()
                if (!enabled) {
                    return false
                }
            } else {
                decryptString(CharArray(32), TextUtils.indexOf("", '8', 1, 1) + 92).intern()
                if (!enabled) {
                    return false
                }
            }
            if (scheduled) {
                val limit: TimeLimit?
                if (event != null) {
                    val limitStep = stepMirror + 91
                    stepCounter = limitStep % 128
                    limit = event.limit
                } else {
                    limit = null
                }
                if (limit != null) {
                    val activeStep = stepMirror + 1
                    stepCounter = activeStep % 128
                    if (activeStep % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    } else if (event?.active == true) {
                        return false
                    }
                    val resultStep = stepMirror + 35
                    stepCounter = resultStep % 128
                    return true
                }
            }
            return false
        }

        // Branch counters; the parity of each step picks the path taken.
        private var flipIndex = 1
        private var flipCounter = 0

        /**
         * True only when all four flags are false. In updateIntValue2 these are app blocking,
         * daily limits, bedtimes and content blocking, in that order.
         */
        private fun canStopService(z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean): Boolean {
            val i2 = flipCounter + 99
            flipIndex = i2 % 128
            val i3 = i2 % 2
            val minVolume = AudioTrack.getMinVolume()
            decryptString(CharArray(32), 31 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()
            var result = false
            if (!z && !z2 && !z3 && !z4) {
                val i4 = flipIndex + 39
                flipCounter = i4 % 128
                val i5 = i4 % 2
                val i6 = flipIndex + 47
                flipCounter = i6 % 128
                val i7 = i6 % 2
                result = true
            }
            return result
        }

        /**
         * False for a null event. Otherwise the remaining time is truncated with toInt and
         * compared with zero. Example: if remainingTime is a floating value, 0.9 becomes 0 and
         * counts as non-positive.
         */
        private fun hasNonPositiveValue(event: Event?): Boolean {
            decryptString(CharArray(32), 31 - KeyEvent.normalizeMetaState(0)).intern()
            var result = false
            val count: Number?
            if (event != null) {
                val i1 = flipIndex + 35
                flipCounter = i1 % 128
                val i2 = i1 % 2
                count = event.remainingTime
            } else {
                count = null
                val i1 = flipCounter + 103
                flipIndex = i1 % 128
                val i2 = i1 % 2
            }
            if (count != null && count.toInt() <= 0) {
                val i1 = flipCounter + 21
                flipIndex = i1 % 128
                val i2 = i1 % 2
                result = true
            } else {
                val i1 = flipCounter + 99
                flipIndex = i1 % 128
                val i2 = i1 % 2
            }
            return result
        }

        // Decodes a string that is stored encrypted in blocks of two chars.
        private fun decryptString(charArray: CharArray, len: Int): String {
            val decrypted: String
            synchronized(StringDecoder.lock) {
                val result = CharArray(charArray.size)
                StringDecoder.index = 0
                val block = CharArray(2)
                while (StringDecoder.index < charArray.size) {
                    block[0] = charArray[StringDecoder.index]
                    block[1] = charArray[StringDecoder.index + 1]
                    // v starts at 58224 and falls by 40503 each round, so after 16 rounds it has
                    // reached -589824. The toChar calls keep only the low 16 bits of each result.
                    var v = 58224
                    var i = 0
                    while (i < 16) {
                        block[1] = (block[1].code - ((block[0].code + v) xor ((block[0].code shl 4) + thirdKeyChar.code) xor ((block[0].code ushr 5) + fourthKeyChar.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + v) xor ((block[1].code shl 4) + firstKeyChar.code) xor ((block[1].code ushr 5) + secondKeyChar.code))).toChar()
                        v -= 40503
                        i++
                    }
                    result[StringDecoder.index] = block[0]
                    result[StringDecoder.index + 1] = block[1]
                    StringDecoder.index += 2
                }
                // len is the count of chars taken from the start. A negative len, or one larger
                // than the array, makes the String constructor throw.
                decrypted = String(result, 0, len)
            }
            return decrypted
        }

        /**
         * True only when both flags are set and the event exists with no limit and is not active.
         * A null event returns false.
         */
        private fun shouldCancel(z: Boolean, z2: Boolean, event: Event?): Boolean {
            val i1 = flipIndex + 55
            flipCounter = i1 % 128
            val i2 = i1 % 2
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            decryptString(CharArray(32), (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 30).intern()
            var result = false
            if (z && z2) {
                val i3 = flipCounter + 57
                flipIndex = i3 % 128
                val schedule: TimeLimit?
                if (i3 % 2 == 0) {
                    val length = (null as Array<Any>?)!!.size
                }
                if (event != null) {
                    schedule = event.limit
                } else {
                    val i4 = flipCounter + 65
                    flipIndex = i4 % 128
                    val i5 = i4 % 2
                    schedule = null
                }
                if (schedule == null) {
                    val i4 = flipCounter + 99
                    flipIndex = i4 % 128
                    if (i4 % 2 == 0) {
                        (null as CardStateStore?)!!.hashCode()
                    }
                    if (event != null && !event.active) {
                        result = true
                    }
                }
            }
            return result
        }

        /**
         * True when the second flag is off, the first is on, and the event exists but is not
         * active. This makes it a narrower form of isUnscheduled.
         */
        private fun isFirstOnlyWithDisabledEvent(z: Boolean, z2: Boolean, event: Event?): Boolean {
            val length = PointF.length(0.0f, 0.0f)
            decryptString(CharArray(32), 31 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).intern()
            if (!z2) {
                val i1 = flipIndex + 73
                flipCounter = i1 % 128
                if (i1 % 2 != 0) {
                    val i2 = 66 / 0
                }
                if (!z) {
                    return false
                }
                val disabled: Boolean
                if (event != null) {
                    val i3 = flipIndex + 73
                    flipCounter = i3 % 128
                    val i4 = i3 % 2
                    disabled = !event.active
                } else {
                    disabled = false
                }
                if (disabled) {
                    val i3 = flipCounter + 3
                    flipIndex = i3 % 128
                    return true
                }
            }
            return false
        }

        /**
         * True when the first flag is off, the second is on, and there is no limit. A null event
         * counts as having no limit, so this can match before the first event.
         */
        private fun isNoDefault(z: Boolean, z2: Boolean, event: Event?): Boolean {
            decryptString(CharArray(32), KeyEvent.getDeadChar(0, 0) + 31).intern()
            val result: Boolean
            result = if (!z && z2 && event?.limit == null) {
                val i2 = flipIndex + 79
                flipCounter = i2 % 128
                val i3 = i2 % 2
                true
            } else {
                val i4 = flipIndex + 115
                flipCounter = i4 % 128
                val i5 = i4 % 2
                false
            }
            return result
        }

        /**
         * Returns true only when both flags are false. Every other combination gives false.
         */
        private fun canSetForeground(z: Boolean, z2: Boolean): Boolean {
            val i1 = flipIndex + 39
            flipCounter = i1 % 128
            val i2 = i1 % 2
            var result = true
            if (i2 != 0) {
                decryptString(CharArray(32), 112 % (ViewConfiguration.getScrollBarSize() * 127)).intern()
            } else {
                decryptString(CharArray(32), 31 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
            }
            if (z || z2) {
                result = false
            }
            val i3 = flipIndex + 113
            flipCounter = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 35 / 0
            }
            return result
        }

        /**
         * These four chars are read on every round of decryptString. Until initKeys assigns them
         * they keep their default value, so initKeys must run before any decoding that needs the
         * assigned keys.
         */
        private var firstKeyChar: Char = '\u0000'
        private var secondKeyChar: Char = '\u0000'
        private var thirdKeyChar: Char = '\u0000'
        private var fourthKeyChar: Char = '\u0000'


        @JvmStatic
        internal fun initKeys() {
            firstKeyChar = '\ub3fa'
            secondKeyChar = '\u6276'
            thirdKeyChar = '\ub4b6'
            fourthKeyChar = '\uebfd'
        }
    }
}
