/*
 * Logs a failure passed to a three-argument suspend callback: invoke takes the Throwable from its
 * second argument, and start builds a fresh logger that holds it and runs invokeSuspend.
 * invokeSuspend posts a generic error event and tracks a key_get_entry event carrying the error
 * text. The companion counters are shared by every instance and advanced on each call by adding a
 * constant modulo 128, and their parity picks between two branches. decode rebuilds a string from
 * the companion character table while holding a shared lock.
 */
package app.di

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class EntryErrorLogger(
    private val entryCache: EntryCache,
    continuation: Continuation<EntryErrorLogger>?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by start before invokeSuspend runs; invokeSuspend casts it to a non-null Throwable, so a
     * null error makes that cast fail.
     */
    private var error: Any? = null

    override fun invokeSuspend(result: Any?): Any? {


        // Steps the shared counters: counterB plus 63, wrapped to 0..127, becomes counterA, so
        // counterB 1 gives 64, and the parity of the unwrapped sum picks the branch.
        val i = counterB + 63
        counterA = i % 128

        if (i % 2 == 0) {

            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // A Result.Failure handed in on resumption is rethrown before anything is posted or
            // tracked.
            if (result is Result.Failure) {

                throw result.exception
            }
        } else {

            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val z = result is Result.Failure

            val i3 = 90 / 0
            if (z) {
                throw (result as Result.Failure).exception
            }
        }



        val e = error as Throwable
        decode(
            byteArrayOf(1, 0, 0, 1, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0),
            intArrayOf(0, 14, 157, 6), true
        ).intern()
        // The generic error category is posted before the tracking call, so observers of
        // errorEvent get it even if tracking throws.
        entryCache.errorEvent().post(ErrorCategory.Generic)
        val message = e.toString()
        val i3 = ErrorData.ErrorCategory.NORMAL
        // The error's toString text becomes the message of NORMAL-category error data attached to
        // the tracked event.
        val errorData = ErrorData("key_get_entry_error", message, i3, "key_get_entry_failed", null)
        entryCache.eventTracker().trackEvent("key_get_entry", null, errorData, true)
        val unit = Unit
        val i4 = counterA + 31
        counterB = i4 % 128
        val i5 = i4 % 2

        return unit
    }

    /**
     * Creates a new logger bound to the given continuation, stores the error on it and runs its
     * body at once with Unit as the result, so the failure checks never fire on this path.
     */
    private fun start(error: Throwable?, continuation: Continuation<*>?): Any? {
        val logger =
            EntryErrorLogger(entryCache, continuation as Continuation<EntryErrorLogger>?)
        logger.error = error
        val outcome = logger.invokeSuspend(Unit)
        val i = counterA + 107
        counterB = i % 128
        if (i % 2 != 0)
            return outcome
        throw NullPointerException()
    }

    /**
     * Only the second argument, cast to Throwable, and the third, the continuation, are used; the
     * first is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = counterA + 23
        counterB = i % 128
        val e = p2 as Throwable?
        val continuation = p3 as Continuation<*>?
        val outcome: Any?
        if (i % 2 == 0) {
            outcome = start(e, continuation)
            val i1 = 81 / 0
        } else {
            outcome = start(e, continuation)
        }
        val i2 = counterA + 77
        counterB = i2 % 128
        if (i2 % 2 != 0)
            return outcome
        val i3 = 85 / 0
        return outcome
    }
    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
        private val table: CharArray = charArrayOf(
            'y', '\u0102', '\u010d', '\u010d', '\u0108', '\u00f8', '\u00fe',
        '\u0105', '\u0101', '\u0106', '\u00fb', '\u00ff', '\u010b', '\u0104'
        )
    }
    // Decodes an obfuscated string constant from the character table.
    private fun decode(bs: ByteArray?, keys: IntArray, z: Boolean): String {
        val s: String
        // The loop index lives in the shared FlagHolder.index, so the lock is held for the whole
        // decode to keep another decode from overwriting it midway.
        synchronized(FlagHolder.lock) {
            // The keys are, in order, the start offset into table, the length, an amount
            // subtracted from each char, and a rotation count.
            val i = keys[0]
            val i1 = keys[1]
            val i2 = keys[2]
            val i3 = keys[3]
            var cs = CharArray(i1)
            System.arraycopy(table, i, cs, 0, i1)
            if (bs != null) {
                val cs1 = CharArray(i1)
                FlagHolder.index = 0
                var c = 0.toChar()
                while (FlagHolder.index < i1) {
                    // Each output char is twice the input char, plus one when bs holds 1 at that
                    // position, minus the previous output char, so every step depends on the one
                    // before.
                    if (bs[FlagHolder.index].toInt() == 1) {
                        cs1[FlagHolder.index] = ((cs[FlagHolder.index].code shl 1) + 1 - c.code).toChar()
                    } else {
                        cs1[FlagHolder.index] = ((cs[FlagHolder.index].code shl 1) - c.code).toChar()
                    }
                    c = cs1[FlagHolder.index]
                    FlagHolder.index++
                }
                cs = cs1
            }
            // Rotates the chars left by i3 positions, so the first i3 chars move to the end.
            if (i3 > 0) {
                val cs1 = CharArray(i1)
                System.arraycopy(cs, 0, cs1, 0, i1)
                val i4 = i1 - i3
                System.arraycopy(cs1, 0, cs, i4, i3)
                System.arraycopy(cs1, i3, cs, 0, i4)
            }
            // Reverses the char order when z is true.
            if (z) {
                val cs1 = CharArray(i1)
                FlagHolder.index = 0
                while (FlagHolder.index < i1) {
                    cs1[FlagHolder.index] = cs[i1 - FlagHolder.index - 1]
                    FlagHolder.index++
                }
                cs = cs1
            }
            // Subtracts keys[2] from every char code.
            if (i2 > 0) {
                FlagHolder.index = 0
                while (FlagHolder.index < i1) {
                    cs[FlagHolder.index] = (cs[FlagHolder.index].code - keys[2]).toChar()
                    FlagHolder.index++
                }
            }
            s = String(cs)
        }
        return s
    }
}
