package app.di;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

/**
 * Copy of the transport library's event-payload reader (moved verbatim out of PasswordFields, where
 * the shrinker had merged it with the password dialog composable).
 */
final class CursorBlobJoiner implements fcu.If {

    // Concatenates the blobs of all remaining rows into a single array
    @Override
    public final Object cancel(Object cursorObject) {
        Cursor cursor = (Cursor) cursorObject;
        List chunks = new ArrayList<>();
        int totalLength = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            chunks.add(blob);
            // Adding blob lengths into an int is a running sum that can overflow if the total
            // passes Integer.MAX_VALUE.
            totalLength += blob.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < chunks.size(); index++) {
            byte[] chunk = (byte[]) chunks.get(index);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
