/*
 * A command object that, when executed with a String, checks it is non-null and hands it to the
 * launcher's launchWithParameters, then yields Kotlin's Unit. The nested listener forwards a
 * stored activity and push message to MainNavigationActivity.Companion.handlePushButton when a
 * dialog button is pressed. The static counter and savedCounter are rewritten modulo 128 around
 * each call and are shared by every instance. decode reads the static table and radix and the
 * static PairDecodeState fields, so it runs under PairDecodeState.lock.
 */
package app.di;

import android.content.DialogInterface;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;
import com.telteno.ui.main.MainNavigationActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationCommand extends TaskUseCase {
    /**
     * Receives every parameter string; the constructor rejects null, so it is set for the object's
     * lifetime.
     */
    private final ServiceController activityLauncher;

    public NavigationCommand(ServiceController activityLauncher) {
        super();
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        this.activityLauncher = activityLauncher;
    }

    private void launch(String parameters) {
        // Keeps savedCounter in 0..127; with counter at 1 this gives 120.
        savedCounter = (counter + 119) % 128;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The decoded string is interned but not kept, so the launch that follows does not depend
        // on it.
        decode(ExpandableListView.getPackedPositionChild(0L) + 25, new char[24],
                (byte) (114 + (0 > ExpandableListView.getPackedPositionForChild(0, 0) ? -1 : (0 == ExpandableListView.getPackedPositionForChild(0, 0) ? 0 : 1)))).intern();
        this.activityLauncher.launchWithParameters(parameters);
        counter = (savedCounter + 113) % 128;
    }

    @Override
    public final Object execute(Object params) {
        // With counter at 1 this yields 104, an even value, which selects the first branch.
        int i = (counter + 103) % 128;
        savedCounter = i;
        if (i % 2 == 0) {
            launch((String) params);
        } else {
            launch((String) params);
            int i2 = 75 / 0;
        }
        // Written after the launch so the next call starts from the value this call left.
        counter = (savedCounter + 119) % 128;
        return Unit.INSTANCE;
    }

    /**
     * Holds the activity and message given at construction; onClick ignores which dialog and which
     * button fired it. The private no-argument constructor leaves both fields null.
     */
    public static final class NavigationClickListener implements DialogInterface.OnClickListener {
        private MainNavigationActivity activity;
        private PushNotificationMessage message;

        private NavigationClickListener() {
        }

        public NavigationClickListener(MainNavigationActivity uiActivity, PushNotificationMessage pushMessage) {
            activity = uiActivity;
            message = pushMessage;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            MainNavigationActivity.Companion.handlePushButton(activity, message);
        }
    }

    /**
     * Starts at 1; the static block then sets savedCounter to (1 + 11) % 128 = 12.
     */
    private static int counter = 1;

    private static int savedCounter;

    /**
     * Divisor for splitting a character into a row and column of a square grid; set to 4 by
     * initTables.
     */
    private static char radix;
    private static char[] table;

    static void initTables() { table = new char[]{}; radix = 4; }

    /**
     * Builds a string of width characters from src in pairs. A pair of equal characters has key
     * subtracted from each. Otherwise each character becomes row c / radix and column c % radix.
     * With a shared column, both rows step back by one cyclically. With a shared row, both columns
     * step back. Otherwise the columns are swapped. The resulting grid positions index table. For
     * example, with radix 4, chars 5 and 9 are (1,1) and (2,1); they share a column, so the rows
     * become 0 and 1, giving indices 1 and 5.
     */
    private static String decode(int width, char[] src, byte key) {
        int argbOff2;
        int low1;
        String buf = null;
        synchronized (PairDecodeState.lock) {
            char[] s = table;
            char numChars = radix;
            char[] dst = new char[width];
            // An odd width has its last character handled alone by subtracting key. The
            // predecrement runs before src[width] is read, so both sides use index width - 1 and
            // the loop sees an even count.
            if (width % 2 != 0) {
                dst[--width] = (char) (src[width] - key);
            }
            if (width > 1) {
                // The loop index and pair values live in static PairDecodeState fields, which is
                // why the whole method holds its lock.
                for (PairDecodeState.index = 0; PairDecodeState.index < width; PairDecodeState.index += 2) {
                    PairDecodeState.first = src[PairDecodeState.index];
                    PairDecodeState.second = src[PairDecodeState.index + 1];
                    if (PairDecodeState.first == PairDecodeState.second) {
                        dst[PairDecodeState.index] = (char) (PairDecodeState.first - key);
                        dst[PairDecodeState.index + 1] = (char) (PairDecodeState.second - key);
                    } else {
                        PairDecodeState.firstRow = PairDecodeState.first / numChars;
                        PairDecodeState.firstCol = PairDecodeState.first % numChars;
                        PairDecodeState.secondRow = PairDecodeState.second / numChars;
                        PairDecodeState.secondCol = PairDecodeState.second % numChars;
                        if (PairDecodeState.firstCol == PairDecodeState.secondCol) {
                            // Adding numChars - 1 before the modulo steps back one row without
                            // going negative, so row 0 wraps to row 3 when radix is 4.
                            PairDecodeState.firstRow = (PairDecodeState.firstRow + numChars - 1) % numChars;
                            PairDecodeState.secondRow = (PairDecodeState.secondRow + numChars - 1) % numChars;
                            int i2 = (PairDecodeState.firstRow * numChars) + PairDecodeState.firstCol;
                            argbOff2 = (PairDecodeState.secondRow * numChars) + PairDecodeState.secondCol;
                            low1 = i2;
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstCol = (PairDecodeState.firstCol + numChars - 1) % numChars;
                            PairDecodeState.secondCol = (PairDecodeState.secondCol + numChars - 1) % numChars;
                            int i3 = (PairDecodeState.firstRow * numChars) + PairDecodeState.firstCol;
                            argbOff2 = (PairDecodeState.secondRow * numChars) + PairDecodeState.secondCol;
                            low1 = i3;
                        } else {
                            int i4 = (PairDecodeState.firstRow * numChars) + PairDecodeState.secondCol;
                            argbOff2 = (PairDecodeState.secondRow * numChars) + PairDecodeState.firstCol;
                            low1 = i4;
                        }
                        dst[PairDecodeState.index] = s[low1];
                        dst[PairDecodeState.index + 1] = s[argbOff2];
                    }
                }
            }
            buf = new String(dst);
        }
        return buf;
    }

    static {
        // Fills table and radix before any decode call can run; a failure is rethrown and aborts
        // class initialisation.
        try {
            initTables();
        } catch (Exception radix2) {
            throw radix2;
        }
        savedCounter = (counter + 11) % 128;
    }
}
