/*
 * Backs a family-rules card in a view model. It exposes loading, state, info, action, details,
 * progress, text and count values through LiveData. Its two click handlers send the user to a
 * family-rules dialog or details screen through the navigation use case, then log a matching
 * main_view event. A companion object holds checks that combine boolean flags with an Event's
 * count, schedule and enabled fields, plus static entry points that forward to internal handlers.
 * Nearly every method advances the shared flipIndex and flipCounter, and many first call
 * decryptString, which walks a shared StringDecoder index.
 */
package app.di

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Takes a navigation use case, a credential store used here to track events, and a repository API,
 * and also implements RepositoryApi itself.
 */
class CardStateStore(
    private val accountRepository: ManualNavigationUseCase,
    private val credentialStore: CredentialStore,
    private val repositoryApi: RepositoryApi
) : BaseViewModel(), RepositoryApi {

    private val loadingData: MutableLiveData<Boolean>
    private val cardStateData: MutableLiveData<CardState>
    private val cardState: LiveData<CardState>
    private val cardInfoData: MutableLiveData<CardInfo>
    private val cardActionData: MutableLiveData<CardAction>
    private val cardDetailsData: MutableLiveData<CardDetails>
    private val progressData: MutableLiveData<Float>
    private val progressValue: LiveData<Float>
    private val textData: MutableLiveData<String>
    private val primaryCountData: MutableLiveData<Int>
    private val secondaryCountData: MutableLiveData<Int>

    companion object {
        // Key for decryptString.
        private var progress: Char
        private var itemCount: Char
        private var title: Char
        private var severity: Char

        // Branch counters; the parity of each step picks the path taken.
        private var flipIndex = 1
        // Every assignment to either counter is a sum taken mod 128, so after its first update
        // each stays in 0..127. Most methods read one counter and write the other.
        private var flipCounter = 0

        // Returns true just when all four flags are false: (false, false, false, false) gives
        // true, and any single true gives false. The decoded string is interned and dropped; its
        // length argument is 31 minus the sign of AudioTrack.getMinVolume().
        private fun canStopService(z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean): Boolean {
            val i2 = flipCounter + 99
            flipIndex = i2 % 128
            val i3 = i2 % 2
            val minVolume = AudioTrack.getMinVolume()
            decryptString(charArrayOf(), 31 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()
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

        // True only when event is non-null and its count, truncated by toInt, is zero or below.
        // For example, a count of 0.7 truncates to 0 and gives true. A null event or a null count
        // gives false.
        private fun hasNonPositiveValue(event: Event?): Boolean {
            decryptString(charArrayOf(), 31 - KeyEvent.normalizeMetaState(0)).intern()
            var result = false
            val count: Number?
            if (event != null) {
                val i1 = flipIndex + 35
                flipCounter = i1 % 128
                val i2 = i1 % 2
                count = event.count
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
            // The loop moves StringDecoder.index, which other callers share, so the whole decode
            // runs under StringDecoder.lock. Without the lock, two threads would advance the same
            // index.
            synchronized(StringDecoder.lock) {
                val result = CharArray(charArray.size)
                StringDecoder.index = 0
                val block = CharArray(2)
                // Chars are read at index and index+1 as a pair, so the input array must have an
                // even length.
                while (StringDecoder.index < charArray.size) {
                    block[0] = charArray[StringDecoder.index]
                    block[1] = charArray[StringDecoder.index + 1]
                    // Each block goes through 16 rounds. The second char is reduced first, using
                    // the first char; the first char is then reduced using the updated second
                    // char. v starts at 58224 and drops by 40503 each round, and toChar keeps
                    // every result to 16 bits.
                    var v = 58224
                    var i = 0
                    while (i < 16) {
                        block[1] = (block[1].code - ((block[0].code + v) xor ((block[0].code shl 4) + title.code) xor ((block[0].code ushr 5) + severity.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + v) xor ((block[1].code shl 4) + progress.code) xor ((block[1].code ushr 5) + itemCount.code))).toChar()
                        v -= 40503
                        i++
                    }
                    result[StringDecoder.index] = block[0]
                    result[StringDecoder.index + 1] = block[1]
                    StringDecoder.index += 2
                }
                // Only the first len chars become the string, so len must not exceed the array
                // size.
                decrypted = String(result, 0, len)
            }
            return decrypted
        }

        // This method and the five static methods after it each pass the given store to the
        // matching Internal method. Counter updates run before the call and, in some of them,
        // after it too.
        fun prepareFromUriGuarded(cardStateMachineInput: CardStateStore) {
            val i1 = flipCounter + 97
            flipIndex = i1 % 128
            prepareFromUriInternal(cardStateMachineInput)
            if (i1 % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            val i2 = flipIndex + 17
            flipCounter = i2 % 128
            val i3 = i2 % 2
        }

        fun checkTag(cardStateMachineInput: CardStateStore) {
            val i1 = flipCounter + 73
            flipIndex = i1 % 128
            val i2 = i1 % 2
            val i4 = if (i2 == 0) 1 else 0
            checkTagInternal(cardStateMachineInput)
            if (i4 == 1) {
                val length = (null as Array<Any>?)!!.size
            }
            val i5 = flipIndex + 91
            flipCounter = i5 % 128
            if (i5 % 2 == 0) {
                return
            }
            val i6 = 45 / 0
        }

        fun addItemToQueue(cardStateMachineInput: CardStateStore) {
            val i1 = flipCounter + 87
            flipIndex = i1 % 128
            addItemToQueueInternal(cardStateMachineInput)
            if (i1 % 2 == 0) {
                (null as CardStateStore?)!!.hashCode()
            }
            val i2 = flipCounter + 9
            flipIndex = i2 % 128
            if (i2 % 2 != 0) {
                return
            }
            val length = (null as Array<Any>?)!!.size
        }

        fun playCard(cardStateMachineInput: CardStateStore) {
            val i1 = flipIndex + 41
            flipCounter = i1 % 128
            val i2 = if (i1 % 2 != 0) 92 else 43
            playCardInternal(cardStateMachineInput)
            if (i2 == 92) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        fun prepareSearch(cardStateMachineInput: CardStateStore) {
            val i1 = flipCounter + 9
            flipIndex = i1 % 128
            prepareSearchInternal(cardStateMachineInput)
            if (i1 % 2 == 0) {
                val i2 = 86 / 0
            }
        }

        fun queueTitle(cardStateMachineInput: CardStateStore) {
            val i1 = flipIndex + 41
            flipCounter = i1 % 128
            val i3 = if (i1 % 2 != 0) 88 else 86
            queueTitleInternal(cardStateMachineInput)
            if (i3 != 86) {
                val i4 = 31 / 0
            }
            val i5 = flipCounter + 105
            flipIndex = i5 % 128
            val i6 = i5 % 2
        }

        // True only when z and z2 are both set, the event is non-null, it has no schedule and it
        // is not enabled. A null event yields a null schedule and then false, because the enabled
        // check needs a non-null event.
        private fun shouldCancel(z: Boolean, z2: Boolean, event: Event?): Boolean {
            val i1 = flipIndex + 55
            flipCounter = i1 % 128
            val i2 = i1 % 2
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            decryptString(charArrayOf(), (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 30).intern()
            var result = false
            if (z && z2) {
                val i3 = flipCounter + 57
                flipIndex = i3 % 128
                val schedule: Schedule?
                if (i3 % 2 == 0) {
                    val length = (null as Array<Any>?)!!.size
                }
                if (event != null) {
                    schedule = event.schedule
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
                    if (event != null && !event.enabled) {
                        result = true
                    }
                }
            }
            return result
        }

        // True only when z2 is false, z is true and the event exists with enabled false. For
        // example, (true, false, a disabled event) returns true. If z2 is true, the method skips
        // to false at once; a null event counts as not disabled.
        private fun isFirstOnlyWithDisabledEvent(z: Boolean, z2: Boolean, event: Event?): Boolean {
            val length = PointF.length(0.0f, 0.0f)
            decryptString(charArrayOf(), 31 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).intern()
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
                    disabled = !event.enabled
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

        // True when z is false, z2 is true and event?.schedule is null. That holds both for a null
        // event and for an event without a schedule, so (false, true, null) returns true.
        private fun isNoDefault(z: Boolean, z2: Boolean, event: Event?): Boolean {
            decryptString(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 31).intern()
            val result: Boolean
            result = if (!z && z2 && event?.schedule == null) {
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

        // Returns true only when both flags are false, the same rule canStopService applies to
        // four inputs. The counter parity only picks which length expression goes to
        // decryptString; the answer does not depend on it.
        private fun canSetForeground(z: Boolean, z2: Boolean): Boolean {
            val i1 = flipIndex + 39
            flipCounter = i1 % 128
            val i2 = i1 % 2
            var result = true
            if (i2 != 0) {
                decryptString(charArrayOf(), 112 % (ViewConfiguration.getScrollBarSize() * 127)).intern()
            } else {
                decryptString(charArrayOf(), 31 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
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
    }

    /**
     * Navigation runs before tracking. The event is logged under main_view with the info action
     * name, two null values and false as the last argument.
     */
    fun onFamilyRulesInfoClick() {
        decryptString(charArrayOf(), TextUtils.indexOf("", '0', 0) + 32).intern()
        accountRepository.navigate(NavigationParams(Screen.FAMILY_RULES_CHILD_INFO_DIALOG as Navigator.Destination))
        credentialStore.trackEvent("main_view", "family_rules_card_info_action", null, null, false)
        val i1 = flipCounter + 79
        flipIndex = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Follows the same flow as the info click, but routes to the details view and logs
     * family_rules_card_action. The decoded string's length argument is 30 plus the sign of
     * elapsedRealtime.
     */
    fun onFamilyRulesDetailsClick() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        decryptString(charArrayOf(), (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 30).intern()
        accountRepository.navigate(NavigationParams(Screen.FAMILY_RULES_DETAILS_VIEW as Navigator.Destination))
        credentialStore.trackEvent("main_view", "family_rules_card_action", null, null, false)
        val i1 = flipIndex + 7
        flipCounter = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Frees this store's own resources before handing off to BaseViewModel.release. The counter
     * parity used afterwards is taken before either call.
     */
    override fun release() {
        val i2 = flipCounter + 47
        flipIndex = i2 % 128
        val i1 = if (i2 % 2 == 0) 1 else 0
        releaseResources()
        super.release()
        if (i1 == 1) {
            (null as CardStateStore?)!!.hashCode()
        }
        val i3 = flipIndex + 59
        flipCounter = i3 % 128
        val i4 = i3 % 2
    }

}
