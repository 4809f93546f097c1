/*
 * Opens Unix-domain sockets in the filesystem namespace and answers a few device and process
 * questions through Android services and native methods from a bundled library. bindSocket and
 * connectSocket share resolveSocketPath: for a relative path it calls the native b and e before
 * the socket call. Each socket method then passes the returned value back to e in its finally
 * block. decode rebuilds the log tag from static tables that initConstants fills, and it guards
 * its shared cursor state with one lock.
 */
package app.di;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.util.Objects;

import lombok.SneakyThrows;

public final class SystemProbe {

    private static int tableBase;
    private static short[] encodedShorts;
    private static int lengthKey;
    private static int charBase;
    private static byte[] encodedBytes;

    static {
        // The tables are filled before anything else, so decode always finds encodedBytes set and
        // takes its byte branch.
        initConstants();
        System.loadLibrary("h47089");
    }

    @SneakyThrows
    public static LocalSocket bindSocket(final Context context, final String path) {
        // The relative-path setup runs before the LocalSocket exists, and its result is kept only
        // so the finally block can hand it back to e.
        final var socketPath = resolveSocketPath(context, path);

        final var localSocket = new LocalSocket();

        try {
            try {
                localSocket.bind(new LocalSocketAddress(path, LocalSocketAddress.Namespace.FILESYSTEM));
            } catch (IOException e) {
                // An IOException whose message is just "Success" is rethrown as a new IOException
                // with the path as its message and the original as its cause.
                if ("Success".equals(e.getMessage())) {
                    throw new IOException(path, e);
                }

                throw e;
            }

            return localSocket;
        } finally {
            // A null socketPath comes from an absolute path or a nonzero result from e, and in
            // both cases nothing is passed back.
            if (socketPath != null) {
                e(socketPath);
            }
        }
    }

    @SneakyThrows
    public static LocalSocket connectSocket(final Context context, final String path) {
        // Uses the same setup-and-restore pairing as bindSocket, and the finally block runs
        // whether connect succeeds or throws.
        final var socketPath = resolveSocketPath(context, path);

        try {
            final var localSocket = new LocalSocket();

            // The socket is closed only if connect throws, so the socket handed back is open.
            try {
                localSocket.connect(new LocalSocketAddress(path, LocalSocketAddress.Namespace.FILESYSTEM));
            } catch (IOException e) {
                localSocket.close();
                throw e;
            }

            return localSocket;
        } finally {
            if (socketPath != null) {
                e(socketPath);
            }
        }
    }

    // Changes into the files directory for relative paths; returns the directory to change back to.
    private static String resolveSocketPath(final Context context, final String path) {
        // Absolute paths need no setup and return null, which makes callers skip their finally
        // step.
        if (!path.startsWith("/")) {
            final var currentDir = b();

            final var result = e(context.getFilesDir().getAbsolutePath());

            // Any nonzero result from e is logged with its number and turned into null, and the
            // socket call then goes ahead with the path unchanged.
            if (result != 0) {
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                AppLogger.d(decode((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 1953123834, TextUtils.indexOf("", '0', 0, 0) - 56, -726751561 - Drawable.resolveOpacity(0, 0),
                        (short) (KeyEvent.keyCodeFromString("") - 115),
                        (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 127)).intern(), "chdir failed: " + result);

                return null;
            }

            return currentDir;
        }

        return null;
    }

    public static String getUidName(final Context context) {
        // Passes this app's Linux uid from ApplicationInfo to the native c and returns its string
        // as it is.
        return c(context.getApplicationInfo().uid);
    }

    public static boolean isChromebook() {
        final var cmpt = Build.DEVICE;

        // Build.DEVICE must end in "_cheets" or start with "cheets_" plus at least one more
        // character, so "eve_cheets" passes and plain "cheets" fails. Only a matching device gets
        // the pc feature check.
        if (cmpt == null || !cmpt.matches(".+_cheets|cheets_.+"))
            return false;

        return VpnApplication.instance.getPackageManager().hasSystemFeature("android.hardware.type.pc");
    }

    public static boolean isIgnoringBatteryOptimizations(final Context context) {
        // requireNonNull turns a missing power service into a NullPointerException rather than a
        // false answer.
        return ((PowerManager) Objects.requireNonNull(context.getSystemService(Context.POWER_SERVICE))).isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static ApplicationExitInfo findOtherProcessExit(Context context) {
        // A null package with pid 0 and max 0 asks for every recorded exit of this app's own
        // package. The loop returns the first record whose process name equals the current
        // process, or null if none matches.
        final var historicalExitList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getHistoricalProcessExitReasons(null, 0, 0);

        for (var info : historicalExitList) {
            if (TextUtils.equals(info.getProcessName(), Application.getProcessName()))
                return info;
        }

        return null;
    }

    private static String decode(final int offset, final int lengthBias, final int charOffset, final short delta, final byte xorKey) {
        String result;

        // The StringDecoderState fields are static and change on every loop step, so the lock
        // keeps concurrent callers from mixing their cursors.
        synchronized (StringDecoderState.lock) {
            final var builder = new StringBuilder();
            final int key = lengthKey;
            int length = lengthBias + key;
            // A computed length of exactly -1 means the length is read from the table at tableBase
            // + offset, and fromTable then moves the start index up by one.
            final int fromTable = length == -1 ? 1 : 0;

            // The length is stored in the table when no explicit length is given
            if (fromTable != 0) {
                final byte[] bytes = encodedBytes;

                if (bytes != null) {
                    length = (byte) (bytes[tableBase + offset] + key);
                } else {
                    length = (short) (encodedShorts[tableBase + offset] + key);
                }
            }

            // A length of zero or less yields an empty string.
            if (length > 0) {
                // The first character comes from charOffset, so a length of n reads n - 1 entries
                // going downward. For example, with fromTable 0 and length 3, the entries at
                // offset + tableBase + 1 and offset + tableBase are read.
                StringDecoderState.index = offset + length - 2 + tableBase + fromTable;
                StringDecoderState.xorKey = xorKey;
                StringDecoderState.current = (char) (charOffset + charBase);
                builder.append(StringDecoderState.current);
                StringDecoderState.previous = StringDecoderState.current;
                StringDecoderState.count = 1;

                while (StringDecoderState.count < length) {
                    final byte[] bytes = encodedBytes;

                    if (bytes != null) {
                        final byte value = bytes[StringDecoderState.index--];
                        // Each character is the previous one plus the entry shifted by delta and
                        // XORed with xorKey, cut to 16 bits by the char cast.
                        StringDecoderState.current = (char) (StringDecoderState.previous + ((byte) (value + delta) ^ StringDecoderState.xorKey));
                    } else {
                        final short value = encodedShorts[StringDecoderState.index--];
                        StringDecoderState.current = (char) (StringDecoderState.previous + ((short) (value + delta) ^ StringDecoderState.xorKey));
                    }

                    builder.append(StringDecoderState.current);
                    StringDecoderState.previous = StringDecoderState.current;
                    StringDecoderState.count++;
                }
            }

            result = builder.toString();
        }

        return result;
    }

    private static native String b();

    private static native String c(int uid);

    private static native int e(String path);

    public static boolean checkFlag() {
        // Returns false on every call, with no check of the device.
        return false;
    }

    static void initConstants() {
        // decode adds lengthKey to lengthBias and to stored lengths, charBase to the first
        // character and tableBase to every index. encodedShorts is not set here.
        lengthKey = 56;
        charBase = 726751644;
        encodedBytes = new byte[]{-49, -11, -25, 17, -42, -18, 26};
        tableBase = -1953123835;
    }
}
