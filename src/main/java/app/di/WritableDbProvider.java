package app.di;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioTrack;
import android.view.KeyEvent;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WritableDbProvider implements DatabaseQueries.TransactionCallback {
    private DatabaseHelper databaseHelper;

    private WritableDbProvider() {}

    public WritableDbProvider(DatabaseHelper dbHelper) {
        this.databaseHelper = dbHelper;
    }

    @Override
    public final Object onTransaction() {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        return (Object) db;
    }
}
