/*
 * Migrates the "infoxml" SQLite table during a database upgrade. refreshInfoXml runs the migration
 * only when the old version is 2. rebuildInfoXml maps a SHA-1 hash of each ProductConfig key name
 * to that key's numeric id. It then walks every row, decodes the stored value with one
 * DeviceInfoStore, and either rewrites the row under the numeric id with the value passed through
 * encode, or deletes it when its key matches no current name. The private decode helper turns
 * index arrays into strings through charTable under DecodeState2.lock.
 */
package app.di;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

final class InfoXmlStore {
    private static int counter1 = 1;
    private static int counter2;
    private static String keyString;

    private static char[] charTable = {};
    private static boolean useCharTable = true;

    private static boolean useBytes = true;

    private static int offset = 91;

    /**
     * newVersion plays no part in the choice: 2 to 3 and 2 to 5 migrate, while 1 to 3 and 3 to 4
     * change nothing in the table.
     */
    public static void refreshInfoXml(Context context, SQLiteDatabase database, int oldVersion, int newVersion) {
        int i = counter1 + 65;
        counter2 = i % 128;
        if (oldVersion >= 2) {
            // Only a database at version 2 has its stored values migrated
            if (oldVersion < 3) {
                int i2 = counter2 + 51;
                counter1 = i2 % 128;
                Integer.valueOf(oldVersion);
                Integer.valueOf(newVersion);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decode(null, null,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126,
                        new byte[]{}).intern();
                rebuildInfoXml(context, database);
            }
            return;
        }
        int i3 = counter1 + 83;
        counter2 = i3 % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        decode(null, null, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127,
                new byte[]{}).intern();
    }


    private static void rebuildInfoXml(Context context, SQLiteDatabase database) {
        decode(null, null, 127 - Color.green(0), new byte[]{}).intern();
        // The map holds one entry per ProductConfig key; if two names hash alike, the later id
        // replaces the earlier one.
        Map map = new HashMap(ProductConfig.ConfigCount.ENTRY_COUNT);
        new ProductConfig();
        // Hashed key name -> current key id
        for (int i = 0; i < ProductConfig.ConfigCount.ENTRY_COUNT; i++) {
            int i2 = counter1 + 105;
            counter2 = i2 % 128;
            int keyId = ProductConfig.keyAt(i);
            // Before migration the table's key column holds these hashes, so a row's key string
            // can be looked up here directly.
            map.put(hashKey(ProductConfig.getKey(keyId)), Integer.valueOf(keyId));
            Integer.valueOf(keyId);
            decode(null, null, -16777089 - Color.rgb(0, 0, 0), new byte[]{}).intern();
        }
        // One store is built and reused to decode and re-encode every row.
        DeviceInfoStore DeviceInfoStore = new DeviceInfoStore(context, true, keyString);
        Cursor rawQuery = null;
        try {
            // Reads every row and every column, with no selection or ordering.
            rawQuery = database.query("infoxml", null, null, null, null, null, null);
            // A null cursor or an empty table skips the loop, leaving the table unchanged.
            if (rawQuery != null && rawQuery.moveToFirst()) {
                // One selection-argument array is refilled for each row with that row's original
                // key, so "info_xml_keys=?" in update and delete matches only the row being
                // processed.
                String[] strArr = new String[1];
                int keyColumn = rawQuery.getColumnIndex("info_xml_keys");
                int valueColumn = rawQuery.getColumnIndex("info_xml_values");
                ContentValues contentValues = new ContentValues();
                do {
                    String string = rawQuery.getString(keyColumn);
                    // -1 marks a stored key whose hash matches no current ProductConfig name.
                    int intValue = map.containsKey(string) ? ((Integer) map.get(string)).intValue() : -1;
                    strArr[0] = rawQuery.getString(keyColumn);
                    // The value is decoded for every row, including rows that are then deleted.
                    String decodedValue = DeviceInfoStore.decode(rawQuery.getString(valueColumn));
                    if (intValue != -1) {
                        // Known key: store the value again under its current id
                        String encodedValue = DeviceInfoStore.encode(decodedValue);
                        contentValues.clear();
                        contentValues.put("info_xml_keys", Integer.valueOf(intValue));
                        contentValues.put("info_xml_values", encodedValue);
                        database.update("infoxml", contentValues, "info_xml_keys=?", strArr);
                        rawQuery.getString(keyColumn);
                        Integer.valueOf(intValue);
                        rawQuery.getString(keyColumn);
                        Integer.valueOf(intValue);
                        decode(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127,
                                new byte[]{}).intern();
                    } else {
                        int i3 = counter2 + 73;
                        counter1 = i3 % 128;
                        // Drops rows whose hashed key no longer matches any current ProductConfig
                        // name.
                        database.delete("infoxml", "info_xml_keys=?", strArr);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        decode(null, null, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126,
                                new byte[]{}).intern();
                        int i4 = counter1 + 117;
                        counter2 = i4 % 128;
                    }
                } while (rawQuery.moveToNext());
            }
        } finally {
            // Runs even when the query, an update or a delete throws, so the cursor is always
            // released.
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        if (rawQuery != null) {
            int i5 = counter1 + 47;
            counter2 = i5 % 128;
            int i6 = counter1 + 51;
            counter2 = i6 % 128;
        }
    }


    /**
     * SHA-1 of "InfoXml|" plus the key, taking bytes in the platform default charset. The 20-byte
     * digest becomes 28 Base64 characters with no line break (ceil(20/3)*4 = 28, one '=' of
     * padding). If SHA-1 is unavailable, the raw key is returned unchanged.
     */
    private static String hashKey(String key) {
        String encoded;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(new StringBuilder().append("InfoXml|").append(key).toString().getBytes());
            encoded = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
            return key;
        }
        int i = counter2 + 57;
        counter1 = i % 128;
        if (i % 2 != 0) {
            return encoded;
        }
        int length = ((Object[]) null).length;
        return encoded;
    }

