package app.di;

import android.database.Cursor;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CursorGroupMapper implements DatabaseQueries.QueryCallback {
    private Map map;
    private CursorGroupMapper() {
    }

    public CursorGroupMapper(Map map) {
        this.map = map;
    }

    @Override
    public final Object process(Object obj) {

        Map map = this.map;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            Object entries = map.get(Long.valueOf(key));
            if (entries == null) {
                entries = new HashSet();
                map.put(Long.valueOf(key), entries);
            }
            ((Set) entries).add(new DatabaseQueries.Entry(cursor.getString(1), cursor.getString(2), (byte) 0));
        }
        return null;
    }
}
