/*
 * Attaches MemberDetails to FreaGroupData member entries, keyed by userUuid, then passes the
 * updated data to the callback as a Success.
 */
package app.di

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData
import com.telteno.ucf.pedestal.interfaces.frea.MemberDetails

private class MemberSyncContinuation(
    private val callback: (Result<FreaGroupData>) -> Unit,
    private val data: FreaGroupData,
) : (List<MemberDetails>) -> Unit {

    override fun invoke(members: List<MemberDetails>) {
        // Details whose userUuid has no entry are skipped, and an empty list still reaches the
        // callback.
        members.forEach { details ->
            data.members[details.userUuid]?.detailData = details
        }

        callback(Result.Success(data))
    }
}
