/*
 * Turns a lock-acquire cause into a thrown SynchronizationException; a null or non-Throwable cause
 * fails the cast first.
 */
package app.di

import com.google.android.datatransport.runtime.synchronization.SynchronizationException

object SynchronizationTimeoutHandler : CursorConverter {
	override fun convert(cause: Any?): Any? {
		throw SynchronizationException(
		    "Timed out while trying to acquire the lock.",
		    cause as Throwable
		)
	}
}
