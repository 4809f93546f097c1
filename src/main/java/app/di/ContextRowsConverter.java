package app.di;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Copy of the transport library's context-rows reader (moved verbatim out of ErrorContent, where the
 * shrinker had merged it with the error dialog composables).
 */
final class ContextRowsConverter implements EventStore.QueryCallback {
    static final ContextRowsConverter INSTANCE = new ContextRowsConverter();

    /**
     * Reads column 1 as the name, column 2 as the priority number, and column 3 as optional Base64
     * extras. An empty cursor gives an empty list.
     */
    @Override
    public final Object convert(Object cursor) {
        Cursor cursor2 = (Cursor) cursor;
        List<Context> arrayList = new ArrayList<>();
        while (cursor2.moveToNext()) {
            ContextValue.Builder builder = new ContextValue.Builder();
            EventPriority priority = EventPriority.DEFAULT;
            Objects.requireNonNull(priority, "Null priority");
            // The builder's priority is set directly to DEFAULT first. The cursor's value then
            // overrides it through setPriority.
            builder.priority = priority;
            Context.Builder named = builder.setName(cursor2.getString(1)).setPriority(PriorityHelper.fromInt(cursor2.getInt(2)));
            String extras = cursor2.getString(3);
            // A null column 3 gives null extras instead of a decode failure.
            arrayList.add(named.setExtras(extras == null ? null : Base64.decode(extras, 0)).build());
        }
        return arrayList;
    }
}
