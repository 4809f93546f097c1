package app.di

import android.database.Cursor
import java.util.Collections

class CursorReportMapper(
    private val database: DatabaseQueries,
    private val messages: MutableMap<String, MutableList<PendingMessage>>,
    private val builder: UploadReport.Builder
) : QueryCallback<Cursor, UploadReport> {

    override fun map(cursor: Cursor): UploadReport {
        while (cursor.moveToNext()) {
            val string = cursor.getString(0)
            val code = cursor.getInt(1)
            val reason: PendingMessage.FailReason = when (code) {
                PendingMessage.FailReason.REASON_UNKNOWN.code -> {
                    PendingMessage.FailReason.REASON_UNKNOWN
                }
                PendingMessage.FailReason.MESSAGE_TOO_OLD.code -> {
                    PendingMessage.FailReason.MESSAGE_TOO_OLD
                }
                PendingMessage.FailReason.CACHE_FULL.code -> {
                    PendingMessage.FailReason.CACHE_FULL
                }
                PendingMessage.FailReason.PAYLOAD_TOO_BIG.code -> {
                    PendingMessage.FailReason.PAYLOAD_TOO_BIG
                }
                PendingMessage.FailReason.MAX_RETRIES_REACHED.code -> {
                    PendingMessage.FailReason.MAX_RETRIES_REACHED
                }
                PendingMessage.FailReason.INVALID_PAYLOD.code -> {
                    PendingMessage.FailReason.INVALID_PAYLOD
                }
                PendingMessage.FailReason.SERVER_ERROR.code -> {
                    PendingMessage.FailReason.SERVER_ERROR
                }
                else -> {
                    Integer.valueOf(code)
                    PendingMessage.FailReason.REASON_UNKNOWN
                }
            }
            val count = cursor.getLong(2)
            if (!messages.containsKey(string)) {
                messages[string] = ArrayList()
            }
            val list = messages[string]!!
            val messageBuilder = PendingMessage.Builder()
            messageBuilder.reason = reason
            messageBuilder.count = count
            list.add(PendingMessage(messageBuilder.count, messageBuilder.reason))
        }
        DatabaseQueries.populateMessages(builder, messages)
        val time = database.clock.time()
        builder.lastUploadResult = database.runInTransaction(ConfigRequestHandler.Builder(time)) as LastUploadResult
        val storageBuilder = StorageInfo.Builder()
        val pageStatsBuilder = PageStats.Builder()
        pageStatsBuilder.sizeBytes = database.db().compileStatement("PRAGMA page_count").simpleQueryForLong() * database.db().compileStatement("PRAGMA page_size").simpleQueryForLong()
        pageStatsBuilder.limitBytes = MetricSet.current.limit()
        storageBuilder.pageStats = PageStats(pageStatsBuilder.sizeBytes, pageStatsBuilder.limitBytes)
        builder.storageInfo = StorageInfo(storageBuilder.pageStats)
        builder.appName = database.appNameProvider.get()
        return UploadReport(builder.lastUploadResult, Collections.unmodifiableList(builder.sources), builder.storageInfo, builder.appName)
    }
}
