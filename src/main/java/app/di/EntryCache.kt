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

class EntryCache {
    class CollectorWrapper(private val upstream: Flow<NavigationInstructions?>, private val cache: EntryCache) : Flow<NavigationInstructions?> {
        override suspend fun collect(collector: FlowCollector<NavigationInstructions?>) {
            upstream.collect(ObserveContinuation(collector, cache))
        }


        class ObserveContinuation<T>(private val downstream: FlowCollector<NavigationInstructions?>, private val cache: EntryCache) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val result = value as NavigationInstructions?

                if (result == null) {
                    decode(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 42257).intern()
                    cache.job = cache.viewModelScope.launch(block = EntryListLoader(cache, null))
                    cache.loadingState.value = Unit
                    val loadResult = cache.entryFlowSource.load(Unit)
                    val firstResult = loadResult.first() as? Result.Success<Boolean>
                    cache.busyState.value = firstResult?.value == true
                    val saveResult = cache.saveEntry.execute(Unit)
                    cache.resultLiveData.value = (saveResult as? Result.Success<Boolean>)?.value == true

                    if (cache.resultLiveData.value != true && cache.busyState.value == false) {
                        cache.viewModelScope.launch(block = TagCoroutine(cache, null))
                    } else {
                        cache.awaitCompletion()
                    }

                    cache.job = null
                }

                downstream.emit(result)
            }

            private companion object {
                private val decodeKey = 3754898033696656897L

                // XORs each char with its index times the key and a fixed long mask.
                private fun decode(chars: CharArray, key: Int): String {
                    return synchronized(StringKeys.lock) {
                        StringKeys.key = key
                        val result = CharArray(chars.size)
                        StringKeys.index = 0
                        while (StringKeys.index < chars.size) {
                            result[StringKeys.index] = ((chars[StringKeys.index].code xor StringKeys.index * StringKeys.key).toLong() xor decodeKey).toInt().toChar()
                            StringKeys.index++
                        }
                        String(result)
                    }
                }
            }

        }

    }
    object CancelProvider : Lambda<Unit?>(0), Function0<Unit?> {
        override fun invoke(): Unit {
            return Unit
        }
    }

    class SaveFailureHandler(private val cache: EntryCache) : Lambda<Boolean?>(1), Function1<Exception, Boolean?> {
        override fun invoke(p1: Exception): Boolean {
            return onSaveFailed(p1)
        }

        private fun onSaveFailed(error: Exception): Boolean {
            SecurePrefs.log(decode(-TextUtils.indexOf("", '0'), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 246, true, 14 - View.MeasureSpec.getMode(0), charArrayOf()).intern(), "saveEntryUseCase failed: $error", true)
            cache.crashReporter().report("key_set_entry", null, ErrorData("key_set_entry_error", error.toString(), ErrorData.ErrorCategory.NORMAL, "key_set_entry_failed", null), true)
            return false
        }


        private companion object {
            // Shifts each char, then optionally rotates and reverses the result.
            private fun decode(rotation: Int, delta: Int, reverse: Boolean, length: Int, chars: CharArray): String {
                return synchronized(StateHolder.lock) {
                    var result: CharArray
                    result = CharArray(length)
                    StateHolder.index = 0
                    while (StateHolder.index < length) {
                        StateHolder.current = chars[StateHolder.index]
                        result[StateHolder.index] = (StateHolder.current.code + delta).toChar()
                        result[StateHolder.index] = (result[StateHolder.index].code - bias).toChar()
                        StateHolder.index++
                    }
                    if (rotation > 0) {
                        StateHolder.shift = rotation
                        val temp = CharArray(length)
                        result.copyInto(temp, 0, 0, length)
                        temp.copyInto(result, length - StateHolder.shift, 0, StateHolder.shift)
                        temp.copyInto(result, 0, StateHolder.shift, length)
                    }
                    if (reverse) {
                        val temp = CharArray(length)
                        StateHolder.index = 0
                        while (StateHolder.index < length) {
                            temp[StateHolder.index] = result[length - StateHolder.index - 1]
                            StateHolder.index++
                        }
                        result = temp
                    }
                    String(result)
                }
            }

            private var bias = 144
        }
    }

    object UnitProvider : Lambda<Unit?>(0), Function0<Unit?> {
        override fun invoke(): Unit {
            return Unit
        }
    }

    class EntryChangeHandler(private val cache: EntryCache) : Lambda<Boolean?>(1), Function1<AutofillEntry, Boolean?> {
        override fun invoke(entry: AutofillEntry): Boolean {
            cache.onMetadataChanged().value = entry
            return true
        }

    }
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
}