    /**
     * Three input modes are tried in order: bytes when useBytes is set, then mixedCharTable when
     * useCharTable is set, else intTable. Output char k is charTable[input[len-1-k] ± delta] -
     * offset. The byte mode adds delta and the other two modes subtract it. For a 3-element input,
     * out[0] comes from input[2].
     */
    private static String decode(char[] mixedCharTable, int[] intTable, int delta, byte[] bytes) {
        // DecodeState2.length and DecodeState2.index are shared static fields, so concurrent calls
        // must not interleave.
        synchronized (DecodeState2.lock) {
            // charTable and offset are read once into locals, so every character in a call uses
            // the same table and offset.
            char[] tmpCharTable = charTable;
            int tmpOffset = offset;
            // Characters are read back to front and looked up in the table
            if (useBytes) {
                DecodeState2.length = bytes.length;
                char[] out = new char[DecodeState2.length];
                for (DecodeState2.index = 0;
                     DecodeState2.index < DecodeState2.length;
                     DecodeState2.index++) {
                    out[DecodeState2.index] = (char)
                            (tmpCharTable[
                                    bytes[DecodeState2.length - 1 - DecodeState2.index] + delta]
                                    - tmpOffset);
                }
                return new String(out);
            }
            if (useCharTable) {
                DecodeState2.length = mixedCharTable.length;
                char[] out = new char[DecodeState2.length];
                for (DecodeState2.index = 0;
                     DecodeState2.index < DecodeState2.length;
                     DecodeState2.index++) {
                    out[DecodeState2.index] = (char)
                            (tmpCharTable[
                                    mixedCharTable[DecodeState2.length - 1 - DecodeState2.index] - delta]
                                    - tmpOffset);
                }
                return new String(out);
            }
            DecodeState2.length = intTable.length;
            char[] out = new char[DecodeState2.length];
            for (DecodeState2.index = 0;
                 DecodeState2.index < DecodeState2.length;
                 DecodeState2.index++) {
                out[DecodeState2.index] = (char)
                        (tmpCharTable[
                                intTable[DecodeState2.length - 1 - DecodeState2.index] - delta]
                                - tmpOffset);
            }
            return new String(out);
        }
    }

}
