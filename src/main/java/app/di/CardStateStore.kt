package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CardStateStore(
    private val updateAppControlTimeStatsUseCase: UpdateAppControlTimeStatsUseCase,
    observeAppControlTimeStatsUseCase: ObserveAppControlTimeStatsUseCase,
    observeDailyTimeLimitsEnabledUseCase: ObserveDailyTimeLimitsEnabledUseCase,
    observeAppControlBedtimesEnabledUseCase: AppControlBinder,
    observeAppBlockingEnabledUseCase: PrivacySettingsBinder,
    observeContentBlockingActiveUseCase: ThemeStore,
    observeSubscriptionStatusUseCase: ObserveSubscriptionStatusUseCase,
    private val navigateManuallyUseCase: NavigateManuallyUseCase,
    private val tracking: EventTracker,
    currentUserProvider: GroupStatusSource,
) : BaseViewModel(), GroupStatusSource by currentUserProvider {

    private val eventState = MediatorLiveData<Event>()
    private val mediaItemState = MediatorLiveData<Boolean>()
    private val proxyState = MediatorLiveData<Boolean>()
    private val interfaceDescriptorState = MediatorLiveData<Boolean>()
    private val transactState = MediatorLiveData<Boolean>()
    private val defaultImplState = MediatorLiveData<Boolean>()
    private val descriptionState = MediatorLiveData<FeatureCardTitleDescriptionData>()
    val description = descriptionState as LiveData<FeatureCardTitleDescriptionData>
    private val cardStatusState = MediatorLiveData<CardStatus>()
    val cardStatus = cardStatusState as LiveData<CardStatus>
    private val severityState = MediatorLiveData<Severity>()
    val severity = severityState as LiveData<Severity>
    private val remainingTimeModeState = MediatorLiveData<RemainingTimeMode>()
    val remainingTimeMode = remainingTimeModeState as LiveData<RemainingTimeMode>
    private val floatState = MediatorLiveData<Float>()
    val floatValue = floatState as LiveData<Float>
    private val stringState = MediatorLiveData<String>()
    val stringValue = stringState as LiveData<String>
    private val intState = MediatorLiveData<Int>()
    val intValue = intState as LiveData<Int>
    private val intState2 = MediatorLiveData<Int>()
    val intValue2 = intState2 as LiveData<Int>
    private val familyRulesState = MediatorLiveData<FamilyRulesCardStatusDescriptionData>()
    val familyRules = familyRulesState as LiveData<FamilyRulesCardStatusDescriptionData>


    init {
        eventState.addSource(observeAppControlTimeStatsUseCase.result) { processAppControlTimeStatsEvent(it) }
        mediaItemState.addSource(observeSubscriptionStatusUseCase.result) { processSubscriptionStatusResource(it) }
        defaultImplState.addSource(observeContentBlockingActiveUseCase.result) { processContentBlockingActiveEvent(it) }
        transactState.addSource(observeAppBlockingEnabledUseCase.result) { processAppBlockingEnabledEvent(it) }
        // Derived card state is recomputed whenever one of its inputs changes
        cardStatusState.addSource(eventState) { updateCardStatus() }
        cardStatusState.addSource(mediaItemState) { updateCardStatus() }
        cardStatusState.addSource(proxyState) { updateCardStatus() }
        cardStatusState.addSource(interfaceDescriptorState) { updateCardStatus() }
        remainingTimeModeState.addSource(eventState) { updateRemainingTimeMode() }
        remainingTimeModeState.addSource(interfaceDescriptorState) { updateRemainingTimeMode() }
        remainingTimeModeState.addSource(proxyState) { updateRemainingTimeMode() }
        remainingTimeModeState.addSource(mediaItemState) { updateRemainingTimeMode() }
        stringState.addSource(eventState) { updateStringValue() }
        stringState.addSource(interfaceDescriptorState) { updateStringValue() }
        stringState.addSource(proxyState) { updateStringValue() }
        floatState.addSource(eventState) { updateFloatValue() }
        floatState.addSource(proxyState) { updateFloatValue() }
        floatState.addSource(interfaceDescriptorState) { updateFloatValue() }
        proxyState.addSource(observeDailyTimeLimitsEnabledUseCase.result) { processDailyTimeLimitsEnabledEvent(it) }
        interfaceDescriptorState.addSource(observeAppControlBedtimesEnabledUseCase.result) { processAppControlBedtimesEnabledEvent(it) }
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
        intState2.addSource(mediaItemState) { updateIntValue2() }
        intState2.addSource(proxyState) { updateIntValue2() }
        intState2.addSource(transactState) { updateIntValue2() }
        intState2.addSource(defaultImplState) { updateIntValue2() }
        intState2.addSource(eventState) { updateIntValue2() }
        updateAppControlTimeStatsUseCase(Unit)
        observeAppControlTimeStatsUseCase(Unit)
        observeDailyTimeLimitsEnabledUseCase(Unit)
        observeAppControlBedtimesEnabledUseCase(Unit)
        observeAppBlockingEnabledUseCase(Unit)
        observeContentBlockingActiveUseCase(Unit)
        observeSubscriptionStatusUseCase(Unit)
        fetchCardStatusOverview()
    }

}
