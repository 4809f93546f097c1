package app.di

import android.view.ViewConfiguration
import com.telteno.ucf.pedestal.interfaces.frea.MemberDetails
import kotlin.jvm.internal.Ref

private var flowSeed: Int = 0

private var flowCounter: Int = 1

private var charKeys: CharArray = CharArray(0)

private var useChars: Boolean = true

private var useBytes: Boolean = true

private var salt: Int = 46

internal class MemberFailureHandler(
    private val outcome: Ref.ObjectRef<Result<List<MemberDetails>>>,
    private val running: Ref.BooleanRef
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        val step = flowSeed + 119
        flowCounter = step % 128
        failureHandler(exception)
        // counter parity keeps this branch from being taken
        if (step % 2 == 0) {
            val quotient = 44 / 0
        }
        flowCounter = (flowSeed + 113) % 128
    }

    private fun failureHandler(exception: Exception) {
        // decoded string is only interned and then discarded
        val byteIndices: ByteArray = byteArrayOf()
        val charIndices: CharArray? = null
        val intIndices: IntArray? = null
        val shift: Int = 127 - (ViewConfiguration.getScrollBarSize() shr 8)
        val result = run {
            synchronized(DecodeState2.lock) {
                val table = charKeys
                val bias = salt
                if (useBytes) {
                    val length = byteIndices.size.also { DecodeState2.length = it }
                    val decoded = CharArray(length)
                    DecodeState2.index = 0
                    while (DecodeState2.index < DecodeState2.length) {
                        decoded[DecodeState2.index] = table[byteIndices[DecodeState2.length - 1 - DecodeState2.index] + shift] - bias
                        DecodeState2.index += 1
                    }
                    String(decoded)
                } else {
                    if (useChars) {
                        val length = charIndices!!.size.also { DecodeState2.length = it }
                        val decoded = CharArray(length)
                        DecodeState2.index = 0
                        while (DecodeState2.index < DecodeState2.length) {
                            decoded[DecodeState2.index] = table[charIndices[DecodeState2.length - 1 - DecodeState2.index].code - shift] - bias
                            DecodeState2.index += 1
                        }
                        String(decoded)
                    } else {
                        val length = intIndices!!.size.also { DecodeState2.length = it }
                        val decoded = CharArray(length)
                        DecodeState2.index = 0
                        while (DecodeState2.index < DecodeState2.length) {
                            decoded[DecodeState2.index] = table[intIndices[DecodeState2.length - 1 - DecodeState2.index] - shift] - bias
                            DecodeState2.index += 1
                        }
                        String(decoded)
                    }
                }
            }
        }.intern()

        outcome.element = Result.Failure(exception) as Result<List<MemberDetails>>
        running.element = false

        val step = flowSeed + 79
        flowCounter = step % 128
        // counter parity keeps this branch from being taken
        if (step % 2 == 0) {
            val length = (null as Array<*>).size
        }
    }
}
