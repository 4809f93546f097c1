/*
 * Derives a status string for a card from three LiveData inputs (the enabled flag, the scheduled
 * flag and the current Event) and posts it to the status LiveData. updateTimerDisplay reads the
 * current values, treating a null flag as false. It then runs a fixed order of predicate checks
 * from the companion object. The first check that matches decides whether the posted text is the
 * formatted schedule time, the formatted remaining time, the placeholder "--:--" or null. Apart
 * from their results, the predicates only update the shared counters in the companion object, so
 * each call shifts the state that later checks see.
 */
package app.di

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Refreshes the status text and holds the checks that decide which event state applies.
class CardStateStore() : BaseViewModel(), StateSource {
    private val repository: CardRepository
    private val delegate: StateSource
    /**
     * Read in updateTimerDisplay as a nullable Event; a null value makes every event-based check
     * return false and can leave the status null.
     */
    private val currentEvent: MutableLiveData<Event>
    /**
     * Only a stored true counts as enabled; null and false both read as false.
     */
    private val enabledState: MutableLiveData<Boolean>
    private val scheduledState: MutableLiveData<Boolean>
    private val cardState: MutableLiveData<CardState>
    private val cardStyle: MutableLiveData<CardStyle>
    private val cardMode: MutableLiveData<CardMode>
    private val progress: MutableLiveData<Float>
    /**
     * Set with postValue, so it may be updated from a background thread and observers see the
     * change later; null is a possible value.
     */
    private val status: MutableLiveData<String>
    private val cardTitle: MutableLiveData<Int>
    private val cardStatus: MutableLiveData<Int>
    private val cardDetail: MutableLiveData<CardDetail>

