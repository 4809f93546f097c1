/*
 * Exposes read-only LiveData values through getter methods and keeps, in a private companion
 * object, handlers that either post observed results into the store's MediatorLiveData fields or
 * call resetState, clearPending, stopPlayback or startPlayback on a given store. Every getter and
 * handler also moves two counters, sequence and lastSequence, setting one from the other plus a
 * constant modulo 128. Where a method branches, the parity of the new value picks the branch. The
 * counters live in the companion object, so all instances share them, and the order of calls
 * across instances decides which branch each call takes.
 */
package app.di

import androidx.lifecycle.LiveData
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState
import androidx.lifecycle.MediatorLiveData

// Holds the card's LiveData state and the handlers for the results and changes it observes.
class CardStateStore : BaseViewModel(), GroupStatusSource {

    private val manualNavigation: ManualNavigationUseCase
    private val groupStatus: GroupStatusSource

    private val readyFlag: MediatorLiveData<Boolean>
    private val metadataFlag: MediatorLiveData<Boolean>
    private val shuffleFlag: MediatorLiveData<Boolean>
    private val subscriptionFlag: MediatorLiveData<Boolean>
    private val expiredFlag: MediatorLiveData<Boolean>
    private val titleData: MediatorLiveData<FeatureCardTitleDescriptionData>

    private val cardStatus: LiveData<CardStatus>

    /**
     * Each of these MediatorLiveData fields is paired with a LiveData field of the same type, and
     * the public getters hand out only the LiveData side.
     */
    private val repeatModeFlow: MediatorLiveData<RemainingTimeMode>
    private val repeatModeLive: LiveData<RemainingTimeMode>

    private val volumeFlow: MediatorLiveData<Float>
    private val volumeLive: LiveData<Float>

    private val titleFlow: MediatorLiveData<String>
    private val titleLive: LiveData<String>

    private val queueFlow: MediatorLiveData<Int>
    private val queueLive: LiveData<Int>

    private val positionLive: LiveData<Int>

    private val familyRulesFlow: MediatorLiveData<FamilyRulesCardStatusDescriptionData>
    private val familyRulesLive: LiveData<FamilyRulesCardStatusDescriptionData>

    /**
     * Sets sequence from lastSequence twice, the second value replacing the first. From the
     * initial counters (lastSequence 0) it gives 9 and then 47, which is odd, so repeatModeLive is
     * returned.
     */
    fun getRepeatMode(): LiveData<RemainingTimeMode> {
        sequence = (lastSequence + 9) % 128
        sequence % 2
        val data = repeatModeLive
        sequence = (lastSequence + 47) % 128
        if (sequence % 2 == 0) {
            null!!.hashCode()
        }
        return data
    }

    /**
     * The branch flips with lastSequence's parity because 37 is odd: from lastSequence 0, sequence
     * becomes 37 and the odd branch returns volumeLive.
     */
    fun getVolume(): LiveData<Float> {
        sequence = (lastSequence + 37) % 128
        val data: LiveData<Float>
        if (sequence % 2 != 0) {
            data = volumeLive
        } else {
            data = volumeLive
            null!!.hashCode()
        }
        return data
    }

    /**
     * Writes lastSequence from sequence twice, the second value replacing the first. With sequence
     * 1 that gives 32 and then 18, which is even, so titleLive is returned.
     */
    fun getTitle(): LiveData<String> {
        lastSequence = (sequence + 31) % 128
        lastSequence % 2
        val data = titleLive
        lastSequence = (sequence + 17) % 128
        if (lastSequence % 2 != 0) {
            null!!.hashCode()
        }
        return data
    }

    /**
     * From sequence 1, lastSequence becomes 78, so the even branch is taken. lastSequence is then
     * overwritten with 72.
     */
    fun getQueue(): LiveData<Int> {
        lastSequence = (sequence + 77) % 128
        val data: LiveData<Int>
        if (lastSequence % 2 != 0) {
            data = queueLive
            93 / 0
        } else {
            data = queueLive
        }
        lastSequence = (sequence + 71) % 128
        lastSequence % 2
        return data
    }

    /**
     * Has no branch and returns positionLive on every call, while still advancing both counters in
     * turn.
     */
    fun getPosition(): LiveData<Int> {
        sequence = (lastSequence + 39) % 128
        sequence % 2
        val data = positionLive
        lastSequence = (sequence + 45) % 128
        lastSequence % 2
        return data
    }

