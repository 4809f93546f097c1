package app.di

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.jvm.internal.SuspendLambda

/** (Moved verbatim out of EntryCache: a decompiled coroutine body.) */
class LabelTextContinuation(completion: Continuation<Any?>?) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        decode((ViewConfiguration.getFadingEdgeLength() shr 16).toByte(), Color.blue(0) - 24, SystemClock.uptimeMillis().compareTo(0L) + 2055535205, TextUtils.getOffsetBefore("", 0).toShort(), Color.rgb(0, 0, 0) + 1537718613).intern()

        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p2 as Throwable, p3 as Continuation<Any?>?)
    }

    private fun invoke(throwable: Throwable, completion: Continuation<Any?>?): Any? {
        return LabelTextContinuation(completion).invokeSuspend(Unit)
    }

    private companion object {
        private var xorMask = -2055535120
        private val byteData: ByteArray? = ByteArray(0)
        private val shortData: ShortArray? = null
        private var baseIndex = -1520941397
        private var offset = 38

        // Rebuilds a string from running char deltas read backwards from the data table.
        private fun decode(mask: Byte, length: Int, first: Int, delta: Short, start: Int): String {
            return synchronized(DecodeState.lock) {
                val res = StringBuilder()
                var lengthByte = length + offset
                val useByteArray = lengthByte == -1
                if (useByteArray) {
                    if (byteData != null) lengthByte = (byteData[baseIndex + start] + offset).toByte().toInt()
                    else lengthByte = (shortData!![baseIndex + start] + offset).toShort().toInt()
                }
                if (lengthByte > 0) {
                    DecodeState.pos = start + lengthByte - 2 + baseIndex + if (useByteArray) 1 else 0
                    DecodeState.mask = mask.toInt()
                    DecodeState.current = (first + xorMask).toChar()
                    res.append(DecodeState.current)
                    DecodeState.previous = DecodeState.current
                    DecodeState.counter = 1
                    while (DecodeState.counter < lengthByte) {
                        if (byteData != null) {
                            val b = byteData[DecodeState.pos--]
                            DecodeState.current = (DecodeState.previous.code + ((b + delta).toByte().toInt() xor DecodeState.mask)).toChar()
                        } else {
                            val s = shortData!![DecodeState.pos--]
                            DecodeState.current = (DecodeState.previous.code + ((s + delta).toShort().toInt() xor DecodeState.mask)).toChar()
                        }
                        res.append(DecodeState.current)
                        DecodeState.previous = DecodeState.current
                        DecodeState.counter++
                    }
                }
                res.toString()
            }
        }
    }
}