    companion object {
        // Step counters advanced on every check; their parity picks between the branches below.
        private var stepCounter = 1
        private var stepMirror = 0

        // True only when enabled and scheduled are both true and the event is non-null, active,
        // has a non-null limit and has type BED_TIME; a missing limit returns false early even for
        // an active event.
        private fun isActiveBedTime(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            val step = stepCounter + 49
            stepMirror = step % 128
            var result = false
            if (step % 2 != 0) {
                decodeString(charArrayOf(), 10 shr (ViewConfiguration.getLongPressTimeout() + 51)).intern()
                if (!enabled) {
                    return result
                }
            } else {
                decodeString(charArrayOf(), 31 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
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
                    if (event.type == EventType.BED_TIME) {
                        val resultStep = stepMirror + 5
                        stepCounter = resultStep % 128
                        result = true
                    }
                }
            }
            return result
        }

        // True when enabled and scheduled are true, the event has a non-null limit and its type is
        // DAILY_LIMIT; unlike isActiveBedTime, it does not consult the active flag.
        private fun isDailyLimit(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            var result = false
            decodeString(charArrayOf(), KeyEvent.normalizeMetaState(0) + 31).intern()
            if (enabled && scheduled) {
                val step = stepCounter + 81
                stepMirror = step % 128
                var limit: EventLimit? = null
                if (step % 2 != 0) {
                    throw NullPointerException()
                } else if (event != null) {
                    limit = event.limit
                }
                if (limit != null) {
                    val typeStep = stepMirror + 63
                    stepCounter = typeStep % 128
                    if (event?.type == EventType.DAILY_LIMIT) {
                        result = true
                    }
                }
            }
            // This counter update runs on every path that does not throw, whatever the result.
            val step = stepCounter + 99
            stepMirror = step % 128
            return result
        }

        // True exactly when enabled is true and scheduled is false; no event is needed, so
        // updateTimerDisplay can still reach its remaining-time branch and then fall back to null
        // if the event is missing.
        private fun isUnscheduled(enabled: Boolean, scheduled: Boolean): Boolean {
            val step = stepMirror + 35
            stepCounter = step % 128
            if (step % 2 != 0) {
                decodeString(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 31).intern()
                if (!enabled) {
                    return false
                }
            } else {
                decodeString(charArrayOf(), 90 shl TextUtils.getOffsetBefore("", 0)).intern()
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

        // True when enabled and scheduled are true and the event is non-null and active but has a
        // null limit, which is the opposite case on the limit from the checks that require one.
        private fun isActiveWithoutLimit(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            var result = false
            decodeString(charArrayOf(), 30 - TextUtils.indexOf("", '0', 0)).intern()
            if (enabled) {
                val step = stepMirror + 7
                stepCounter = step % 128
                var limit: EventLimit? = null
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

        // The only check that needs enabled to be false: it returns true when the card is
        // disabled, scheduled is true and the event carries a non-null limit, regardless of the
        // event's type or active flag.
        private fun isLimitedWhileDisabled(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            decodeString(charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31).intern()
            if (!enabled) {
                val step = stepCounter + 5
                stepMirror = step % 128
                if (scheduled) {
                    val limitStep = stepMirror + 59
                    stepCounter = limitStep % 128
                    if (limitStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    var limit: EventLimit? = null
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

        // True when enabled and scheduled are true and the event has a non-null limit but is not
        // active; an active limited event returns false here, leaving it to isDailyLimit if its
        // type is DAILY_LIMIT.
        private fun isInactiveLimited(enabled: Boolean, scheduled: Boolean, event: Event?): Boolean {
            val step = stepCounter + 19
            stepMirror = step % 128
            if (step % 2 == 0) {
                decodeString(charArrayOf(), 30 - TextUtils.indexOf("", '0', 0, 0)).intern()
                if (!enabled) {
                    return false
                }
            } else {
                decodeString(charArrayOf(), TextUtils.indexOf("", '8', 1, 1) + 92).intern()
                if (!enabled) {
                    return false
                }
            }
            if (scheduled) {
                val limit: EventLimit?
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
    }

    /**
     * Picks the status text in a fixed order. If isTimeHidden, isTimeHiddenForEvent or
     * isTimeHiddenForLimit reports true, the placeholder is used. Otherwise a bed-time,
     * limited-while-disabled or inactive-limited match gives the scheduleTime, and a daily-limit,
     * unscheduled or active-without-limit match gives the remainingTime. The order matters because
     * the checks overlap. For example, an enabled, scheduled, inactive DAILY_LIMIT event with a
     * limit passes both isInactiveLimited and isDailyLimit; because isInactiveLimited runs first,
     * it shows scheduleTime rather than remainingTime.
     */
    private fun updateTimerDisplay() {
        decodeString(charArrayOf(), 31 - TextUtils.getOffsetBefore("", 0)).intern()
        val enabledValue = enabledState.value
        var text: String? = null
        // Comparing with true maps a null LiveData value to false, so an unset flag behaves as
        // disabled; scheduled gets the same mapping below.
        val enabled = enabledValue == true
        var scheduledValue = scheduledState.value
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
        val eventValue = currentEvent.value
        val event = eventValue as Event?
        run timeText@{
            run noTime@{
                if (!isTimeHidden(enabled, scheduled, event)) {
                    val step = stepMirror + 19
                    stepCounter = step % 128
                    if (step % 2 == 0) {
                        isTimeHiddenForEvent(enabled, scheduled, event)
                        throw NullPointerException()
                    } else if (isTimeHiddenForEvent(enabled, scheduled, event)) {
                        return@noTime
                    }
                    if (!isTimeHiddenForLimit(enabled, scheduled, event)) {
                        if (!isActiveBedTime(enabled, scheduled, event)
                            && !isLimitedWhileDisabled(enabled, scheduled, event)
                        ) {
                            val inactiveLimited = isInactiveLimited(enabled, scheduled, event)
                            if (!inactiveLimited) {
                                // Kotlin binds && tighter than ||, so this reads as (none of the
                                // three checks match) || event == null, and either case leaves
                                // text null. For example, enabled true, scheduled false and a null
                                // event passes isUnscheduled but still exits here with null.
                                if (!isDailyLimit(enabled, scheduled, event)
                                    && !isUnscheduled(enabled, scheduled)
                                    && !isActiveWithoutLimit(enabled, scheduled, event)
                                    || event == null
                                ) {
                                    return@timeText
                                }
                                val formatStep = stepMirror + 37
                                stepCounter = formatStep % 128
                                text = TimeFormatter.format(event.remainingTime)
                                return@timeText
                            }
                        }
                        // Reached when a bed-time, limited-while-disabled or inactive-limited
                        // check matched; it shows the event's scheduleTime.
                        if (event != null) {
                            val formatStep = stepCounter + 33
                            stepMirror = formatStep % 128
                            if (formatStep % 2 != 0) {
                                text = TimeFormatter.format(event.scheduleTime)
                                throw NullPointerException()
                            }
                            text = TimeFormatter.format(event.scheduleTime)
                        }
                        return@timeText
                    }
                }
            }
            val step = stepMirror + 119
            stepCounter = step % 128
            // Placeholder used whenever a hidden-time check reports true.
            text = "--:--"
        }
        // Posts null as well as real text, so observers of status must accept a null value.
        status.postValue(text)
    }
}
