/*
 * Turns HTTPS-only mode on or off in the injected PrivacySettings when the task runs. execute
 * casts its argument to HttpsModeParams and passes it to applyHttpsMode. applyHttpsMode
 * null-checks the params, runs the table-lookup decrypt over a byte array, interns and drops that
 * string, then calls setHttpsOnly with the params' active flag. The lookup table, its shift and
 * the branch flags are static fields that initTable sets once from the class initializer.
 */
package app.di;

import kotlin.Unit;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class HttpsModeTask extends TaskUseCase {
    private final PrivacySettings privacySettings;

    public HttpsModeTask(PrivacySettings privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacy");
        this.privacySettings = privacySettings;
    }

    @Override
    public final Object execute(Object param) {
        int i = counterA + 91;
        counterB = i % 128;
        int i1 = i % 2;
        applyHttpsMode((HttpsModeParams) param);
        Unit result = Unit.INSTANCE;
        int i2 = counterA + 11;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private void applyHttpsMode(HttpsModeParams httpsModeParams) {
        int i = counterB + 121;
        counterA = i % 128;
        String s;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            Intrinsics.checkNotNullParameter(httpsModeParams, "parameters");
            // The two branches differ only in the offset given to decrypt: 127 minus the group of
            // packed position 0, or 69 times that group.
            s = decrypt(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), new byte[]{});
        } else {
            Intrinsics.checkNotNullParameter(httpsModeParams, "parameters");
            s = decrypt(null, null, ExpandableListView.getPackedPositionGroup(0L) * 69, new byte[]{});
        }
        s.intern();
        // The second argument is fixed at false; the params' userEnabled field is not passed on.
        this.privacySettings.setHttpsOnly(httpsModeParams.active, false);
        int i1 = counterB + 73;
        counterA = i1 % 128;
        if ((i1 % 2 != 0 ? 48 : 77) != 48) {
            return;
        }
        ((HttpsModeTask) null).superHashCode();
    }

    static void initTable() {
        keyChars = new char[]{};
        useChars = true;
        useBytes = true;
        keyOffset = 190;
    }

    // Looks up each index, read back to front, in the key table.
    private static String decrypt(char[] chars, int[] indices, int offset, byte[] bytes) {
        String s;
        // Index and length live in the shared TableCipherState, so the lock stops concurrent calls
        // from overwriting each other's position.
        synchronized (TableCipherState.lock) {
            char[] table = keyChars;
            int shift = keyOffset;
            // useBytes is tested first. With both flags true as initTable sets them, only the byte
            // branch runs, so chars and indices are never read and may be null.
            if (useBytes) {
                char[] out = new char[TableCipherState.length = bytes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    // Output char i comes from the byte at the mirrored position. For bytes {3, 5}
                    // with offset 0 and shift 190, out[0] is table[5] - 190 and out[1] is table[3]
                    // - 190. Every byte plus offset must fall inside the table.
                    out[TableCipherState.index] = (char) (table[bytes[TableCipherState.length - 1 - TableCipherState.index] + offset]
                            - shift);
                    TableCipherState.index++;
                }
                return new String(out);
            }
            if (useChars) {
                char[] out = new char[TableCipherState.length = chars.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    out[TableCipherState.index] = (char) (table[chars[TableCipherState.length - 1 - TableCipherState.index] - offset]
                            - shift);
                    TableCipherState.index++;
                }
                return new String(out);
            }
            char[] out = new char[TableCipherState.length = indices.length];
            TableCipherState.index = 0;
            while (TableCipherState.index < TableCipherState.length) {
                out[TableCipherState.index] = (char) (table[indices[TableCipherState.length - 1 - TableCipherState.index] - offset] - shift);
                TableCipherState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    private static boolean useChars;
    private static char[] keyChars;
    private static boolean useBytes;
    private static int keyOffset;
    private static int counterA;
    private static int counterB = 1;

    static {
        initTable();
        int i = counterB + 41;
        counterA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            ((HttpsModeTask) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
