package app.di;

import com.google.android.datatransport.runtime.TransportContext;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import androidx.lifecycle.LiveData;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EventRowReader implements DatabaseQueries.QueryCallback {
    private DatabaseQueries databaseQueries;

    private List rows;

    private TransportContext contextKey;

    public EventRowReader(DatabaseQueries databaseQueries0, List rows, TransportContext contextKey0) {
        super();
        this.databaseQueries = databaseQueries0;
        this.rows = rows;
        this.contextKey = contextKey0;
    }

    private EventRowReader() {
        super();
    }

    @Override
    public final Object convert(Object object) {
        DatabaseQueries databaseQueries0 = this.databaseQueries;
        List list = this.rows;
        TransportContext contextKey0 = this.contextKey;
        Cursor cursor = (Cursor) object;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            boolean payloadInline = cursor.getInt(7) != 0;
            EventRecordImpl.Builder builder0 = new EventRecordImpl.Builder();
            HashMap<String, String> autoMetadata = new HashMap<>();
            Objects.requireNonNull(autoMetadata, "Null autoMetadata");
            builder0.autoMetadata = autoMetadata;
            EventRecord.Builder builder1 = builder0.setName(cursor.getString(1)).setTimestamp(
                    cursor.getLong(2)).setUptime(cursor.getLong(3));
            if (payloadInline) {
                String string1 = cursor.getString(4);
                builder1.setPayload(new EventPayload(string1 == null ? DatabaseQueries.DEFAULT_CONTEXT
                        : new ContextValue(string1), cursor.getBlob(5)));
            } else {
                String string0 = cursor.getString(4);
                builder1.setPayload(new EventPayload(string0 == null ? DatabaseQueries.DEFAULT_CONTEXT
                        : new ContextValue(string0),
                        (byte[]) DatabaseQueries.mapCursor(databaseQueries0.database().query(
                                "event_payloads", new String[] { "bytes" }, "event_id = ?",
                                new String[] { String.valueOf(eventId) }, null, null, "sequence_num"),
                                PasswordFields.BYTES)));
            }
            if (!cursor.isNull(6)) {
                builder1.setSequence(cursor.getInt(6));
            }
            EventRecord eventRecord0 = builder1.build();
            list.add(new EventRow(eventId, contextKey0, eventRecord0));
        }
        return null;
    }

}
