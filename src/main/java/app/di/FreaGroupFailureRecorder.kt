package app.di

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData
import kotlin.jvm.internal.Ref

internal class FreaGroupFailureRecorder(
    private val result: Ref.ObjectRef<Result<FreaGroupData>>,
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        reportError(exception)
    }

    private fun reportError(exception: Exception) {
        // Only the shared result is set; no callback or flag is touched here.
        @Suppress("UNCHECKED_CAST")
        result.element = Result.Failure(exception) as Result<FreaGroupData>
    }
}
