package app.di;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Small text helpers the provisioning templates call.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /**
     * Shows a subscription code in groups of four characters joined by hyphens, the form the
     * code entry accepts (CodeInputUtils.CODE_PATTERN); null gives an empty string.
     */
    public static String formatCode(String code) {
        if (code == null) {
            return "";
        }
        String plain = code.replace("-", "");
        StringBuilder sb = new StringBuilder(plain.length() + plain.length() / 4);
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append('-');
            }
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }

    /**
     * The scan store's selection arguments that compare against an encrypted column, encrypted
     * the way the stored values are, so equality matches the stored ciphertext. The column of each
     * '?' is the name right before its comparison operator.
     */
    public static String[] encryptSelectionArgs(AesStringCipher cipher, Set<String> encryptedColumns,
                                                String selection, String[] selectionArgs) {
        if (selectionArgs == null || encryptedColumns == null || selection == null) {
            return selectionArgs;
        }
        String[] result = selectionArgs.clone();
        int arg = 0;
        for (int i = 0; i < selection.length() && arg < result.length; i++) {
            if (selection.charAt(i) != '?') {
                continue;
            }
            int end = i - 1;
            while (end >= 0 && "=<>! ".indexOf(selection.charAt(end)) >= 0) {
                end--;
            }
            int start = end;
            while (start >= 0 && (Character.isLetterOrDigit(selection.charAt(start)) || selection.charAt(start) == '_' || selection.charAt(start) == '.')) {
                start--;
            }
            String column = selection.substring(start + 1, end + 1);
            int dot = column.lastIndexOf('.');
            if (dot >= 0) {
                column = column.substring(dot + 1);
            }
            if (encryptedColumns.contains(column) && result[arg] != null) {
                result[arg] = cipher.encrypt(result[arg]);
            }
            arg++;
        }
        return result;
    }

    /**
     * Copies the rows of an old scan-store table into its renamed table: each old column in the
     * map goes to its new name, and the new columns listed as encrypted are stored encrypted.
     */
    public static void migrateTable(SQLiteDatabase db, String oldTable, String newTable, Map<String, String> columns,
                                    String selection, AesStringCipher cipher, Set<String> encryptedColumns) {
        Cursor cursor = db.query(oldTable, null, selection, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                for (Map.Entry<String, String> column : columns.entrySet()) {
                    int index = cursor.getColumnIndex(column.getKey());
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    String value = cursor.getString(index);
                    if (encryptedColumns != null && encryptedColumns.contains(column.getValue())) {
                        value = cipher.encrypt(value);
                    }
                    values.put(column.getValue(), value);
                }
                db.insert(newTable, null, values);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The Xiaomi instructions' knowledge-base link as the app's resources give it for the locale
     * (XiaomiInstructionsFragment compares the remote one with it); null without a context.
     */
    public static String getLocalizedUrl(Locale locale, Context context) {
        if (context == null) {
            return null;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getString(com.telteno.ms.swisscom.sa.R.string.permissions_sms_delivered_helptext_elem_link_url);
    }
}
