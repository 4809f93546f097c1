/*
 * Passes an exception to the callback as a Failure, then sets the shared flag to false after the
 * callback has returned.
 */
package app.di

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData
import kotlin.jvm.internal.Ref

private class ErrorStateContinuation(
    private val callback: (Result<FreaGroupData>) -> Unit,
    private val flag: Ref.BooleanRef,
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        callback(Result.Failure(exception) as Result<FreaGroupData>)
        flag.element = false
    }
}
