/*
 * Attaches fetched ChildDetails to the matching child entries of a FreaGroupData, keyed by
 * profileUuid, then reports the updated data as a Success.
 */
package app.di

import com.telteno.ucf.pedestal.interfaces.frea.ChildDetails
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData

internal class ChildSyncContinuation(
    private val callback: (Result<FreaGroupData>) -> Unit,
    private val data: FreaGroupData,
) : (List<ChildDetails>) -> Unit {

    override fun invoke(childs: List<ChildDetails>) {
        // Details with no matching profileUuid are skipped, and an empty list still reaches the
        // callback.
        childs.forEach { details ->
            data.children[details.profileUuid]?.detailData = details
        }

        callback(Result.Success(data))
    }
}
