/*
 * Handles the success branch of the save flow. It receives the saved code, runs and interns the
 * companion decode, publishes a Saved RecoveryCodeResult carrying the code as its message, and
 * tracks the action. The companion decode copies a slice of its table and then applies up to three
 * optional stages, all controlled by the ints array and the other arguments.
 */
package app.di

/**
 * Handles a successful save operation by emitting the saved recovery code
 * and tracking the action.
 */
internal class SaveSuccessHandler(
    private val viewModel: RecoveryCodeViewModel
) : (String) -> Unit {

    override fun invoke(code: String) {
        decode(
            bytes = byteArrayOf(),
            ints = IntArray(4),
            flag = false
        ).intern()

        // The result is published before tracking, so observers get the code even if tracking
        // fails.
        viewModel.recoveryCodeResult.setValue(
            RecoveryCodeResult(
                kind = RecoveryCodeResult.Kind.Saved,
                message = code
            )
        )
        viewModel.tracking.trackEvent(
            "key_create_recovery_code_action",
            null,
            null,
            false
        )
    }

    companion object {
        private val decodeTable = charArrayOf()
        private val decodeLock = Any()

        // Decodes a packed string literal: chained bit expansion, rotation, optional reversal and shift.
        private fun decode(
            bytes: ByteArray?,
            ints: IntArray,
            flag: Boolean
        ): String {
            synchronized(decodeLock) {
                // ints must hold at least four entries: start offset into the table, slice length,
                // downward shift and rotation amount.
                val modulus = ints[0]
                val length = ints[1]
                val shift = ints[2]
                val seed = ints[3]
                val table = decodeTable
                // Copies table[modulus until modulus+length]; a slice past the table end makes
                // arraycopy throw.
                var charBuffer = CharArray(length).also { temp ->
                    System.arraycopy(table, modulus, temp, 0, length)
                }
                // Each output depends on the previous one: code doubled, plus 1 when bytes[i] is
                // 1, minus the previous output. Codes 97 then 100 with bits 0 and 1 give 194, then
                // 201-194=7. bytes needs at least length entries.
                if (bytes != null) {
                    var prev: Char = 0.toChar()
                    val updated = CharArray(length)
                    for (i in 0 until length) {
                        val current = charBuffer[i].code shl 1
                        val decoded = if (bytes[i] == 1.toByte()) {
                            (current + 1 - prev.code).toChar()
                        } else {
                            (current - prev.code).toChar()
                        }
                        updated[i] = decoded
                        prev = decoded
                    }
                    charBuffer = updated
                }
                // Rotates left by seed: with length 5 and seed 2, abcde becomes cdeab. The seed
                // must not exceed length.
                if (seed > 0) {
                    val temp = CharArray(length)
                    System.arraycopy(charBuffer, 0, temp, 0, length)
                    val splitPoint = length - seed
                    System.arraycopy(temp, 0, charBuffer, splitPoint, seed)
                    System.arraycopy(temp, seed, charBuffer, 0, splitPoint)
                }
                // The reversed copy is written back into the same buffer, so the later shift stage
                // sees the reversed order.
                if (flag) {
                    val reversed = CharArray(length)
                    for (i in 0 until length) {
                        reversed[i] = charBuffer[length - i - 1]
                    }
                    charBuffer.also { buffer ->
                        reversed.copyInto(buffer)
                    }
                }
                // Lowers every character code by shift; a zero or negative shift leaves the buffer
                // as it is.
                if (shift > 0) {
                    for (i in 0 until length) {
                        charBuffer[i] = (charBuffer[i].code - shift).toChar()
                    }
                }
                return String(charBuffer)
            }
        }
    }
}
