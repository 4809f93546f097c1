/*
 * Derives display data for status cards from a shared set of MutableLiveData inputs. The current
 * event sits in eventFlow and three boolean flags sit in flagA, flagB and flagC. Each private
 * update method reads those inputs at call time and publishes one result object: family-rules
 * title/usage/limit, feature-card title/description, or progress. The inputs must hold their new
 * values before an update method is called, because nothing here recomputes the outputs when an
 * input changes. Flags are read with `== true`, so an unset flag counts as false.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CardStateStore(
    private val tracker: EventTracker,
    private val groupStatusSource: GroupStatusSource
) : BaseViewModel(), GroupStatusSource {
    /**
     * Current event read by every update method; it may be null, so each branch that reads its
     * fields checks for null first.
     */
    private val eventFlow = MutableLiveData<Event>()
    /**
     * flagA gates both the family-rules and feature-card computations; flagB and flagC are always
     * passed to the state predicates in the order flagB, flagC.
     */
    private val flagA = MutableLiveData<Boolean>()
    private val flagB = MutableLiveData<Boolean>()
    private val flagC = MutableLiveData<Boolean>()
    private val featureCardState = MutableLiveData<FeatureCardTitleDescriptionData>()
    private val severityState = MutableLiveData<Severity>()
    private val remainingTimeMode = MutableLiveData<RemainingTimeMode>()
    private val progressState = MutableLiveData<Float>()
    private val textState = MutableLiveData<String>()
    private val integerState = MutableLiveData<Int>()
    private val integerState2 = MutableLiveData<Int>()

    private val familyRulesState = MutableLiveData<FamilyRulesCardStatusDescriptionData>()
    /**
     * Read-only view of familyRulesState, so only updateFamilyRules can write the value.
     */
    private val familyRulesData: LiveData<FamilyRulesCardStatusDescriptionData> = familyRulesState

    /**
     * Publishes a FamilyRulesCardStatusDescriptionData whose fields stay null unless a branch
     * below fills them in; a value is published on every call, even an all-null one.
     */
    private fun updateFamilyRules() {
        val isLoadingValue = flagA.value == true
        val currentEvent = eventFlow.value
        val isGroupIsStatusEnumResultRegularValue = flagC.value == true
        val isGroupIsStatusInternetEnumResultRegularValue = flagB.value == true

        // Title resource and the two values shown with it
        var title: Int? = null
        var usage: Int? = null
        var limit: Int? = null

        // All three conditions must hold; for example, flagA true with an event whose
        // featureCardIsOnline is true skips every branch and publishes (null, null, null).
        if (isLoadingValue && !isExempt(currentEvent) && currentEvent?.featureCardIsOnline != true) {
            // The else-if chain stops at the first matching predicate, so reordering branches
            // changes which title wins when several states hold.
            if (isOfflineState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952245
            } else if (isHighState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                val statusDescription = currentEvent?.filterChangedStatusDescription
                // If the state matches but the event has no filterChangedStatusDescription, title
                // stays null instead of showing a title without a usage value.
                if (currentEvent != null && statusDescription != null) {
                    title = 2131952241
                    usage = statusDescription.usage
                    limit = currentEvent.limit
                }
            } else if (isLimitedState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                val statusDescription = currentEvent?.filterChangedStatusDescription
                if (currentEvent != null && statusDescription != null) {
                    title = 2131952243
                    usage = statusDescription.usage
                    limit = currentEvent.limit
                }
            } else if (isBlockedState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue)
                || isPausedState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                // This branch needs only the event, since it sets limit and leaves usage null.
                if (currentEvent != null) {
                    title = 2131952242
                    limit = currentEvent.limit
                }
            } else if (isScheduledState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                || isScheduleLimitState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                val statusDescription = currentEvent?.filterChangedStatusDescription
                if (currentEvent != null && statusDescription != null) {
                    title = 2131952244
                    usage = statusDescription.usage
                    limit = currentEvent.limit
                }
            } else if (isIgnoredState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                || isExpiredState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                || isOfflineState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952245
            }
        }

        // setValue dispatches to observers on every call, and MutableLiveData requires it on the
        // main thread.
        familyRulesState.value = FamilyRulesCardStatusDescriptionData(title, usage, limit)
    }

    /**
     * Publishes a feature-card title and description, with both null when flagA is false or no
     * branch matches.
     */
    private fun updateFeatureCard() {
        val currentEvent = eventFlow.value
        val isGroupIsStatusEnumResultRegularValue = flagC.value == true
        val isGroupIsStatusInternetEnumResultRegularValue = flagB.value == true
        val isEventValue = flagA.value == true

        var title: Int? = null
        var description: Int? = null

        if (isEventValue) {
            // An online event takes precedence over every group-state check below.
            if (currentEvent != null && currentEvent.featureCardIsOnline) {
                // Only isVideoCall == true picks the first title; false selects the second.
                title = when (currentEvent.isVideoCall) {
                    true -> 2131952253
                    else -> 2131952262
                }
                // Description is filled only in this online branch and stays null when the event
                // has no status description.
                description = currentEvent.filterChangedStatusDescription?.typeDescription
            } else if (isBlockedState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue)
                || isOfflineState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952230
            } else if (isPausedState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                && !isExempt(currentEvent)) {
                title = 2131952228
            } else if (isScheduledState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
                || isExpiredState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952238
            } else if (isScheduleLimitState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952237
            } else if (isIgnoredState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
                title = 2131952236
            } else if (!isDisabledState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue)
                && !isExempt(currentEvent)) {
                title = 2131951805
            }
        }

        featureCardState.value = FeatureCardTitleDescriptionData(title, description)
    }

    /**
     * Not gated by flagA; progress is recomputed from the event and flags alone.
     */
    private fun updateProgress() {
        val currentEvent = eventFlow.value
        val isGroupIsStatusEnumResultRegularValue = flagC.value == true
        val isGroupIsStatusInternetEnumResultRegularValue = flagB.value == true

        // These three states force progress to 0.0f; otherwise the event's own progress is used,
        // which is null when there is no event.
        val liveProgress = if (isIgnoredState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
            || isExpiredState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)
            || isOfflineState(isGroupIsStatusInternetEnumResultRegularValue, isGroupIsStatusEnumResultRegularValue, currentEvent)) {
            0.0f
        } else {
            currentEvent?.progress
        }
        progressState.value = liveProgress
    }

}