    /**
     * Shows the wraparound: from sequence 1, lastSequence becomes 62, then sequence becomes (62 +
     * 83) % 128 = 17, which is odd, so familyRulesLive is returned.
     */
    fun getFamilyRules(): LiveData<FamilyRulesCardStatusDescriptionData> {
        lastSequence = (sequence + 61) % 128
        lastSequence % 2
        val data = familyRulesLive
        sequence = (lastSequence + 83) % 128
        if (sequence % 2 == 0) {
            null!!.hashCode()
        }
        return data
    }

    private companion object {
        // Running counters whose parity selects the branches below.
        private var sequence = 1
        /**
         * Both counters stay within 0 to 127, because they start non-negative and are only ever
         * set to a non-negative value plus a positive constant, reduced modulo 128.
         */
        private var lastSequence = 0

        /**
         * The success lambda passes each stats value to appControlStatsOf(store).post, and the
         * handler and action objects go to handle as its second and third arguments. The counter
         * update runs after handle returns.
         */
        private fun observeAppControl(store: CardStateStore, result: Result) {
            result.handle({ stats ->
                appControlStatsOf(store).post(stats)
            }, SetForegroundExceptionHandler.handler, StopServiceUnitActionAlt.action)
            val next = (lastSequence + 47) % 128
            sequence = next
            next % 2
        }

        private fun observeSubscriptionState(store: CardStateStore, result: Result) {
            result.handle({ state ->
                val isActive = state != ServiceState.Expired && state != ServiceState.Suspended
                val stateValue = isActive
                val current = subscriptionFlagOf(store).data
                // A field that has never been set is read as null, so the first result always
                // posts, for example true compared with null. Later results post only when the
                // value changes, which avoids repeat emissions.
                if (stateValue != (if (current == LiveData.NOT_SET) null else current)) {
                    subscriptionFlagOf(store).post(isActive)
                }
            }, StopServiceExceptionHandler.handler, SetForegroundUnitAction.action)
            val next = (sequence + 81) % 128
            lastSequence = next
            next % 2
        }

        /**
         * From lastSequence 0, check is 51, which is odd, so the method returns normally after
         * posting through readyFlagOf(store).
         */
        private fun observeSessionReady(store: CardStateStore, result: Result) {
            result.handle({ value ->
                readyFlagOf(store).post(value)
            }, ThirdExceptionHandler.handler, StopServiceUnitActionC.action)
            val check = (lastSequence + 51) % 128
            sequence = check
            if (check % 2 == 0) {
                null!!.hashCode()
            }
        }

        /**
         * Posts each result through metadataFlagOf(store), then derives lastSequence from
         * sequence.
         */
        private fun observeMetadata(store: CardStateStore, result: Result) {
            result.handle({ value ->
                metadataFlagOf(store).post(value)
            }, SecondExceptionHandler.handler, StopServiceUnitActionB.action)
            lastSequence = (sequence + 33) % 128
            lastSequence % 2
        }

        /**
         * From lastSequence 0, check is 101, which is odd, so resetState is called directly.
         */
        private fun prepareSession(store: CardStateStore) {
            val check = (lastSequence + 101) % 128
            sequence = check
            if (check % 2 != 0) {
                store.resetState()
            } else {
                try {
                    store.resetState()
                } catch (exception: Exception) {
                    throw exception
                }
                93 / 0
            }
        }

        /**
         * Calls resetState unconditionally, between two counter updates that have no branch.
         */
        private fun playFromUriAction(store: CardStateStore) {
            sequence = (lastSequence + 37) % 128
            sequence % 2
            store.resetState()
            lastSequence = (sequence + 55) % 128
            lastSequence % 2
        }

        private fun resetStateOnChange(store: CardStateStore) {
            lastSequence = (sequence + 35) % 128
            lastSequence % 2
            // The catch rethrows the same exception, so failures from the store call propagate
            // unchanged, as in the other wrappers below.
            try {
                store.resetState()
            } catch (exception: Exception) {
                throw exception
            }
            sequence = (lastSequence + 79) % 128
            sequence % 2
        }

        /**
         * Matches resetStateOnChange except for the constants, so the two leave the counters at
         * different values.
         */
        private fun resetStateOnUpdate(store: CardStateStore) {
            lastSequence = (sequence + 83) % 128
            lastSequence % 2
            try {
                store.resetState()
            } catch (exception: Exception) {
                throw exception
            }
            sequence = (lastSequence + 87) % 128
            sequence % 2
        }

        /**
         * From sequence 1, lastSequence becomes 64 and sequence becomes (64 + 113) % 128 = 49,
         * which is odd, so the method ends after clearPending.
         */
        private fun skipPrevious(store: CardStateStore) {
            try {
                lastSequence = (sequence + 63) % 128
                lastSequence % 2
            } catch (exception: Exception) {
                throw exception
            }
            store.clearPending()
            try {
                sequence = (lastSequence + 113) % 128
                if (sequence % 2 == 0) {
                    null!!.hashCode()
                }
            } catch (exception: Exception) {
                throw exception
            }
        }

        /**
         * The second update rebuilds lastSequence from sequence rather than from its own earlier
         * value. From sequence 1 that gives 78 and then 68, which is even.
         */
        private fun clearPendingOnUpdate(store: CardStateStore) {
            lastSequence = (sequence + 77) % 128
            lastSequence % 2
            try {
                store.clearPending()
            } catch (exception: Exception) {
                throw exception
            }
            lastSequence = (sequence + 67) % 128
            if (lastSequence % 2 != 0) {
                68 / 0
            }
        }

        /**
         * From lastSequence 0, sequence becomes 89 and lastSequence becomes (89 + 91) % 128 = 52,
         * which is even.
         */
        private fun reloadState(store: CardStateStore) {
            try {
                sequence = (lastSequence + 89) % 128
                sequence % 2
            } catch (exception: Exception) {
                throw exception
            }
            store.clearPending()
            try {
                lastSequence = (sequence + 91) % 128
                if (lastSequence % 2 != 0) {
                    null!!.hashCode()
                }
            } catch (exception: Exception) {
                throw exception
            }
        }

        /**
         * From lastSequence 0, sequence is 105, which is odd, so clearPending runs inside the try
         * block. sequence is then recomputed from the unchanged lastSequence.
         */
        private fun clearPendingOnChange(store: CardStateStore) {
            sequence = (lastSequence + 105) % 128
            if (sequence % 2 != 0) {
                try {
                    store.clearPending()
                } catch (exception: Exception) {
                    throw exception
                }
            } else {
                store.clearPending()
                null!!.hashCode()
            }
            sequence = (lastSequence + 41) % 128
            sequence % 2
        }

        /**
         * From lastSequence 0, sequence is 17, which is odd, so stopPlayback runs in the inner
         * try.
         */
        private fun stopPlaybackOnChange(store: CardStateStore) {
            try {
                sequence = (lastSequence + 17) % 128
                if (sequence % 2 != 0) {
                    try {
                        store.stopPlayback()
                    } catch (exception: Exception) {
                        throw exception
                    }
                } else {
                    store.stopPlayback()
                    20 / 0
                }
            } catch (exception: Exception) {
                throw exception
            }
        }

        /**
         * Sets sequence from lastSequence twice, the second write replacing the first, with
         * stopPlayback called in between.
         */
        private fun refreshQueue(store: CardStateStore) {
            sequence = (lastSequence + 107) % 128
            try {
                sequence % 2
            } catch (exception: Exception) {
                throw exception
            }
            store.stopPlayback()
            sequence = (lastSequence + 101) % 128
            sequence % 2
        }

        /**
         * Calls stopPlayback between two writes of lastSequence, both derived from sequence.
         */
        private fun updateFlags(store: CardStateStore) {
            lastSequence = (sequence + 107) % 128
            lastSequence % 2
            try {
                store.stopPlayback()
            } catch (exception: Exception) {
                throw exception
            }
            lastSequence = (sequence + 19) % 128
            lastSequence % 2
        }

        /**
         * From lastSequence 0, sequence is 35, which is odd, so startPlayback is called inside the
         * try block.
         */
        private fun startPlaybackOnChange(store: CardStateStore) {
            sequence = (lastSequence + 35) % 128
            if (sequence % 2 != 0) {
                try {
                    store.startPlayback()
                } catch (exception: Exception) {
                    throw exception
                }
            } else {
                store.startPlayback()
                null!!.hashCode()
            }
        }

        /**
         * From sequence 1, lastSequence is 70, which is even, so startPlayback is called in the
         * else branch.
         */
        private fun startPlaybackOnUpdate(store: CardStateStore) {
            try {
                lastSequence = (sequence + 69) % 128
                if (lastSequence % 2 != 0) {
                    try {
                        store.startPlayback()
                    } catch (exception: Exception) {
                        throw exception
                    }
                    null!!.hashCode()
                } else {
                    store.startPlayback()
                }
            } catch (exception: Exception) {
                throw exception
            }
        }

        /**
         * From sequence 1, lastSequence is 44, which is even, so startPlayback is called alone.
         * sequence then becomes 53.
         */
        private fun updateExtras(store: CardStateStore) {
            lastSequence = (sequence + 43) % 128
            if (lastSequence % 2 == 0) {
                store.startPlayback()
            } else {
                store.startPlayback()
                39 / 0
            }
            sequence = (lastSequence + 9) % 128
            sequence % 2
        }
    }
}
