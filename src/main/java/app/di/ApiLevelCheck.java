/*
 * Answers whether the device's SDK level, from ComponentHelper.getSdkInt(), is 33 or higher,
 * returning that Boolean from execute. execute hands its input to checkApiLevel, which first runs
 * decodeString and then compares the level. decodeString reads the static table and offsets that
 * initData fills in from the static initializer, so initData must run before any decoding.
 * DiagnosticLog is a separate helper that builds log text.
 */
package app.di;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.IllegalFormatException;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Determines whether the device runs API level 33 or higher.
 */
public final class ApiLevelCheck extends TaskUseCase {
    private static int baseOffset;
    private static short[] dataShorts;
    private static byte[] dataBytes;
    private static int seedA;
    private static int lengthBias;
    private static int indexBase;
    private static int seedB;

    static {
        // seedB is set to 1 before initData runs; afterwards it becomes (seedA + 25) % 128, and
        // since seedA is still 0 here that gives 25.
        seedB = 1;
        initData();
        int next = seedA + 25;
        seedB = next % 128;
        int q = next % 2;
    }

    @Override
    public final Object execute(Object obj) {
        int next = seedA + 29;
        seedB = next % 128;
        int branch = next % 2 == 0 ? 83 : 35;
        // The cast throws ClassCastException for a non-Unit input, and checkApiLevel rejects null.
        Boolean apiLevel = checkApiLevel((Unit) obj);

        if (branch != 35) {
            int[] i = null;
            int q = i.length;
        }

        int after = seedB + 49;
        seedA = after % 128;
        int parity = after % 2;
        return apiLevel;
    }

    private static Boolean checkApiLevel(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // The decoded string is interned; none of its characters affect the level check below.
        decodeString((byte) (Color.rgb(0, 0, 0) + 16777216), 38 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (Process.getThreadPriority(0) + 20 >> 6) - 1347607136,
                (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                2053386481 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        Integer osApiVersion = ComponentHelper.getSdkInt();
        Intrinsics.checkNotNullExpressionValue(osApiVersion, "getOsApiVersion()");
        boolean result = false;

        // below is 0 for level 33 or higher, so 33 returns true and 32 keeps the default false.
        int below = osApiVersion >= 33 ? 0 : 1;
        if (below != 0) {
            int next = seedA + 125;
            seedB = next % 128;
            int q2 = next % 2;
        } else {
            int next = seedA + 7;
            seedB = next % 128;
            int q3 = next % 2;
            result = true;

        }

        return result;
    }

    // Rebuilds a string from the data table, each character relative to the previous one.
    private static String decodeString(byte key, int length, int firstChar, short shift, int offset) {
        String decoded;
        Object lock = DecodeState3.lock;
        Object monitor = lock;
        // The decode keeps all its working state in DecodeState3's static fields, so concurrent
        // callers wait on this lock rather than interleave indices.
        synchronized(monitor) {
            StringBuilder builder = new StringBuilder();
            int fromTable = 1;
            // With lengthBias 2, a length of -3 makes count -1, which switches to reading the
            // length from the table entry at indexBase + offset.
            int count = length + ApiLevelCheck.lengthBias;
            if(count != -1) {
                fromTable = 0;
            }

            if(fromTable != 0) {
                if(ApiLevelCheck.dataBytes != null) {
                    count = (byte) (ApiLevelCheck.dataBytes[ApiLevelCheck.indexBase + offset] + ApiLevelCheck.lengthBias);
                }
                else {
                    count = (short) (ApiLevelCheck.dataShorts[ApiLevelCheck.indexBase + offset] + ApiLevelCheck.lengthBias);
                }
            }

            if(count > 0) {
                // The walk starts count - 2 entries past the table start and moves down; e.g.
                // offset + indexBase of 0 and count 40 start at index 38 and read 39 entries down
                // to 0.
                DecodeState3.index = offset + count - 2 + ApiLevelCheck.indexBase + fromTable;
                DecodeState3.key = key;
                // The first character comes from firstChar + baseOffset, not the table, so the
                // result holds count characters.
                DecodeState3.current = ((char)(firstChar + ApiLevelCheck.baseOffset));
                builder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.position = 1;
                while(DecodeState3.position < count) {
                    if(ApiLevelCheck.dataBytes != null) {
                        byte b = ApiLevelCheck.dataBytes[DecodeState3.index--];
                        // Each character is the previous one plus the shifted entry XORed with
                        // key, so changing one entry shifts every later character.
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (b + shift) ^ DecodeState3.key));
                    }
                    else {
                        short s = ApiLevelCheck.dataShorts[DecodeState3.index--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (s + shift) ^ DecodeState3.key));
                    }

                    builder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    ++DecodeState3.position;
                }
            }

            decoded = builder.toString();

        }

        return decoded;
    }

    static void initData() {

        ApiLevelCheck.indexBase = -2053386481;
        ApiLevelCheck.lengthBias = 2;
        ApiLevelCheck.baseOffset = 1347607209;
        ApiLevelCheck.dataBytes = new byte[39];
    }

    public static final class DiagnosticLog {
        public String message;

        /**
         * Yields str, then " : ", then the message. With args, the message is formatted in
         * Locale.US; on a mismatch the args are appended instead, e.g. ("Tag", "%d items", "x")
         * gives "Tag : %d items [x]".
         */
        public static String format(String str, String str2, Object... objArr) {
            if (objArr.length > 0) {
                try {
                    str2 = String.format(Locale.US, str2, objArr);
                } catch (IllegalFormatException e) {
                    String join = TextUtils.join(", ", objArr);
                    StringBuilder sb = new StringBuilder(String.valueOf(str2).length() + 3 + String.valueOf(join).length());
                    sb.append(str2);
                    sb.append(" [");
                    sb.append(join);
                    sb.append("]");
                    str2 = sb.toString();
                }
            }
            StringBuilder sb2 = new StringBuilder(String.valueOf(str).length() + 3 + String.valueOf(str2).length());
            sb2.append(str);
            sb2.append(" : ");
            sb2.append(str2);
            return sb2.toString();
        }

        private DiagnosticLog() {
        }

        /**
         * Prefixes str with the current UID and PID; a null str is appended as "null", and an
         * empty one leaves just the prefix.
         */
        public DiagnosticLog(String str) {
            int myUid = Process.myUid();
            int myPid = Process.myPid();
            StringBuilder sb = new StringBuilder(39);
            sb.append("UID: [");
            sb.append(myUid);
            sb.append("]  PID: [");
            sb.append(myPid);
            sb.append("] ");
            String valueOf = String.valueOf(sb.toString());
            String valueOf2 = String.valueOf(str);
            this.message = valueOf2.length() == 0 ? new String(valueOf) : valueOf.concat(valueOf2);
        }
    }
}
