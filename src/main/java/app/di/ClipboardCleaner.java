/*
 * Runs a String through KeyClipboardManager.process with an injected manager, as a task that
 * returns Unit. It uses the same pair of static counters, which each call rewrites mod 128 and
 * whose parity picks the path. decode rebuilds a string from a static table as running character
 * sums, under DecodeState3's lock, using offsets that initTables sets at class load.
 * ReflectedField wraps a Field and forwards toString to it.
 */
package app.di;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.key.manager.KeyClipboardManager;

import java.lang.reflect.Field;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClipboardCleaner extends TaskUseCase {
    private static int tableOffset;
    private static byte[] byteTable;
    // Control-flow counters, updated on every call.
    private static int branchState;
    private static short[] shortTable;
    private static int charOffset;
    private static int lengthOffset;
    private static int branchCounter;
    private final KeyClipboardManager clipboardManager;

    static {
        branchCounter = 1;
        initTables();
        int i = branchState + 13;
        // branchState is still 0, so i is 13, branchCounter becomes 13, and the even branch is not
        // taken at class load.
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            int i2 = 28 / 0;
        }
    }

    public ClipboardCleaner(KeyClipboardManager clipboardManager) {
        Intrinsics.checkNotNullParameter(clipboardManager, "clipboardManager");
        this.clipboardManager = clipboardManager;
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        int i = branchCounter + 7;
        branchState = i % 128;
        int i2 = i % 2;
        // The cast fails for a non-String argument. A null gets past the cast but is rejected by
        // the parameter check in cleanClipboard.
        cleanClipboard((String) obj);
        Unit unit = Unit.INSTANCE;
        int i3 = branchState + 27;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return unit;
    }

    private void cleanClipboard(String str) {
        try {
            int i = branchCounter + 63;
            branchState = i % 128;
            int i2 = i % 2;
            Intrinsics.checkNotNullParameter(str, "parameters");
            // Each platform call only feeds an argument to decode. The result is interned and not
            // used for the clipboard call.
            String decode = decode((byte) (TextUtils.getTrimmedLength("") - 127), KeyEvent.keyCodeFromString("") + 6, 1092473765 - (ViewConfiguration.getScrollBarSize() >> 8), (short) View.resolveSizeAndState(0, 0, 0), (-1023561326) - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            decode.intern();
            // Hands the string and this instance's manager to KeyClipboardManager's static process
            // method.
            KeyClipboardManager.process(this.clipboardManager, str);
            int i3 = branchState + 9;
            branchCounter = i3 % 128;
            // Traced from class init: execute makes branchState 20, this method makes it 76, and
            // 76 + 9 = 85 is odd, so '=' is picked and the method returns normally.
            if ((i3 % 2 == 0 ? (char) 22 : '=') == '=') {
                return;
            }
            // Deliberately throws a NullPointerException.
            Object[] objArr = null;
            int length = objArr.length;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an embedded string constant from the byte or short table.
    private static String decode(byte b, int i, int i2, short s, int i3) {
        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            // A computed length of −1 means the real length is stored in the table at tableOffset
            // + i3, read from byteTable when that table exists and from shortTable otherwise.
            int length = i + lengthOffset;
            boolean z = false;
            if (length == -1) {
                z = true;
            }
            if (z) {
                if (byteTable != null) {
                    length = (byte) (byteTable[tableOffset + i3] + lengthOffset);
                } else {
                    length = (short) (shortTable[tableOffset + i3] + lengthOffset);
                }
            }
            if (length > 0) {
                // Starts at the last entry of the run and reads backward. The extra 1 skips the
                // stored length entry.
                DecodeState3.position = i3 + length - 2 + tableOffset + (z ? 1 : 0);
                DecodeState3.key = b;
                // The first char comes straight from i2 plus charOffset. A length of 0 or less
                // skips the loop and returns an empty result.
                DecodeState3.current = (char) (i2 + charOffset);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.index = 1;
                while (DecodeState3.index < length) {
                    if (byteTable != null) {
                        byte b2 = byteTable[DecodeState3.position--];
                        // Each later char is the previous char plus the table entry shifted by s
                        // and XORed with the key. The cast to char wraps the sum mod 65536.
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (b2 + s) ^ DecodeState3.key));
                    } else {
                        short s2 = shortTable[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (s2 + s) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.index++;
                }
            }
            return sb.toString();
        }
    }

    static void initTables() {
        tableOffset = 1023561326;
        lengthOffset = 16;
        charOffset = -1092473698;
        // Because byteTable is non-null after this, decode always reads bytes and never looks at
        // shortTable.
        byteTable = new byte[21];
    }

    public static final class ReflectedField {
        private Field field;

        private ReflectedField() {
        }

        public ReflectedField(Field field) {
            // Rejects a null Field up front, so toString on an instance built here can dereference
            // the field directly.
            Objects.requireNonNull(field);
            this.field = field;
        }

        @Override
        public final String toString() {
            return this.field.toString();
        }
    }
}
