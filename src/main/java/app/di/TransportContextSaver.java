package app.di;

import com.google.android.datatransport.runtime.TransportContext;

import io.reactivex.rxjava3.core.Observer;
import android.database.sqlite.SQLiteDatabase;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TransportContextSaver extends UseCase {
    private final Eula eula;
    private final EventTracker eventTracker;

    public static final EventTracker getTracking(TransportContextSaver saver) {
        return saver.eventTracker;
    }

    @Override
    public final void execute(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        Observer observer2 = new EulaResultObserver(this);
        eula.refreshVersion(observer2);
    }

    public TransportContextSaver(EventTracker tracking, Eula eula) {
        super();
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.eventTracker = tracking;
        this.eula = eula;
    }

    public static final MediatorLiveData getResultData(TransportContextSaver saver) {
        return saver.result;
    }


    public static final class TransportContextWriter implements DatabaseQueries.QueryCallback {
        private long nextRequestMs = 0;
        private TransportContext contextKey;

        private TransportContextWriter() {}

        public TransportContextWriter(long nextRequestMs, TransportContext contextKey) {
            this.nextRequestMs = nextRequestMs;
            this.contextKey = contextKey;
        }

        @Override
        public final Object onQuery(Object db) {

                android.content.ContentValues values = new android.content.ContentValues();
                long l = this.nextRequestMs;
                TransportContext key = this.contextKey;

                values.put("next_request_ms", l);

                SQLiteDatabase sqLiteDb = (SQLiteDatabase) db;

                int updated = sqLiteDb.update(
                        "transport_contexts",
                        values,
                        "backend_name = ? and priority = ?",
                        new String[]{
                                key.getBackendName(),
                                String.valueOf(PriorityHelper.toInt(key.getPriority()))
                        }
                );

                if (updated <= 0) {
                    values.put("backend_name", key.getBackendName());
                    values.put("priority", PriorityHelper.toInt(key.getPriority()));
                    sqLiteDb.insert("transport_contexts", null, values);
                }

                return null;

        }
    }

}
