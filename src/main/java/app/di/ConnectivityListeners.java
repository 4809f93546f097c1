/*
 * Keeps a list of IntListener callbacks and, in its constructor, registers a ConnectivityReceiver
 * for connectivity-change broadcasts, handing it this registry so the receiver can call dispatch.
 * add, remove, dispatch and clearAll all work on the list inside the one static lock. add rejects
 * null and duplicates, remove drops one match, dispatch passes an int to each listener in
 * insertion order, and refresh empties the list through clearAll. Before touching the list, each
 * of these methods calls the static decode helper, which builds a string from the tables that
 * initTables fills during static initialization.
 */
package app.di;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.LinkedList;
import java.util.List;

public final class ConnectivityListeners implements ServiceListenerRegistry {
    /**
     * Added in an int to the start value to form the first character built by decode.
     */
    private static int keyBase;
    /**
     * Read by decode only when byteTable is null.
     */
    private static short[] shortTable;
    private static int counter = 1;
    /**
     * Sized by initTables; while it is non-null, decode reads from it instead of shortTable.
     */
    private static byte[] byteTable;
    /**
     * Added to each table index decode computes, so callers pass indexes offset by this value.
     */
    private static int salt;
    /**
     * Added to the offset argument of decode to get the character count, and to a table entry when
     * the count is read from the table.
     */
    private static int baseOffset;
    /**
     * Static, so every instance of this class waits on the same monitor for list access.
     */
    private static Object lock;
    private static int counterMod;
    /**
     * A LinkedList, so the duplicate check in add scans the whole list.
     */
    private LinkedList<IntListener> listeners = new LinkedList<>();

    static {
        // Runs before any instance exists, so decode never sees the tables unset.
        initTables();
        lock = new Object();
        int i = counter + 125;
        counterMod = i % 128;
        if ((i % 2 != 0 ? 52 : 8) != 8) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Registration happens here, so broadcasts can reach dispatch before any listener is added;
     * dispatch over an empty list calls nothing.
     */
    public ConnectivityListeners(Context context, TunnelController tunnelController) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(tunnelController, this), intentFilter);
    }

    @Override
    public final boolean add(IntListener intListener) {
        byte myPid = (byte) (android.os.Process.myPid() >> 22);
        int longPressTimeout = -95 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int doubleTapTimeout = -332920894 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decode(myPid, longPressTimeout, doubleTapTimeout,
                (short) (-116 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                1408600183 - TextUtils.indexOf("", '0', 0, 0)).intern();
        synchronized (lock) {
            if (intListener != null) {
                List<IntListener> list = this.listeners;
                // contains compares with equals, so an equal listener is refused and add returns
                // false.
                if (list != null && !list.contains(intListener)) {
                    // LinkedList.add returns true, so true means the listener was newly stored.
                    return this.listeners.add(intListener);
                }
            }
            return false;
        }
    }

    @Override
    public final boolean remove(IntListener intListener) {
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte b = (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int keyRepeatTimeout = -95 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decode(b, keyRepeatTimeout,
                -332920894 - (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1),
                (short) ((degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1) - 117),
                View.MeasureSpec.getSize(0) + 1408600184).intern();
        synchronized (lock) {
            if (intListener != null) {
                List<IntListener> list = this.listeners;
                if (list != null) {
                    // Removes only the first equal element and returns false when none matched.
                    return list.remove(intListener);
                }
            }
            return false;
        }
    }

    /**
     * Empties the list under the shared lock; listeners added afterwards are kept as usual.
     */
    private void clearAll() {
        decode((byte) (48 - AndroidCharacter.getMirror('0')), -95 - View.MeasureSpec.getMode(0),
                -332920895 - ImageFormat.getBitsPerPixel(0), (short) (Color.alpha(0) - 117),
                1408600184 - (android.os.Process.myTid() >> 22)).intern();
        synchronized (lock) {
            List<IntListener> list = this.listeners;
            if (list != null) {
                list.clear();
            }
        }
    }

    /**
     * Listeners run while the lock is held, so add or remove from another thread wait until every
     * callback returns.
     */
    @Override
    public final void dispatch(int i) {
        long uptimeMillis = SystemClock.uptimeMillis();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte b = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        int i1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 96;
        int i2 = -332920894 - Color.red(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decode(b, i1, i2,
                (short) (-116 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1408600184).intern();
        synchronized (lock) {
            for (IntListener intListener : this.listeners) {
                // Only Exception is caught; the failing listener is skipped and the loop moves on,
                // while an Error stops the whole dispatch.
                try {
                    intListener.onValue(i);
                } catch (Exception unused) {
                    decode((byte) (TextUtils.indexOf("", '0') + 1),
                            -95 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) - 332920894,
                            (short) (TextUtils.lastIndexOf("", '0') - 116),
                            1408600184 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
                }
            }
        }
    }

    @Override
    public final void refresh() {
        int i = counter + 29;
        counterMod = i % 128;
        if ((i % 2 != 0 ? 70 : 54) != 54) {
            clearAll();
            int length = ((Object[]) null).length;
        } else {
            clearAll();
        }
        int i1 = counter + 13;
        counterMod = i1 % 128;
        if ((i1 % 2 != 0 ? 2 : 81) != 2) {
            return;
        }
        int i2 = 39 / 0;
    }

    // Decodes an obfuscated string from byteTable or shortTable
    private static String decode(byte key, int offset, int start, short delta, int index) {
        String result;
        synchronized (DecodeState3.lock) {
            StringBuilder builder = new StringBuilder();
            int count = offset + baseOffset;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    count = (byte) (byteTable[salt + index] + baseOffset);
                } else {
                    count = (short) (shortTable[salt + index] + baseOffset);
                }
            }
            if (count > 0) {
                // Starts at the last table entry for this string, one further when the length came
                // from the table; the loop then reads toward lower indexes.
                DecodeState3.position = index + count - 2 + salt + (fromTable != 0 ? 1 : 0);
                DecodeState3.key = key;
                DecodeState3.current = (char) (start + keyBase);
                builder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.step = 1;
                while (DecodeState3.step < count) {
                    if (byteTable != null) {
                        byte b = byteTable[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (b + delta) ^ DecodeState3.key));
                    } else {
                        short s = shortTable[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (s + delta) ^ DecodeState3.key));
                    }
                    builder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.step++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Since byteTable is set here and shortTable is never assigned in this class, decode takes its
     * byteTable branches.
     */
    static void initTables() {
        salt = -1408600184;
        baseOffset = 121;
        keyBase = 332920972;
        byteTable = new byte[25];
    }
}
