/*
 * Exposes one static wrapper per private media-controller helper. Each wrapper advances two
 * companion-level counters, calls its helper with the given store, and may then throw depending on
 * the counters' parity. The counters live in the companion object, so every wrapper and both
 * overrides share the same pair across all stores, and whether a call throws depends on the order
 * of all earlier calls. The class also implements GroupStatusSource by forwarding
 * observeGroupStatus and refreshGroupStatus to the injected groupStatusSource, stepping the same
 * counters on the way.
 */
package app.di

import androidx.lifecycle.LiveData

// This is the last section of CardStateStore. It holds the companion wrappers around the
// private helpers, plus the overrides that forward to the group status source.
// Signatures of the members from other sections that this part calls:
// private fun prepare(store: CardStateStore)
// private fun playFromUri(store: CardStateStore)
// private fun prepareFromMediaId(store: CardStateStore)
// private fun previous(store: CardStateStore)
// private fun IMediaControllerCallbackStub(store: CardStateStore)
// private fun addQueueItemAt(store: CardStateStore)
// private fun IMediaControllerCallbackStubProxy(store: CardStateStore)
// private fun getFlags(store: CardStateStore)
// private fun fastForward(store: CardStateStore)
// private fun adjustVolume(store: CardStateStore)
// private fun getExtras(store: CardStateStore)
// private fun getLaunchPendingIntent(store: CardStateStore)
// private fun getPlaybackState(store: CardStateStore)
// private fun getQueue(store: CardStateStore)
// private fun getPackageName(store: CardStateStore)
// private fun getMetadata(store: CardStateStore)
// private fun getRatingType(store: CardStateStore)
// private fun getVolumeAttributes(store: CardStateStore)
// private fun getShuffleMode(store: CardStateStore)
// private fun getRepeatMode(store: CardStateStore)
// private fun isShuffleModeEnabledRemoved(store: CardStateStore)
// private fun pause(store: CardStateStore)
// private fun isCaptioningEnabled(store: CardStateStore)
// private fun next(store: CardStateStore)
// private fun isTransportControlEnabled(store: CardStateStore)
// private fun playFromSearch(store: CardStateStore)
// private fun playFromMediaId(store: CardStateStore)
class CardStateStore(
    private val serviceHolder: ServiceHolderEFactoryA,
    private val accountNavigation: ManualNavigationUseCase,
    private val eventTracker: EventTracker,
    private val groupStatusSource: GroupStatusSource,
) : BaseViewModel(), GroupStatusSource {

    companion object {
        private var firstKeyChar: Char = '\u0000'
        private var secondKeyChar: Char = '\u0000'
        private var thirdKeyChar: Char = '\u0000'
        private var fourthKeyChar: Char = '\u0000'

        // Counters stepped by every wrapper; some parities end in a deliberate exception.
        private var primaryCounter: Int = 1
        /**
         * Every update below stores a sum modulo 128, and only positive constants are added, so
         * from 1 and 0 both counters stay in 0..127. Since 128 is even, the stored value keeps the
         * parity of the sum that each branch test checks.
         */
        private var secondaryCounter: Int = 0

        /**
         * Overwrites the four zero defaults with fixed values and touches neither counter.
         */
        @JvmStatic
        internal fun initKeys() {
            firstKeyChar = '\ub3fa'
            secondKeyChar = '\u6276'
            thirdKeyChar = '\ub4b6'
            fourthKeyChar = '\uebfd'
        }

        /**
         * From the starting values, and if playFromUri leaves the counters alone: first = 1 + 13 =
         * 14, so secondaryCounter = 14. Then second = 14 + 19 = 33 becomes primaryCounter, and 33
         * is odd, so the call returns normally. An even second would end in an ArithmeticException
         * after playFromUri had already run.
         */
        @JvmStatic
        fun runPlayFromUri(store: CardStateStore) {
            val first = primaryCounter + 13
            secondaryCounter = first % 128
            playFromUri(store)
            val second = secondaryCounter + 19
            primaryCounter = second % 128
            if (second % 2 == 0) {
                29 / 0
            }
        }

        /**
         * Both updates write secondaryCounter from primaryCounter, so the second overwrites the
         * first. With primaryCounter = 1 it becomes 94 and then 116, and this wrapper never throws
         * on its own.
         */
        @JvmStatic
        fun runPrepareFromMediaId(store: CardStateStore) {
            val first = primaryCounter + 93
            secondaryCounter = first % 128
            prepareFromMediaId(store)
            val second = primaryCounter + 115
            secondaryCounter = second % 128
        }

        /**
         * Returns after getPackageName when second is odd. Otherwise the !! on a null receiver
         * throws a NullPointerException before superHashCode is entered.
         */
        @JvmStatic
        fun runGetPackageName(store: CardStateStore) {
            val first = primaryCounter + 7
            secondaryCounter = first % 128
            getPackageName(store)
            val second = secondaryCounter + 53
            primaryCounter = second % 128
            if (second % 2 != 0) {
                return
            }
            (null as CardStateStore?)!!.superHashCode()
        }

        /**
         * Parity is taken before the helper runs, so an odd first throws only after
         * isCaptioningEnabled has finished, and the final update is skipped. From primaryCounter =
         * 1, first is 82, which is even, so secondaryCounter ends at 60.
         */
        @JvmStatic
        fun runIsCaptioningEnabled(store: CardStateStore) {
            val first = primaryCounter + 81
            secondaryCounter = first % 128
            val odd = first % 2 != 0
            isCaptioningEnabled(store)
            if (odd) {
                57 / 0
            }
            val second = primaryCounter + 59
            secondaryCounter = second % 128
        }

        /**
         * There are two separate checks: an even first throws a NullPointerException right after
         * getExtras, and otherwise an even second does. The call returns only when both sums are
         * odd.
         */
        @JvmStatic
        fun runGetExtras(store: CardStateStore) {
            val first = secondaryCounter + 83
            primaryCounter = first % 128
            val even = first % 2 == 0
            getExtras(store)
            if (even) {
                (null as Array<Any?>?)!!.size
            }
            val second = secondaryCounter + 1
            primaryCounter = second % 128
            if (second % 2 != 0) {
                return
            }
            (null as CardStateStore?)!!.superHashCode()
        }

        /**
         * Both branches call isShuffleModeEnabledRemoved exactly once, and the odd branch then
         * throws. The even path can still throw if secondaryCounter + 11 is even.
         */
        @JvmStatic
        fun runIsShuffleModeEnabledRemoved(store: CardStateStore) {
            val first = primaryCounter + 59
            secondaryCounter = first % 128
            if (first % 2 == 0) {
                isShuffleModeEnabledRemoved(store)
            } else {
                isShuffleModeEnabledRemoved(store)
                (null as Array<Any?>?)!!.size
            }
            val second = secondaryCounter + 11
            primaryCounter = second % 128
            if (second % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        /**
         * Here an even first throws ArithmeticException after getPlaybackState, while an odd first
         * falls through to update secondaryCounter.
         */
        @JvmStatic
        fun runGetPlaybackState(store: CardStateStore) {
            val first = secondaryCounter + 9
            primaryCounter = first % 128
            if (first % 2 == 0) {
                getPlaybackState(store)
                74 / 0
            } else {
                getPlaybackState(store)
            }
            val second = primaryCounter + 81
            secondaryCounter = second % 128
        }

        /**
         * Throws a NullPointerException after the helper when secondaryCounter + 63 is even, that
         * is, when secondaryCounter is odd.
         */
        @JvmStatic
        fun runCallbackStubProxy(store: CardStateStore) {
            val first = secondaryCounter + 63
            primaryCounter = first % 128
            val even = first % 2 == 0
            IMediaControllerCallbackStubProxy(store)
            if (even) {
                (null as CardStateStore?)!!.superHashCode()
            }
        }

        /**
         * Throws after playFromMediaId when secondaryCounter is odd, because that makes the sum
         * with 13 even.
         */
        @JvmStatic
        fun runPlayFromMediaId(store: CardStateStore) {
            val first = secondaryCounter + 13
            primaryCounter = first % 128
            val even = first % 2 == 0
            playFromMediaId(store)
            if (even) {
                (null as Array<Any?>?)!!.size
            }
        }

        /**
         * With primaryCounter = 1, and if next leaves the counters alone: first = 42, which is
         * even, so next runs without the throw. Then second = 42 + 107 = 149, primaryCounter
         * becomes 21, and 149 is odd, so the call returns.
         */
        @JvmStatic
        fun runNext(store: CardStateStore) {
            val first = primaryCounter + 41
            secondaryCounter = first % 128
            if (first % 2 != 0) {
                next(store)
                (null as CardStateStore?)!!.superHashCode()
            } else {
                next(store)
            }
            val second = secondaryCounter + 107
            primaryCounter = second % 128
            if (second % 2 != 0) {
                return
            }
            (null as Array<Any?>?)!!.size
        }

        /**
         * Both writes go to primaryCounter, so only the second value survives. The wrapper throws
         * after getFlags when secondaryCounter + 27 is even.
         */
        @JvmStatic
        fun runGetFlags(store: CardStateStore) {
            val first = secondaryCounter + 25
            primaryCounter = first % 128
            getFlags(store)
            val second = secondaryCounter + 27
            primaryCounter = second % 128
            if (second % 2 == 0) {
                81 / 0
            }
        }

        /**
         * There is no parity test here, so the wrapper only steps the counters around prepare.
         */
        @JvmStatic
        fun runPrepare(store: CardStateStore) {
            val first = primaryCounter + 123
            secondaryCounter = first % 128
            prepare(store)
            val second = secondaryCounter + 109
            primaryCounter = second % 128
        }

        /**
         * Same shape as runPrepare: two counter updates around playFromSearch and no throw of its
         * own.
         */
        @JvmStatic
        fun runPlayFromSearch(store: CardStateStore) {
            val first = primaryCounter + 37
            secondaryCounter = first % 128
            playFromSearch(store)
            val second = secondaryCounter + 107
            primaryCounter = second % 128
        }

        /**
         * Throws ArithmeticException after getRatingType when secondaryCounter is odd, which makes
         * the sum with 103 even.
         */
        @JvmStatic
        fun runGetRatingType(store: CardStateStore) {
            val first = primaryCounter + 55
            secondaryCounter = first % 128
            getRatingType(store)
            val second = secondaryCounter + 103
            primaryCounter = second % 128
            if (second % 2 == 0) {
                6 / 0
            }
        }

        /**
         * The first write to primaryCounter is overwritten before any test reads it, so the throw
         * depends only on secondaryCounter + 29 being even.
         */
        @JvmStatic
        fun runPrevious(store: CardStateStore) {
            val first = secondaryCounter + 45
            primaryCounter = first % 128
            previous(store)
            val second = secondaryCounter + 29
            primaryCounter = second % 128
            if (second % 2 == 0) {
                0 / 0
            }
        }

        /**
         * An odd primaryCounter + 27 throws after getMetadata. From primaryCounter = 1 the sum is
         * 28, so the call returns normally.
         */
        @JvmStatic
        fun runGetMetadata(store: CardStateStore) {
            val first = primaryCounter + 27
            secondaryCounter = first % 128
            val odd = first % 2 != 0
            getMetadata(store)
            if (odd) {
                (null as Array<Any?>?)!!.size
            }
        }

        /**
         * Both writes go to secondaryCounter, leaving it at primaryCounter + 13 modulo 128, and
         * nothing here throws.
         */
        @JvmStatic
        fun runPause(store: CardStateStore) {
            val first = primaryCounter + 5
            secondaryCounter = first % 128
            pause(store)
            val second = primaryCounter + 13
            secondaryCounter = second % 128
        }

        /**
         * secondaryCounter ends as primaryCounter + 49 modulo 128, and nothing here throws.
         */
        @JvmStatic
        fun runFastForward(store: CardStateStore) {
            val first = primaryCounter + 83
            secondaryCounter = first % 128
            fastForward(store)
            val second = primaryCounter + 49
            secondaryCounter = second % 128
        }

        /**
         * Throws after getQueue whenever primaryCounter is even, because the sum with 11 is then
         * odd.
         */
        @JvmStatic
        fun runGetQueue(store: CardStateStore) {
            val first = primaryCounter + 11
            secondaryCounter = first % 128
            val odd = first % 2 != 0
            getQueue(store)
            if (odd) {
                (null as Array<Any?>?)!!.size
            }
        }

        /**
         * Throws after the helper when secondaryCounter is odd, since the sum with 117 is then
         * even.
         */
        @JvmStatic
        fun runGetLaunchPendingIntent(store: CardStateStore) {
            val first = secondaryCounter + 117
            primaryCounter = first % 128
            val even = first % 2 == 0
            getLaunchPendingIntent(store)
            if (even) {
                (null as CardStateStore?)!!.superHashCode()
            }
        }

        /**
         * An odd first throws ArithmeticException right after addQueueItemAt. An even first
         * reaches the second test and returns only when secondaryCounter + 47 is odd.
         */
        @JvmStatic
        fun runAddQueueItemAt(store: CardStateStore) {
            val first = primaryCounter + 89
            secondaryCounter = first % 128
            if (first % 2 == 0) {
                addQueueItemAt(store)
            } else {
                addQueueItemAt(store)
                60 / 0
            }
            val second = secondaryCounter + 47
            primaryCounter = second % 128
            if (second % 2 != 0) {
                return
            }
            (null as CardStateStore?)!!.superHashCode()
        }

        /**
         * The test is inverted compared with runNext: here an even second returns and an odd
         * second throws a NullPointerException.
         */
        @JvmStatic
        fun runGetRepeatMode(store: CardStateStore) {
            val first = primaryCounter + 49
            secondaryCounter = first % 128
            getRepeatMode(store)
            val second = primaryCounter + 65
            secondaryCounter = second % 128
            if (second % 2 == 0) {
                return
            }
            (null as Array<Any?>?)!!.size
        }

        /**
         * Throws after getShuffleMode when primaryCounter is even, which makes the sum with 31
         * odd.
         */
        @JvmStatic
        fun runGetShuffleMode(store: CardStateStore) {
            val first = primaryCounter + 31
            secondaryCounter = first % 128
            val odd = first % 2 != 0
            getShuffleMode(store)
            if (odd) {
                (null as CardStateStore?)!!.superHashCode()
            }
        }

        /**
         * There is no throw here; secondaryCounter ends as the freshly written primaryCounter plus
         * 59, modulo 128.
         */
        @JvmStatic
        fun runCallbackStub(store: CardStateStore) {
            val first = secondaryCounter + 25
            primaryCounter = first % 128
            IMediaControllerCallbackStub(store)
            val second = primaryCounter + 59
            secondaryCounter = second % 128
        }

        /**
         * Returns when secondaryCounter + 87 is odd. Otherwise it ends in ArithmeticException
         * after isTransportControlEnabled has run.
         */
        @JvmStatic
        fun runIsTransportControlEnabled(store: CardStateStore) {
            val first = secondaryCounter + 119
            primaryCounter = first % 128
            isTransportControlEnabled(store)
            val second = secondaryCounter + 87
            primaryCounter = second % 128
            if (second % 2 != 0) {
                return
            }
            54 / 0
        }

        /**
         * Throws only when secondaryCounter is odd, which makes first even, and only after
         * getVolumeAttributes has returned.
         */
        @JvmStatic
        fun runGetVolumeAttributes(store: CardStateStore) {
            val first = secondaryCounter + 23
            primaryCounter = first % 128
            if (first % 2 != 0) {
                getVolumeAttributes(store)
            } else {
                getVolumeAttributes(store)
                58 / 0
            }
        }

        /**
         * adjustVolume runs once on both paths. An even primaryCounter + 47 returns, and an odd
         * one throws ArithmeticException.
         */
        @JvmStatic
        fun runAdjustVolume(store: CardStateStore) {
            val first = primaryCounter + 47
            secondaryCounter = first % 128
            if (first % 2 == 0) {
                adjustVolume(store)
                return
            }
            adjustVolume(store)
            28 / 0
        }
    }

    /**
     * When secondaryCounter + 69 is even, the source is still queried, but the division throws
     * ArithmeticException before data is returned.
     */
    override fun observeGroupStatus(): LiveData<GroupStatus> {
        val first = secondaryCounter + 69
        primaryCounter = first % 128
        if (first % 2 != 0) {
            return groupStatusSource.observeGroupStatus()
        }
        val data = groupStatusSource.observeGroupStatus()
        73 / 0
        return data
    }

    /**
     * Forwards to the injected source, then throws a NullPointerException when secondaryCounter +
     * 123 is even.
     */
    override fun refreshGroupStatus() {
        val first = primaryCounter + 9
        secondaryCounter = first % 128
        groupStatusSource.refreshGroupStatus()
        val second = secondaryCounter + 123
        primaryCounter = second % 128
        if (second % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Calls the inherited hashCode rather than any override in this class. The wrappers reach it
     * only through !! on null, which throws before the call.
     */
    private fun superHashCode(): Int = super.hashCode()
}
