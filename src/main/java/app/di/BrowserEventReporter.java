/*
 * Sends analytics events to the SafeBrowserTracker service. Each public method builds an explicit
 * Intent for that service, sets an action string naming the event, attaches the event's values as
 * extras, and hands it to Context.startService. The methods share no state beyond two static int
 * counters that each call advances in turn, and a synchronized decoder that reportException runs
 * before sending. No method depends on another having been called first.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.telteno.ucf.services.browser.connection.SafeBrowserTracker;

/**
 * Holds only static methods and is final, and nothing here creates an instance, so callers use it
 * through its static methods.
 */
public final class BrowserEventReporter {
    /**
     * Lookup grid read row by row by unscramble, where the index is row times DIVIDER plus column.
     */
    private static char[] TEXT;
    /**
     * Grid width used by unscramble to split a char code into a row (code / DIVIDER) and a column
     * (code % DIVIDER).
     */
    private static char DIVIDER;
    // Counters driving the branch checks after each tracking call
    private static int guardState;
    private static int guardCounter;

    /**
     * Sends the view-shown event with view_id as its only extra.
     */
    public static void trackUserInteractionView(Context context, String view_id) {
        Intent intent = new Intent(context, SafeBrowserTracker.class);
        intent.setAction("com.telteno.ms.tracking.TRACK_SAFE_BROWSER_USER_INTERACTION_VIEW_EVENT");
        intent.putExtra("view_id", view_id);
        context.startService(intent);
        int i = guardState + 39;
        // Taking the sum modulo 128 keeps guardCounter within 0..127; for example, a guardState of
        // 100 gives 139 % 128 = 11.
        guardCounter = i % 128;
        if ((i % 2 == 0 ? 45 : 67) != 67) {
            try {
                int quotient = 99 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Sends a click event that carries both the view and the clicked element as string extras.
     */
    public static void trackUserInteractionClick(Context context, String view_id, String element_id) {
        Intent intent = new Intent(context, SafeBrowserTracker.class);
        intent.setAction("com.telteno.ms.tracking.TRACK_SAFE_BROWSER_USER_INTERACTION_CLICK_EVENT");
        intent.putExtra("view_id", view_id);
        intent.putExtra("element_id", element_id);
        context.startService(intent);
        int i = guardCounter + 43;
        guardState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Reports a user agent string that failed a regex match, under the failed.user.agent extra.
     */
    public static void trackUserAgentRegexFailed(Context context, String agent) {
        Intent intent = new Intent(context, SafeBrowserTracker.class);
        intent.setAction("com.telteno.ms.tracking.TRACK_SAFE_BROWSER_USER_AGENT_REGEX_FAILED");
        intent.putExtra("failed.user.agent", agent);
        context.startService(intent);
        int i = guardState + 113;
        guardCounter = i % 128;
        if ((i % 2 == 0 ? 85 : 20) != 85) {
            return;
        }
        try {
            int quotient = 9 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reports a shown toast, storing its type under toast.type and the browser under
     * blocked.browser.
     */
    public static void trackToastShown(Context context, String type, String browser) {
        Intent intent = new Intent(context, SafeBrowserTracker.class);
        intent.setAction("com.telteno.ms.tracking.TRACK_TOAST_SHOWN");
        intent.putExtra("toast.type", type);
        intent.putExtra("blocked.browser", browser);
        context.startService(intent);
        int c;
        try {
            int i = guardCounter + 31;
            guardState = i % 128;
            c = i % 2 != 0 ? 5 : 39;
        } catch (Exception e) {
            throw e;
        }
        if (c != 5) {
            return;
        }
        try {
            int quotient = 59 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Mirrors trackToastShown for the block page, putting the type under block.type while keeping
     * the same blocked.browser key.
     */
    public static void trackBlockPageShown(Context context, String type, String browser) {
        Intent intent = new Intent(context, SafeBrowserTracker.class);
        int c;
        try {
            intent.setAction("com.telteno.ms.tracking.TRACK_BLOCK_PAGE_SHOWN");
            intent.putExtra("block.type", type);
            intent.putExtra("blocked.browser", browser);
            context.startService(intent);
            int i = guardCounter + 51;
            guardState = i % 128;
            c = i % 2 != 0 ? 5 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (c != 5) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The throwable must be non-null, because getMessage is called on it before the Intent is
     * built.
     */
    public static void reportException(Context context, Throwable ex) {
        unscramble((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21, new char[21], (byte) (45 - TextUtils.indexOf("", "", 0))).intern();
        ex.getMessage();
        Intent intent = new Intent(context, SafeBrowserTracker.class);
        intent.setAction("com.telteno.ms.exception.report");
        // Throwable is Serializable, so the putExtra(String, Serializable) overload carries the
        // whole throwable to the service.
        intent.putExtra("exception", ex);
        context.startService(intent);
        int i = guardCounter + 93;
        guardState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((BrowserEventReporter) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Reverses a digraph substitution over the TEXT grid, DIVIDER columns wide
    private static String unscramble(int n, char[] enc, byte wheelSize) {
        String str;
        // All pair state lives in DecodeState's shared static fields, so holding the lock on its
        // INSTANCE keeps concurrent calls from overwriting each other's index, row and column
        // values.
        synchronized (DecodeState.INSTANCE) {
            char[] table = TEXT;
            char divider = DIVIDER;
            char[] out = new char[n];
            // An odd length leaves the last char without a partner, so it is decoded alone by
            // subtracting wheelSize, and n drops by one so the loop below sees only whole pairs;
            // with n of 21, out[20] is set here and pairs 0..19 are handled below.
            if (n % 2 != 0) {
                n--;
                out[n] = (char) (enc[n] - wheelSize);
            }
            if (n > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < n) {
                    DecodeState.first = enc[DecodeState.index];
                    DecodeState.second = enc[DecodeState.index + 1];
                    // Two identical chars cannot be placed by the grid rules, so both are simply
                    // shifted down by wheelSize.
                    if (DecodeState.first == DecodeState.second) {
                        out[DecodeState.index] = (char) (DecodeState.first - wheelSize);
                        out[DecodeState.index + 1] = (char) (DecodeState.second - wheelSize);
                    } else {
                        DecodeState.firstRow = DecodeState.first / divider;
                        DecodeState.firstCol = DecodeState.first % divider;
                        DecodeState.secondRow = DecodeState.second / divider;
                        DecodeState.secondCol = DecodeState.second % divider;
                        // In the same column, each char moves one row up with wraparound, and
                        // adding divider before subtracting 1 keeps the value non-negative; with
                        // divider 4, codes 5 and 9 are (row 1, col 1) and (row 2, col 1), which
                        // become rows 0 and 1, giving table[1] and table[5].
                        if (DecodeState.firstCol == DecodeState.secondCol) {
                            DecodeState.firstRow = ((DecodeState.firstRow + divider) - 1) % divider;
                            DecodeState.secondRow = ((DecodeState.secondRow + divider) - 1) % divider;
                            out[DecodeState.index] = table[(DecodeState.firstRow * divider) + DecodeState.firstCol];
                            out[DecodeState.index + 1] = table[(DecodeState.secondRow * divider) + DecodeState.secondCol];
                        } else if (DecodeState.firstRow == DecodeState.secondRow) {
                            DecodeState.firstCol = ((DecodeState.firstCol + divider) - 1) % divider;
                            DecodeState.secondCol = ((DecodeState.secondCol + divider) - 1) % divider;
                            out[DecodeState.index] = table[(DecodeState.firstRow * divider) + DecodeState.firstCol];
                            out[DecodeState.index + 1] = table[(DecodeState.secondRow * divider) + DecodeState.secondCol];
                        } else {
                            // Otherwise, each char keeps its own row but takes the other's column;
                            // codes 1 (row 0, col 1) and 6 (row 1, col 2) map to table[2] and
                            // table[5].
                            out[DecodeState.index] = table[(DecodeState.firstRow * divider) + DecodeState.secondCol];
                            out[DecodeState.index + 1] = table[(DecodeState.secondRow * divider) + DecodeState.firstCol];
                        }
                    }
                    // The index advances by two because each pass consumes one pair.
                    DecodeState.index += 2;
                }
            }
            str = new String(out);
        }
        return str;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        TEXT = new char[0];
        // Fixes the grid at 4 columns for unscramble's row and column split.
        DIVIDER = (char) 4;
        guardCounter = 1;
    }
}
