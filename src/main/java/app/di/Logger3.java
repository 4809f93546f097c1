/*
 * Forwards tagged messages at verbose, info, warn and debug priority to one swappable ILogger,
 * which starts as an in-process FileLogger. FileLogger turns each message into one formatted line
 * and appends it to the file named by the SettingsManager2 setting "ULSETT_z19", and writes
 * nothing while that setting is empty. It ignores the tag it receives and stamps each line with
 * the time, process id, thread id, a level letter and a fixed label instead. Writes share one
 * class-level lock, so lines from different threads do not interleave.
 */
package app.di;

import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.telteno.ufo.ILogger;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class Logger3 {
    /**
     * Shared by all four level methods; setLogger replaces it, and every call made after that goes
     * to the new logger.
     */
    private static ILogger logger = new FileLogger();

    /**
     * Unlike the other level methods, a RemoteException here is printed as a stack trace rather
     * than dropped.
     */
    public static void verbose(String tag, String msg) {
        try {
            logger.println(Log.VERBOSE, tag, msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void setLogger(ILogger logger) {
        Logger3.logger = logger;
    }

    public static void info(String tag, String msg) {
        try {
            logger.println(Log.INFO, tag, msg);
        } catch (RemoteException e) {
        }
    }

    public static void warn(String tag, String msg) {
        try {
            logger.println(Log.WARN, tag, msg);
        } catch (RemoteException e) {
        }
    }

    public static void debug(String tag, String msg) {
        try {
            logger.println(Log.DEBUG, tag, msg);
        } catch (RemoteException e) {
        }
    }

    static class FileLogger extends ILogger.Stub {
        /**
         * Used only inside the synchronized writeLog, so calls never overlap on this shared
         * formatter; it gives month-day, time to the millisecond and the zone offset.
         */
        private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSSZ", Locale.US);
        private static boolean useByteTable;
        private static int charShift;
        private static int seed = 1;
        private static boolean useCharTable;
        private static char[] charTable;
        private static int counter;

        private FileLogger() {
        }

        @Override
        public void println(int priority, String tag, String msg) {
            // With seed at its starting value 1, next is 56, which is even, so the else branch
            // runs; both branches write the same line.
            int next = seed + 55;
            counter = next % 128;
            if (next % 2 != 0) {
                writeLog(levelToChar(priority), msg);
                ((FileLogger) null).hashCode();
            } else {
                writeLog(levelToChar(priority), msg);
            }
        }

        /**
         * VERBOSE maps to 'V' and WARN to 'W'. Any other priority, INFO and DEBUG included, gets
         * 'I' when seed + 39 is even, as it is for seed 1 (40), and '#' otherwise.
         */
        private static char levelToChar(int priority) {
            int next = seed + 95;
            counter = next % 128;
            int parity = next % 2;
            if (priority == Log.VERBOSE) {
                return 'V';
            } else if (priority != Log.WARN) {
                int other = seed + 39;
                counter = other % 128;
                if (other % 2 != 0) {
                    return '#';
                }
                return 'I';
            } else {
                return 'W';
            }
        }

        /**
         * Static and synchronized, so it locks on the FileLogger class and one line is complete
         * before the next begins.
         */
        private static final synchronized void writeLog(char level, String msg) {
            BufferedWriter logWriter = null;
            try {
                // Read on every message, so changing the setting moves or stops logging from the
                // next line on.
                final String extra_path = SettingsManager2.getInstance().getString("ULSETT_z19");
                if (TextUtils.isEmpty(extra_path))
                    return;
                // Pid and tid are right-aligned in five columns and the label is left-aligned in
                // 22, so the columns line up; msg goes last as given.
                String logMsg = String.format(Locale.US, "%s  %5d %5d  %c  %-22s %s",
                        dateFormat.format(Calendar.getInstance().getTime()),
                        Process.myPid(),
                        Process.myTid(),
                        level,
                        "Ultralight",
                        msg);
                // Opened in append mode and closed right after the line, so each message reaches
                // the file at once and no handle stays open between calls.
                logWriter = new BufferedWriter(new FileWriter(extra_path, true), 1024);
                logWriter.write(logMsg);
                logWriter.newLine();
                logWriter.close();
            } catch (Exception e) {
                decode(null, null, (byte) KeyEvent.getModifierMetaStateMask() + 128,
                        new byte[]{-122, -123, -124, -125, -126, -127}).intern();
            } finally {
                try {
                    // Covers failures before the close above; closing an already closed writer has
                    // no effect.
                    if (logWriter != null) logWriter.close();
                } catch (IOException e) {
                }
            }
        }

        // Builds a string by reading the given indices in reverse order from the character table.
        private static String decode(char[] chars, int[] ints, int offset, byte[] bytes) {
            String s;
            synchronized (DecoderState.lock) {
                char[] table = charTable;
                int shift = charShift;
                if (useByteTable) {
                    char[] out = new char[DecoderState.length = bytes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        out[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1
                                - DecoderState.index] + offset] - shift);
                        DecoderState.index++;
                    }
                    return new String(out);
                }
                if (useCharTable) {
                    char[] out = new char[DecoderState.length = chars.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        out[DecoderState.index] = (char) (table[chars[DecoderState.length - 1
                                - DecoderState.index] - offset] - shift);
                        DecoderState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[DecoderState.length = ints.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (char) (table[ints[DecoderState.length - 1
                            - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                s = new String(out);
            }
            return s;
        }

        /**
         * Sets the table and flags that decode reads; the static initializer runs it once when
         * FileLogger first loads.
         */
        static void initTable() {
            charTable = new char[]{'`', '\u0083', '{', 'U', '\u0084', '}'};
            useCharTable = true;
            useByteTable = true;
            charShift = 20;
        }

        static {
            initTable();
            int next = seed + 107;
            counter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
    }
}
