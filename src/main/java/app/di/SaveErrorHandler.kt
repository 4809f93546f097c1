/*
 * Handles the failure branch of the save flow. It logs the exception through LogFileWriter under a
 * tag built by the companion decode, sets connectionError to Generic on the shared view model, and
 * then tracks an error event carrying ErrorData. The companion decode chooses among three input
 * arrays by testing two flags in order.
 */
package app.di

import android.util.TypedValue

/**
 * Handles a failed save operation by logging the exception, reporting a
 * generic [ConnectionError] and tracking the error.
 */
internal class SaveErrorHandler(
    private val viewModel: RecoveryCodeViewModel
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        val num = TypedValue.complexToFloat(0)
        LogFileWriter.log(
            decode(
                bytes = byteArrayOf(),
                chars = null,
                key = 0x7f - (if (num > 0.0f) 1 else if (num == 0.0f) 0 else -1),
                ints = null
            ).intern(),
            "saveRecoveryCodeUseCase() exception: $error",
            true
        )

        // Observers see the error before the tracking call runs, so an exception in tracking
        // cannot stop the error from being shown.
        viewModel.connectionError.setValue(ConnectionError.Generic)

        // The exception's toString text is both logged and sent as the error detail, with category
        // NORMAL.
        val errorData = ErrorData(
            "key_CREATE_RECOVERY_CODE_error",
            error.toString(),
            ErrorData.ErrorCategory.NORMAL,
            null,
            null
        )

        viewModel.tracking.trackEvent(
            "key_create_recovery_code_action",
            null,
            errorData,
            true
        )
    }

    companion object {
        private val decodeTable = charArrayOf()
        private const val decodeKey = 167
        private val useBytes = true
        private val useChars = true
        private val decodeLock = Any()

        // Decodes a packed string literal by reading table entries in reverse order.
        private fun decode(
            bytes: ByteArray?,
            chars: CharArray?,
            key: Int,
            ints: IntArray?
        ): String {
            synchronized(decodeLock) {
                // The first flag that is true picks the input; the chosen array is dereferenced
                // with !!, so passing null for it throws.
                return when {
                    useBytes -> {
                        val size = bytes!!.size
                        val result = CharArray(size)
                        for (i in 0 until size) {
                            // Input is read from its end, so output position i comes from
                            // bytes[size-1-i]; with size 3, i=0 reads bytes[2]. Bytes are signed,
                            // so a byte of -1 plus a key of 127 gives index 126. Each table
                            // character minus 167 gives the output character.
                            val tableIndex = bytes[size - 1 - i] + key
                            result[i] = (decodeTable[tableIndex].code - decodeKey).toChar()
                        }
                        String(result)
                    }
                    useChars -> {
                        val size = chars!!.size
                        val result = CharArray(size)
                        for (i in 0 until size) {
                            val tableIndex = chars[size - 1 - i].code - key
                            result[i] = (decodeTable[tableIndex].code - decodeKey).toChar()
                        }
                        String(result)
                    }
                    else -> {
                        val size = ints!!.size
                        val result = CharArray(size)
                        for (i in 0 until size) {
                            val tableIndex = ints[size - 1 - i] - key
                            result[i] = (decodeTable[tableIndex].code - decodeKey).toChar()
                        }
                        String(result)
                    }
                }
            }
        }
    }
}
