/*
 * Handles a failure in the entry-list flow. It sets the list status to ResultCode.Generic and
 * reports the throwable to the error reporter under the entry-list event keys. It is installed
 * with catch, so it runs only when the upstream flow throws. It emits nothing to the collector it
 * receives, so collection ends after it returns.
 */
package app.di

import android.view.ViewConfiguration
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow catch handler: sets the list status to ResultCode.Generic, then reports the error.
 */
internal class EntryListErrorHandler(private val entryCache: EntryCache) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        decodeChars(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8), byteArrayOf(-124, -121, -117, -118, -119, -120, -121, -122, -127, -123, -124, -125, -126, -127)).intern()
        entryCache.listStatus().value = ResultCode.Generic
        // e.toString() supplies the error text, which includes the exception's class and message.
        // The report uses category NORMAL.
        ErrorData.ErrorCategory.NORMAL.let { it1 -> entryCache.errorReporter.trackEvent("key_get_entry_list", null, ErrorData("key_get_entry_list_error", e.toString(), it1, "key_get_entry_list_failed", null), true) }
    }

    companion object {
        private var charKey = charArrayOf('\u00f8', '\u0103', '\u0117', '\u010e', '\u0116', '\u010b', '\u0107', '\u0119', '\u00ef', '\u0111', '\u0106')
        private var flagA = true
        private var flagB = true
        private var keyCancel = 162

        // Decodes an obfuscated string from whichever index array the flags select, read back to front.
        private fun decodeChars(chars: CharArray?, ints: IntArray?, offset: Int, bytes: ByteArray?): String {
            // DecodeState2 holds the length and index across the loop as shared fields, so all of
            // the work happens under its lock.
            return synchronized(DecodeState2.lock) {
                val destChar1 = charKey
                val XOR_KEY = keyCancel
                // Both flags start true, so the byte array decides the length. The chars and ints
                // arrays are only read when flagB is false.
                DecodeState2.length = when {
                    flagB -> bytes!!.size
                    flagA -> chars!!.size
                    else -> ints!!.size
                }
                val decoded = CharArray(DecodeState2.length)
                DecodeState2.index = 0
                while (DecodeState2.index < DecodeState2.length) {
                    // Input is read back to front. With the byte branch, the value at position
                    // length-1-index plus offset is an index into charKey, and keyCancel is then
                    // subtracted from the char found there.
                    decoded[DecodeState2.index] = (destChar1[when {
                        flagB -> bytes!![DecodeState2.length - 1 - DecodeState2.index] + offset
                        flagA -> chars!![DecodeState2.length - 1 - DecodeState2.index].code - offset
                        else -> ints!![DecodeState2.length - 1 - DecodeState2.index] - offset
                    }].code - XOR_KEY).toChar()
                    DecodeState2.index++
                }
                String(decoded)
            }
        }
    }
}
