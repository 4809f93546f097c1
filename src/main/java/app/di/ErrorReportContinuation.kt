/*
 * On an exception, stores a Failure in a shared object reference and sets a shared boolean flag to
 * false, so the holder of those references sees the outcome.
 */
package app.di

import com.telteno.ucf.pedestal.interfaces.frea.ChildDetails
import kotlin.jvm.internal.Ref

private class ErrorReportContinuation(
    private val result: Ref.ObjectRef<Result<List<ChildDetails>>>,
    private val flag: Ref.BooleanRef,
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        reportError(error)
    }

    private fun reportError(exception: Exception) {
        result.element = Result.Failure(exception) as Result<List<ChildDetails>>
        flag.element = false
    }
}
