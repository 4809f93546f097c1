/*
 * Turns a generic task call into a settings change. execute(Object) unboxes its argument to an
 * int, and the private execute(int) passes it to
 * AppSettings2.removeRecoverableInAppPushNotification before Unit.INSTANCE is returned. A static
 * decoder rebuilds strings from byteTable under DecodeState3.lock, using values that initTables
 * sets, so the static initializer has to run before any decoding. Each call also steps the static
 * counters guardSeed and guardIndex, which these methods share.
 */
package app.di;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.Unit;

public final class AppSettingsHandler extends TaskUseCase {
    private static byte[] byteTable;
    // Branch counters that drive the opaque predicates below.
    private static int guardSeed = 1;
    private static int guardIndex;
    private static int tableOffset;
    private static int delta;
    private static int charBase;
    private static short[] shortTable;
    /**
     * Receives every removal call and is set once in the constructor.
     */
    private final AppSettings2 appSettings;

    static {
        // Sets byteTable, tableOffset, delta and charBase, which the decoder reads on every call,
        // so this has to happen before anything else in the class runs.
        initTables();
        int step = guardSeed + 39;
        guardIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public AppSettingsHandler(AppSettings2 appSettings) {
        this.appSettings = appSettings;
    }

    @Override
    public final Object execute(Object obj) {
        // Each step adds a constant and then reduces modulo 128, so both counters stay between 0
        // and 127.
        int step = guardIndex + 113;
        guardSeed = step % 128;
        int parity = step % 2;
        execute(((Number) obj).intValue());
        Unit unit = Unit.INSTANCE;
        int check;
        try {
            int nextStep = guardSeed + 35;
            guardIndex = nextStep % 128;
            check = nextStep % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (check != 0) {
            return unit;
        }
        try {
            int trap = 17 / 0;
            return unit;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a string by walking the byte or short table backwards and xoring each entry with the key.
    private static String execute(byte key, int length, int firstChar, short shift, int start) {
        String result;
        // The DecodeState3 fields are static and reused by every decode, so without this lock two
        // concurrent decodes would overwrite each other's position and previous character.
        synchronized (DecodeState3.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length + delta;
            int lookup;
            // A sum of exactly -1 means the real count is stored in the table entry at tableOffset
            // + start, plus delta; any other sum is used as the count itself.
            if (count == -1) {
                lookup = 1;
            } else {
                lookup = 0;
            }
            if (lookup != 0) {
                if (byteTable != null) {
                    count = (byte) (byteTable[tableOffset + start] + delta);
                } else {
                    count = (short) (shortTable[tableOffset + start] + delta);
                }
            }
            // A count of zero or less skips the loop, and the result is an empty string.
            if (count > 0) {
                // Reading starts at the last entry of the run and moves downward. When the count
                // came from the table, the extra 1 steps past that count entry, so entries
                // tableOffset + start + 1 through tableOffset + start + count - 1 are read.
                DecodeState3.position = start + count - 2 + tableOffset + (lookup != 0 ? 1 : 0);
                DecodeState3.key = key;
                // The first character comes only from firstChar plus charBase and reads no table
                // entry.
                DecodeState3.current = (char) (firstChar + charBase);
                builder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.index = 1;
                while (DecodeState3.index < count) {
                    // When byteTable is null the same arithmetic is done on shortTable entries.
                    if (byteTable != null) {
                        byte value = byteTable[DecodeState3.position--];
                        // Each character is the previous one plus the shifted entry xored with the
                        // key, so a wrong entry also shifts every character after it.
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (value + shift) ^ DecodeState3.key));
                    } else {
                        short value = shortTable[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (value + shift) ^ DecodeState3.key));
                    }
                    builder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    private void execute(int i) {
        int step = guardIndex + 75;
        guardSeed = step % 128;
        int parity = step % 2;
        execute((byte) ((ViewConfiguration.getTapTimeout() >> 16) - 42), -5 - Color.argb(0, 0, 0, 0), View.resolveSize(0, 0) - 500194610, (short) (72 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 2101066678 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        // Removes the notification identified by the int the caller passed in.
        this.appSettings.removeRecoverableInAppPushNotification(i);
        int nextStep = guardSeed + 5;
        guardIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 97 : 49) != 97) {
            return;
        }
        try {
            int trap = 90 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    static void initTables() {
        // tableOffset is added to every start index, so callers pass start values that already
        // include its negation.
        tableOffset = -2101066678;
        delta = 4;
        charBase = 500194692;
        byteTable = new byte[]{48, -36, 124, -128, -64, -36, -128, -20, -110, -25, -117, -37, -114, -111, 124, -24, -32, -29, -78, -17, -32, -120, -16, -114, -112, -122, -21, -37, -32, -85, -18, -114, -79, -67, -85, -22, -25, -108, -113, -15, -109, -15, -119, -110, -32, 125, -13, -15, -119, -116, -106, 125};
    }
}
