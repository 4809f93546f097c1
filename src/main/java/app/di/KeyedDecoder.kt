/*
 * Turns a vault status flow into a stream of Success(Unit) values, and parses a ZXing BitArray
 * into text. BitStreamParser.decode calls decodeChunk again and again. Each chunk runs the
 * numeric, alphanumeric or ISO/IEC 646 mode decoder picked by the shared DecodeState. Every mode
 * decoder reads tokens, appends them to the shared result builder and advances state.position. It
 * stops at an FNC1 or '$' token, at a latch into another mode, or when nothing more can be read.
 * Each chunk's text goes through SegmentTextDecoder.decode before it is added to the caller's
 * builder, and a carried symbol seeds the next chunk. The companion holds four char keys used by a
 * 16-round pair decipher that runs under CipherState5.lock.
 */
package app.di

import android.text.TextUtils
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.common.BitArray
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineDispatcher

class KeyedDecoder(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, Unit>(ioDispatcher) {

    /**
     * The parameters value is not read; the interned string from decodeSegment is not kept, and
     * the returned flow emits once for each value observeStatus emits.
     */
    override fun createFlow(parameters: Unit): Flow<Result<Unit>> {
        decodeSegment(charArrayOf(), 19 - TextUtils.indexOf("", "")).intern()
        return FlowWrapper(keyManager.observeStatus())
    }

    /**
     * The state and result builder live as long as the instance and are reused by every decode
     * call; decodeChunk resets the position and text but keeps state.mode, so a latch made in one
     * chunk carries into the next.
     */
    class BitStreamParser(val bits: BitArray) {
        private val state = DecodeState()
        private val result = StringBuilder()

        private fun bitsAt(pos: Int): Boolean {
            // bitArray is word-packed with the lowest bit first in each word, so pos 37 reads word
            // 1, bit 5.
            return (bits.bitArray[pos / 32].toInt() and (1 shl (pos and 31))) != 0
        }

        fun extractBits(pos: Int, count: Int): Int {
            return readBits(bits, pos, count)
        }

        // Latch from numeric to alphanumeric: up to four zero bits (or the end of the data).
        private fun trySwitchNumericToAlpha(pos: Int): Boolean {
            // At least one bit must remain; with only two bits left, both zero, the latch still
            // matches.
            if (pos + 1 > bits.size) return false
            for (i in 0 until 4) {
                if (pos + i >= bits.size) break
                if (bitsAt(pos + i)) return false
            }
            return true
        }

        private fun decodeNumericMode(): CipherProvider.KeyConfig {
            while (true) {
                val pos = state.position
                val canRead = when {
                    // With seven or more bits left, a token is read unless the first four bits are
                    // all zero, which is the latch to alphanumeric; a short tail of four to six
                    // bits is read as one four-bit digit.
                    pos + 7 <= bits.size -> {
                        var allZero = true
                        for (i in pos until pos + 3) {
                            if (bitsAt(i)) { allZero = false; break }
                        }
                        !allZero || bitsAt(pos + 3)
                    }
                    pos + 4 <= bits.size -> true
                    else -> false
                }

                if (!canRead) break

                val token = decodeNumericToken(state.position)
                state.position = token.position

                when {
                    // Both halves 10 means an FNC1 alone, so the chunk ends with no carried
                    // symbol.
                    token.value == 10 && token.extra == 10 -> {
                        val key = Key(state.position, result.toString())
                        return CipherProvider.KeyConfig(key, true)
                    }
                    // An FNC1 in the first half ends the chunk and carries the second digit as the
                    // symbol that seeds the next chunk.
                    token.value == 10 -> {
                        val key = Key(state.position, result.toString(), token.extra)
                        return CipherProvider.KeyConfig(key, true)
                    }
                    else -> {
                        result.append(token.value)
                        // A second-half FNC1 ends the chunk after the first digit has been
                        // appended.
                        if (token.extra == 10) {
                            val key = Key(state.position, result.toString())
                            return CipherProvider.KeyConfig(key, true)
                        }
                        result.append(token.extra)
                    }
                }
            }

            // Reached when no more digit pairs fit, the latch is then tried, and the four latch
            // bits are skipped.
            if (trySwitchNumericToAlpha(state.position)) {
                state.mode = DecodeState.Mode.ALPHA
                state.position += 4
            }

            return CipherProvider.KeyConfig(0.toByte())
        }

        // A value of 10 marks FNC1; a short tail holds a single digit in four bits.
        private fun decodeNumericToken(pos: Int): NumToken {
            // Fewer than seven bits left means a four-bit tail: 0 gives two FNC1 marks, and for
            // example 0101 = 5 gives digit 4 then FNC1. Either way the position jumps to the end
            // of the data.
            if (pos + 7 > bits.size) {
                val value = extractBits(pos, 4)
                return if (value == 0) NumToken(bits.size, 10, 10)
                else NumToken(bits.size, value - 1, 10)
            }
            // Seven bits hold two base-11 digits offset by 8: 0110100 = 52, 52 - 8 = 44, 44 / 11 =
            // 4 and 44 % 11 = 0, so digits 4 and 0.
            var value = extractBits(pos, 7)
            value -= 8
            return NumToken(pos + 7, value / 11, value % 11)
        }

        private fun isZeroRun(pos: Int): Boolean {
            // Three clear bits latch into numeric mode; fewer than three remaining bits never
            // match.
            if (pos + 3 > bits.size) return false
            for (i in pos until pos + 3) {
                if (bitsAt(i)) return false
            }
            return true
        }

        // Latch pattern 00100 (possibly cut short by the end of the data).
        private fun matchesPattern(pos: Int): Boolean {
            // Only bit index 2 may be set: 00100 matches, and so does 001 when just three bits
            // remain.
            if (pos + 1 > bits.size) return false
            for (i in 0 until 5) {
                if (pos + i >= bits.size) break
                val bit = bitsAt(pos + i)
                if (i == 2) {
                    if (!bit) return false
                } else if (bit) return false
            }
            return true
        }

        @Throws(FormatException::class, NotFoundException::class)
        fun decode(acc: StringBuilder, base: Int): String {
            var position = base
            var symbol: String? = null

            while (true) {
                val key = decodeChunk(position, symbol)
                val decoded = SegmentTextDecoder.decode(key.text)
                decoded?.let { acc.append(it) }

                symbol = if (key.hasSymbol) key.symbol.toString() else null
                if (position == key.position) {
                    return acc.toString()
                }
                position = key.position
            }
        }

        @Throws(FormatException::class)
        fun decodeChunk(pos: Int, initial: String?): Key {
            // The builder is shared with the mode decoders, so it is cleared and then seeded with
            // any symbol carried from the last chunk.
            result.setLength(0)
            initial?.let { result.append(it) }

            var config: CipherProvider.KeyConfig
            state.position = pos

            // Mode decoders run in turn until one reports done or a pass leaves the position
            // unchanged; a latch moves the position, so the loop goes on in the new mode.
            do {
                val oldPos = state.position
                config = when (state.mode) {
                    DecodeState.Mode.ALPHA -> decodeAlphaMode()
                    DecodeState.Mode.ISO_IEC_646 -> decodeByteMode()
                    else -> decodeNumericMode()
                }
            } while (oldPos != state.position && !config.done)

            // The key's position and text are replaced by the parser's current values; only its
            // symbol is carried over.
            return config.key?.let {
                if (it.hasSymbol) {
                    Key(state.position, result.toString(), it.symbol)
                } else {
                    Key(state.position, result.toString())
                }
            } ?: Key(state.position, result.toString())
        }

        private fun decodeAlphaMode(): CipherProvider.KeyConfig {
            while (true) {
                val pos = state.position
                val canRead = when {
                    // Five-bit values 5 to 15 are digits or '$', and six-bit values up to 62 cover
                    // letters and punctuation.
                    pos + 5 <= bits.size -> {
                        val peek5 = extractBits(pos, 5)
                        peek5 in 5..15 || (pos + 6 <= bits.size && extractBits(pos, 6) in 16..62)
                    }
                    else -> false
                }

                if (canRead) {
                    val token = decodeAlphanumericToken(state.position)
                    state.position = token.position

                    // '$' acts as FNC1 and ends the chunk without being appended.
                    if (token.value == '$') {
                        val key = Key(state.position, result.toString())
                        return CipherProvider.KeyConfig(key, true)
                    }

                    result.append(token.value)
                } else {
                    // If neither latch matches, the mode and position stay as they are, so
                    // decodeChunk sees no progress and stops.
                    if (isZeroRun(state.position)) {
                        state.position += 3
                        state.mode = DecodeState.Mode.NUMERIC
                    } else if (matchesPattern(state.position)) {
                        // A latch cut short by the end of the data puts the position at bits.size,
                        // not past it.
                        state.position = if (state.position + 5 < bits.size) state.position + 5 else bits.size
                        state.mode = DecodeState.Mode.ISO_IEC_646
                    }
                    break
                }
            }

            return CipherProvider.KeyConfig(0.toByte())
        }

        private fun decodeAlphanumericToken(pos: Int): CharToken {
            // Five-bit 5 to 14 plus 43 gives '0' to '9', and six-bit 32 to 57 plus 33 gives 'A' to
            // 'Z'; any other value throws IllegalStateException, not FormatException.
            val peek5 = extractBits(pos, 5)
            if (peek5 == 15) {
                return CharToken(pos + 5, '$')
            }
            if (peek5 in 5..14) {
                return CharToken(pos + 5, (peek5 + 43).toChar())
            }

            val peek6 = extractBits(pos, 6)
            val value: Char = when (peek6) {
                in 32..57 -> (peek6 + 33).toChar()
                58 -> '*'
                59 -> ','
                60 -> '-'
                61 -> '.'
                62 -> '/'
                else -> throw IllegalStateException("Decoding invalid alphanumeric value: $peek6")
            }
            return CharToken(pos + 6, value)
        }

        private fun decodeByteMode(): CipherProvider.KeyConfig {
            while (true) {
                val pos = state.position
                val canRead = when {
                    pos + 5 <= bits.size -> {
                        val peek5 = extractBits(pos, 5)
                        // Besides digits and '$', seven-bit 64 to 115 covers letters and eight-bit
                        // 232 to 252 covers punctuation and space.
                        peek5 in 5..15 ||
                                (pos + 7 <= bits.size && extractBits(pos, 7) in 64..115) ||
                                (pos + 8 <= bits.size && extractBits(pos, 8) in 232..252)
                    }
                    else -> false
                }

                if (canRead) {
                    val token = decodeByteToken(state.position)
                    state.position = token.position

                    if (token.value == '$') {
                        val key = Key(state.position, result.toString())
                        return CipherProvider.KeyConfig(key, true)
                    }

                    result.append(token.value)
                } else {
                    // In this mode 000 latches to numeric and 00100 latches back to alphanumeric.
                    if (isZeroRun(state.position)) {
                        state.position += 3
                        state.mode = DecodeState.Mode.NUMERIC
                    } else if (matchesPattern(state.position)) {
                        state.position = if (state.position + 5 < bits.size) state.position + 5 else bits.size
                        state.mode = DecodeState.Mode.ALPHA
                    }
                    break
                }
            }

            return CipherProvider.KeyConfig(0.toByte())
        }

        private fun decodeByteToken(pos: Int): CharToken {
            val peek5 = extractBits(pos, 5)
            if (peek5 == 15) {
                return CharToken(pos + 5, '$')
            }
            if (peek5 in 5..14) {
                return CharToken(pos + 5, (peek5 + 43).toChar())
            }

            val peek7 = extractBits(pos, 7)
            // 64 to 89 plus 1 gives 'A' to 'Z', and 90 to 115 plus 7 gives 'a' to 'z'; for example
            // 90 + 7 = 97 = 'a'.
            when (peek7) {
                in 64..89 -> return CharToken(pos + 7, (peek7 + 1).toChar())
                in 90..115 -> return CharToken(pos + 7, (peek7 + 7).toChar())
            }

            // Eight-bit codes outside 232 to 252 raise FormatException.
            val peek8 = extractBits(pos, 8)
            val value = when (peek8) {
                232 -> '!'
                233 -> '"'
                234 -> '%'
                235 -> '&'
                236 -> '\''
                237 -> '('
                238 -> ')'
                239 -> '*'
                240 -> '+'
                241 -> ','
                242 -> '-'
                243 -> '.'
                244 -> '/'
                245 -> ':'
                246 -> ';'
                247 -> '<'
                248 -> '='
                249 -> '>'
                250 -> '?'
                251 -> '_'
                252 -> ' '
                else -> throw FormatException.getFormatInstance()
            }
            return CharToken(pos + 8, value)
        }

        companion object {
            // Reads `count` bits starting at `pos`, most significant bit first.
            @JvmStatic
            fun readBits(bits: BitArray, pos: Int, count: Int): Int {
                var value = 0
                // Callers check that pos + count fits within bits.size before reading; for example
                // bits 1, 0, 1 with count 3 give 5.
                for (i in 0 until count) {
                    val bitIndex = pos + i
                    if ((bits.bitArray[bitIndex / 32].toInt() and (1 shl (bitIndex and 31))) != 0) {
                        value = value or (1 shl (count - i - 1))
                    }
                }
                return value
            }
        }
    }

    class FlowWrapper(private val flow: Flow<ResultCode>) : Flow<Result.Success<Unit>> {

        /**
         * Upstream values are dropped and only their count matters; upstream errors and
         * cancellation pass through collect unchanged.
         */
        override suspend fun collect(collector: FlowCollector<Result.Success<Unit>>) {
            flow.collect(
                WrappedCollector(collector)
            )
        }

        class WrappedCollector<T>(
            private val delegate: FlowCollector<Result.Success<Unit>>
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                delegate.emit(Result.Success(Unit))
            }
        }
    }

    companion object {
        private var keyA = '\u04F2'
        private var keyB = '\uE364'
        private var keyC = '\u4FB0'
        private var keyD = '\u9CF0'

        private fun initKeys() {
            keyA = '\u04F2'
            keyC = '\u4FB0'
            keyB = '\uE364'
            keyD = '\u9CF0'
        }

        init {
            initKeys()
        }

        // Deciphers character pairs with 16 rounds keyed by keyA..keyD.
        private fun decodeSegment(input: CharArray, length: Int): String {
            // CipherState5.index is shared across calls and serves as the loop cursor, so the
            // whole pass holds CipherState5.lock.
            return synchronized(CipherState5.lock) {
                val output = CharArray(input.size)
                CipherState5.index = 0

                // Chars are taken two at a time, so the input length must be even, and length must
                // not exceed the input size.
                while (CipherState5.index < input.size) {
                    val cipher = charArrayOf(input[CipherState5.index], input[CipherState5.index + 1])
                    var value = 58224

                    for (round in 0 until 16) {
                        // Each half-round subtracts from one char a mix of the other char shifted
                        // left 4 and right 5, plus two keys and the round value; toChar keeps the
                        // low 16 bits.
                        val rot4: Char = cipher[0].code.shl(4).toChar()
                        val rot5: Char = cipher[0].code.ushr(5).toChar()
                        cipher[1] = (cipher[1].code.minus(
                            (cipher[0].code.plus(value) xor
                                    ((rot4.code.plus(keyD.code)) xor
                                            rot5.code.plus(keyC.code)))
                        )).toChar()

                        val rot4b: Char = cipher[1].code.shl(4).toChar()
                        val rot5b: Char = cipher[1].code.ushr(5).toChar()
                        cipher[0] = (cipher[0].code.minus(
                            (cipher[1].code.plus(value) xor
                                    ((rot4b.code.plus(keyA.code)) xor
                                            rot5b.code.plus(keyB.code)))
                        )).toChar()

                        // value is an Int that falls by 40503 each round, and it is only truncated
                        // when mixed into a char.
                        value -= 40503
                    }

                    output[CipherState5.index] = cipher[0]
                    output[CipherState5.index + 1] = cipher[1]
                    CipherState5.index += 2
                }

                // Only the first length chars of the deciphered buffer become the result.
                String(output, 0, length)
            }
        }
    }
}
