/*
 * Turns a URI into a string result: the saver extracts a code from it, the first value of the
 * vault's cancel flow for that code is taken, and it is emitted as Success. Also holds a list that
 * accepts only arrays.
 */
package app.di

import android.net.Uri
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class QrCodeTask(
    private val keyManager: VaultService,
    private val qrCodeManager: RecoveryCodeSaver,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Uri, String>(ioDispatcher) {

    override fun createFlow(args: Uri): Flow<Result<String>> = flow {
        val decoded = qrCodeManager.extractCode(args)
        // first() suspends until one value arrives and then cancels the source; an empty flow
        // makes it throw NoSuchElementException.
        val merged = keyManager.cancelFlow(decoded).first()
        emit(Result.Success(merged))
    }

    class ResultList(size: Int) {
        val items: ArrayList<Any?> = ArrayList(size)

        // Appends the elements of an array; anything that is not an array is rejected.
        fun addAll(elements: Any?) {
            if (elements == null) return
            if (elements !is Array<*>) {
                throw UnsupportedOperationException(elements::class.java.toString())
            }
            val array = elements
            if (array.isNotEmpty()) {
                // Reserves room once before copying, e.g. 3 items plus a 4-element array reserves
                // 7 slots.
                items.ensureCapacity(items.size + array.size)
                Collections.addAll(items, *array)
            }
        }
    }
}
