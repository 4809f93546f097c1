package app.di;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Arrays;
import java.util.Map;

public final class TransactionInserter implements DatabaseQueries.QueryCallback {
    private DatabaseQueries databaseQueries;
    private EventInternal eventInfo;
    private TransportContext contextKey;

    @Override // app.di.DatabaseQueries.QueryCallback
    public final Object run(Object obj) {
        DatabaseQueries databaseQueries = this.databaseQueries;
        EventInternal eventInfo = this.eventInfo;
        TransportContext contextKey = this.contextKey;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        long storageSize = databaseQueries.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                * databaseQueries.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        long maxStorageSize = databaseQueries.config.getMaxStorageSizeInBytes();
        Integer zero = 0;
        if (storageSize >= maxStorageSize) {
            DroppedEvent.Reason reason = DroppedEvent.Reason.CACHE_FULL;
            String transportName = eventInfo.getTransportName();
            databaseQueries.runInTransaction(new EventDropCallbacks.RecordDropped(transportName, reason, 1L));
            return -1L;
        }
        Number existingContextId = DatabaseQueries.findContextId(database, contextKey);
        long contextId;
        if (existingContextId != null) {
            contextId = existingContextId.longValue();
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", contextKey.getBackendName());
            contextValues.put("priority", Integer.valueOf(PriorityCodes.toCode(contextKey.getPriority())));
            contextValues.put("next_request_ms", zero);
            if (contextKey.getExtras() != null) {
                contextValues.put("extras", Base64.encodeToString(contextKey.getExtras(), 0));
            }
            contextId = database.insert("transport_contexts", null, contextValues);
        }
        int maxBlobSize = databaseQueries.config.getMaxBlobByteSizePerRow();
        byte[] payload = eventInfo.getEncodedPayload().bytes;
        boolean inline = payload.length <= maxBlobSize;
        ContentValues values = new ContentValues();
        values.put("context_id", Long.valueOf(contextId));
        values.put("transport_name", eventInfo.getTransportName());
        values.put("timestamp_ms", Long.valueOf(eventInfo.getEventMillis()));
        values.put("uptime_ms", Long.valueOf(eventInfo.getUptimeMillis()));
        values.put("payload_encoding", eventInfo.getEncodedPayload().encoding.name);
        values.put("code", eventInfo.getCode());
        values.put("num_attempts", zero);
        values.put("inline", Boolean.valueOf(inline));
        values.put("payload", inline ? payload : new byte[0]);
        long eventId = database.insert("events", null, values);
        // Payloads larger than one row are stored in numbered chunks.
        if (!inline) {
            int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
            for (int chunk = 1; chunk <= chunkCount; chunk++) {
                byte[] chunkBytes = Arrays.copyOfRange(payload, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, payload.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(eventId));
                chunkValues.put("sequence_num", Integer.valueOf(chunk));
                chunkValues.put("bytes", chunkBytes);
                database.insert("event_payloads", null, chunkValues);
            }
        }
        for (Map.Entry<String, String> entry : eventInfo.getMetadata().entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", entry.getKey());
            metadataValues.put("value", entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        return eventId;
    }

    private TransactionInserter() {
    }

    public TransactionInserter(DatabaseQueries databaseQueries, EventInternal eventInfo, TransportContext contextKey) {
        this.databaseQueries = databaseQueries;
        this.eventInfo = eventInfo;
        this.contextKey = contextKey;
    }
}
