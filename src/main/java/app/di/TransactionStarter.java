package app.di;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioTrack;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionStarter implements DatabaseQueries.TransactionCallback {
    private SQLiteDatabase database;

    private TransactionStarter() {}

    public TransactionStarter(SQLiteDatabase db) {
        this.database = db;
    }

    @Override
    public final Object onTransaction() {
        this.database.beginTransaction();
        return null;
    }
}
