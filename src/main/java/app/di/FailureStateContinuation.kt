/*
 * Reports an exception to the callback as a Failure result, and only afterwards sets the shared
 * flag to false.
 */
package app.di

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData
import kotlin.jvm.internal.Ref

private class FailureStateContinuation(
    private val callback: (Result<FreaGroupData>) -> Unit,
    private val flag: Ref.BooleanRef,
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        callback(Result.Failure(exception) as Result<FreaGroupData>)
        flag.element = false
    }
}
