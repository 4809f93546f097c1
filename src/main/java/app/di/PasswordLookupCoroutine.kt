/*
 * For an autofill entry, posts it to the cache's entry event. When it is a password entry with a
 * non-empty password, looks the password up and collects the results, with an
 * ErrorHandlerCoroutine catch and a SessionRepeatCoroutine collector. invoke goes through start
 * and create to a fresh instance that holds the entry, then runs invokeSuspend. label records the
 * resume point: 0 on the first run and 1 after collection suspends; any other value throws. The
 * companion counters are shared and stepped modulo 128 on each call, and decode turns packed int
 * pairs into a string while holding WordMixer's lock.
 */
package app.di

import android.view.KeyEvent
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class PasswordLookupCoroutine(
    private val entryCache: EntryCache,
    continuation: Continuation<PasswordLookupCoroutine>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set by create and read as a nullable AutofillEntry; a null entry is still posted but skips
     * the lookup.
     */
    private var entry: Any? = null
    /**
     * 0 before the first run, and set to 1 just before collect, so a resumption goes straight to
     * the result check.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {


        // Steps the shared counters: counterA plus 113, wrapped to 0..127, becomes counterB, so
        // counterA 0 gives 113.
        val i = counterA + 113
        counterB = i % 128
        val i1 = i % 2



        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var i2 = 0
        when (label) {
            0 -> {
                // On the first run a Result.Failure is rethrown before the entry is touched.
                if ((if (result is Result.Failure) 1 else i2) == 1) {
                    val i3 = counterB + 13
                    counterA = i3 % 128
                    val i4 = i3 % 2

                    throw (result as Result.Failure).exception
                }
                val entry = this.entry as AutofillEntry?
                decode(
                    intArrayOf(
                        2126825852,
                        486791845,
                        -757331911,
                        2119235612,
                        252196528,
                        -624697418,
                        -874835414,
                        -1978970653
                    ),
                    14 - (KeyEvent.getMaxKeyCode() shr 16)
                ).intern()




                // The entry, even a null one, is posted before its type is checked, so observers
                // hear of entries that trigger no lookup.
                entryCache.entryEvent().post(entry)
                val entryType = if (entry != null) AutofillEntry.EntryType.typeOf(
                    entry.data.type
                ) else null
                // Only entries whose data type maps to Password go on; a null entry or any other
                // type returns true straight away.
                if (entryType == AutofillEntry.EntryType.Password) {
                    val password = entry!!.data.password
                    // i3 is 0 only for a non-null, non-empty password; otherwise it is 1 and the
                    // lookup is skipped.
                    val i3: Int = if (password != null && password.length != 0) 0 else {
                        val i4 = counterA + 49
                        counterB = i4 % 128
                        val i5 = i4 % 2

                        1
                    }
                    if (i3 == 0) {
                        val lookupUseCase = entryCache.lookupUseCase()
                        val password1 = entry.data.password as String
                        val flow1: Flow<Any?> = lookupUseCase.lookup(password1).asFlow()
                        // Exceptions from the lookup flow go to ErrorHandlerCoroutine instead of
                        // reaching the collector.
                        val flow2: Flow<Any?> =
                            flow1.catch(ErrorHandlerCoroutine(null))
                        val block: suspend (Any) -> Boolean = SessionRepeatCoroutine(
                            entryCache,
                            null
                        )
                        val continuation: Continuation<Unit> = this
                        // label is set before collect, so a later resumption of this continuation
                        // enters branch 1.
                        label = 1
                        // When collect returns COROUTINE_SUSPENDED, the marker is passed up so the
                        // caller suspends too; otherwise control falls through to return true.
                        if (flow2.collect(block, continuation) === suspended) {
                            val i4 = counterA + 17
                            counterB = i4 % 128
                            if (i4 % 2 != 0)
                                return suspended
                            val i5 = 20 / 0
                            return suspended
                        }
                    }
                }
            }

            1 -> {
                // On resuming after the suspended collect, a failure is rethrown; otherwise the
                // coroutine finishes with true.
                if ((if (result is Result.Failure) 1 else 0) == 1)
                    throw (result as Result.Failure).exception
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return true
    }

    /**
     * Builds the instance that actually runs: it shares entryCache, takes the caller's
     * continuation and stores the value as its entry.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<Unit> {
        val coroutine = PasswordLookupCoroutine(
            entryCache,
            continuation as Continuation<PasswordLookupCoroutine>?
        )
        coroutine.entry = value
        val created = coroutine as Continuation<Unit>
        val i = counterB + 113
        counterA = i % 128
        val i1 = i % 2
        return created
    }

    private fun start(entry: AutofillEntry?, continuation: Continuation<*>?): Any? {
        val i = counterB + 75
        counterA = i % 128
        val outcome: Any?
        if (i % 2 != 0) {
            outcome = (create(entry, continuation) as PasswordLookupCoroutine).invokeSuspend(Unit)
            val i1 = 46 / 0
        } else {
            outcome = (create(entry, continuation) as PasswordLookupCoroutine).invokeSuspend(Unit)
        }
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {


        val i = counterA + 121
        counterB = i % 128

        val outcome: Any?
        if (i % 2 != 0) {
            outcome = start(
                p1 as AutofillEntry?,
                p2 as Continuation<*>?
            )
        } else {
            outcome = start(
                p1 as AutofillEntry?,
                p2 as Continuation<*>?
            )
            val i1 = 51 / 0
        }
        return outcome
    }
    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
        private val encoded: IntArray = intArrayOf(
            -1078416032, -870661616, 1125826517, 60413874,
            40804263, 1648014912, -1345957849, -315708888,
            2123272324, 652012924, 1751426272, 167458801,
            1656227757, 79732483, 1575621024, 34039327,
            323740522, 494259118
        )
    }





    // Decodes an obfuscated string constant from packed int pairs.
    private fun decode(ints: IntArray, length: Int): String {
        val s: String
        // WordMixer's index, left and right are shared working state, so the lock is held for the
        // whole decode.
        synchronized(WordMixer.lock) {
            val cs = CharArray(4)
            // Each int yields two output chars and length trims the result, so ints needs an even
            // count and length can be at most twice ints.size.
            val cs1 = CharArray(ints.size shl 1)
            // Works on a clone of the companion keys, so the calls below that take keys leave the
            // shared array as it was.
            val keys = encoded.clone() as IntArray
            WordMixer.index = 0
            while (WordMixer.index < ints.size) {
                // Each int splits into its high and low 16 bits; the four chars of a pair are
                // rejoined into the 32-bit left and right halves.
                cs[0] = (ints[WordMixer.index] shr 16).toChar()
                cs[1] = ints[WordMixer.index].toChar()
                cs[2] = (ints[WordMixer.index + 1] shr 16).toChar()
                cs[3] = ints[WordMixer.index + 1].toChar()
                WordMixer.left = (cs[0].code shl 16) + cs[1].code
                WordMixer.right = (cs[2].code shl 16) + cs[3].code
                WordMixer.reverse(keys)
                // Sixteen rounds: left is XORed with a round key, right becomes mix(left) XOR
                // right, and then the halves swap.
                for (i1 in 0..15) {
                    WordMixer.left = WordMixer.left xor keys[i1]
                    WordMixer.right = WordMixer.mix(WordMixer.left) xor WordMixer.right
                    val i2 = WordMixer.left
                    WordMixer.left = WordMixer.right
                    WordMixer.right = i2
                }
                // Undoes the last round's swap, then XORs right with keys[16] and left with
                // keys[17].
                val i1 = WordMixer.left
                WordMixer.left = WordMixer.right
                WordMixer.right = i1
                WordMixer.right = i1 xor keys[16]
                WordMixer.left = WordMixer.left xor keys[17]
                cs[0] = (WordMixer.left ushr 16).toChar()
                cs[1] = WordMixer.left.toChar()
                cs[2] = (WordMixer.right ushr 16).toChar()
                cs[3] = WordMixer.right.toChar()
                WordMixer.reverse(keys)
                // The pair at index i writes chars 2i to 2i+3, so the pair at index 4 fills chars
                // 8 to 11.
                cs1[WordMixer.index shl 1] = cs[0]
                cs1[(WordMixer.index shl 1) + 1] = cs[1]
                cs1[(WordMixer.index shl 1) + 2] = cs[2]
                cs1[(WordMixer.index shl 1) + 3] = cs[3]
                WordMixer.index += 2
            }
            s = String(cs1, 0, length)
        }
        return s
    }
}
