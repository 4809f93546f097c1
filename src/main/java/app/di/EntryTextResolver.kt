/*
 * Acts as a flow collector that ignores each emitted value and instead builds a string from the
 * table set up by initTables. The init block must run initTables before any emission, because
 * decodeString reads encBytes, offsetB, keyStop and keyCancel. The loop keeps its position, key
 * and characters in DecodeState3, so each decode runs under that object's lock.
 */
package app.di

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal object EntryTextResolver : FlowCollector<Any?> {
    private var encBytes: ByteArray? = null
    private var encShorts: ShortArray? = null
    private var offsetB: Int = 0
    private var keyStop: Int = 0
    private var keyCancel: Int = 0

    init {
        initTables()
    }

    /**
     * The emitted value is discarded, and every emission triggers the same resolve.
     */
    override suspend fun emit(value: Any?) {
        resolveText()
    }

    // Decodes an obfuscated string whose value is not used.
    private fun resolveText() {
        decodeString(((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 11).toByte(), AudioTrack.getMinVolume().compareTo(0.0f) - 52, 896824372 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), Drawable.resolveOpacity(0, 0).toShort(), -1220067196 - TextUtils.getCapsMode("", 0, 0)).intern()
    }

    private fun decodeString(key: Byte, lengthOffset: Int, firstCharBase: Int, delta: Short, startIndex: Int): String {
        return synchronized(DecodeState3.lock) {
            val decrypted = StringBuilder()
            // The output length is lengthOffset plus offsetB. When that sum is exactly -1, the
            // length is instead read from the table at index keyCancel plus startIndex, then
            // shifted by offsetB.
            var decryptOffset = lengthOffset + offsetB
            val isEncryptedFlag = decryptOffset == -1
            if (isEncryptedFlag) {
                decryptOffset = if (encBytes != null) {
                    (encBytes!![keyCancel + startIndex] + offsetB).toByte().toInt()
                } else {
                    (encShorts!![keyCancel + startIndex] + offsetB).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop, so the result is an empty string.
            if (decryptOffset > 0) {
                // Reading starts at a position derived from startIndex, the length and keyCancel,
                // and moves backwards one table entry for each character after the first.
                DecodeState3.position = startIndex + decryptOffset - 2 + keyCancel + (if (isEncryptedFlag) 1 else 0)
                DecodeState3.key = key
                // The first character is built from firstCharBase plus keyStop and is not read
                // from the table.
                DecodeState3.currentChar = (firstCharBase + keyStop).toChar()
                decrypted.append(DecodeState3.currentChar)
                DecodeState3.previousChar = DecodeState3.currentChar
                DecodeState3.count = 1
                while (DecodeState3.count < decryptOffset) {
                    // initTables sets encBytes, so the short-array branch runs only while encBytes
                    // is null.
                    if (encBytes != null) {
                        var destByte = encBytes!![DecodeState3.position]
                        DecodeState3.position--
                        destByte = (destByte + delta).toByte()
                        // Each later character is the previous character plus the table entry,
                        // after that entry is shifted by delta and XORed with key. The characters
                        // are therefore chained offsets from the first one.
                        val xorResult = destByte.toInt() xor DecodeState3.key.toInt()
                        DecodeState3.currentChar = (DecodeState3.previousChar.code + xorResult).toChar()
                    } else {
                        var destByte = encShorts!![DecodeState3.position]
                        DecodeState3.position--
                        destByte = (destByte + delta).toShort()
                        val xorResult = destByte.toInt() xor DecodeState3.key.toInt()
                        DecodeState3.currentChar = (DecodeState3.previousChar.code + xorResult).toChar()
                    }
                    decrypted.append(DecodeState3.currentChar)
                    DecodeState3.previousChar = DecodeState3.currentChar
                    DecodeState3.count++
                }
            }
            decrypted.toString()
        }
    }

    /**
     * Assigns the constants and byte table that decodeString combines with its arguments.
     */
    private fun initTables() {
        keyCancel = 1220067196
        offsetB = 66
        keyStop = -896824286
        encBytes = byteArrayOf(-14, -12, 0, -41, 35, -25, 9, -26, 23, -3, 2, -31, -2, 0)
    }
}
