/*
 * Request whose reply goes to EventDispatcher.dispatchResponse and is then reported through the
 * onSuccess of a given Completion; errors go to the Completion's onError. onResponse picks one of
 * two branches by the parity of state + 55. The dispatch and notification steps are the same in
 * both branches, which differ only in the arguments given to decode, whose result is interned and
 * discarded. The static state and counter are shared by all instances and kept in 0..127. decode
 * works on pairs of chars through a four-column table under CipherTable.lock and XORs each char
 * with a fixed mask.
 */
package app.di;

import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

final class ListenerRegistry$6 extends ApiJsonRequest {

    private ListenerRegistry.Completion completion;
    private static int state = 1;
    private static int counter;


    ListenerRegistry$6(String s, ListenerRegistry.Completion callback) {
        super(s);
        completion=callback;
    }

    @Override
    public final void onResponse(JSONObject jsonobject) {
        int e = state + 55;
        counter = e;
        counter = e % 128;
        // An odd state + 55 selects the first branch. For example, state 1 gives 56, which is
        // even, so the else branch runs.
        boolean tempBoolean = e % 2 != 0;

        ListenerRegistry.Completion current;
        if (tempBoolean) {
            int length = 78 / View.combineMeasuredStates(0, 0);
            float friction = ViewConfiguration.getScrollFriction();
            decode("", length, (byte) (11 >> (friction > 2.0F ? 1 : friction == 2.0F ? 0 : -1))).intern();
            // The reply is dispatched before the Completion is told, so dispatch happens even when
            // completion is null.
            EventDispatcher.instance().dispatchResponse(jsonobject);
            current = completion;
            if (current != null) {
                counter = (state + 7) % 128;
                // The returned EventDispatcher is not used; the call only obtains the instance.
                EventDispatcher.instance();
                current.onSuccess();
            }
        } else {
            int length = 20 - View.combineMeasuredStates(0, 0);
            float friction = ViewConfiguration.getScrollFriction();
            decode("", length, (byte) (114 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1))).intern();
            EventDispatcher.instance().dispatchResponse(jsonobject);
            current = completion;
            if (current != null) {
                counter = (state + 7) % 128;
                EventDispatcher.instance();
                current.onSuccess();
            }
        }
        // After notification, state is always updated from counter, whichever branch ran.
        state = (counter + 99) % 128;
    }

    @Override
    public final void onError(ApiError apierror) {
        int i = state;
        counter = (i + 21) % 128;

        // The field is read into a local so the null check and the call use the same value.
        ListenerRegistry.Completion current = completion;
        if (current != null) {
            i += 17;
            counter = i % 128;
            current.onError(apierror);
            state = (counter + 57) % 128;
        }
    }

    /**
     * Decodes a string by pairs through the table.
     */
    private static String decode(String s, int i, byte j) {
        // i is the output length and must not exceed the length of s, because chars are read in
        // pairs.
        char[] s_chars = s.toCharArray();
        synchronized (CipherTable.lock) {
            char[] shiftTable = table;
            char[] out = new char[i];

            int length;
            // An odd length leaves one last char without a partner; it is only lowered by j. For
            // example, i = 3 decodes pair 0-1, and out[2] = s[2] - j.
            if (i % 2 != 0) {
                length = i - 1;
                out[length] = (char) (s_chars[length] - j);
            } else {
                length = i;
            }

            if (length > 1) {
                CipherTable.index = 0;
                while (CipherTable.index < length) {
                    CipherTable.first = s_chars[CipherTable.index];
                    CipherTable.second = s_chars[CipherTable.index + 1];
                    // Equal chars in a pair skip the table lookup and are each lowered by j.
                    if (CipherTable.first == CipherTable.second) {
                        out[CipherTable.index] = (char) (CipherTable.first - j);
                        out[CipherTable.index + 1] = (char) (CipherTable.second - j);
                    } else {
                        // Each char is read as a cell of a grid four columns wide. For example, 14
                        // is row 3, column 2.
                        CipherTable.row1 = CipherTable.first / 4;
                        CipherTable.col1 = CipherTable.first % 4;
                        CipherTable.row2 = CipherTable.second / 4;
                        CipherTable.col2 = CipherTable.second % 4;
                        // Chars in the same column each step up one row, and (row + 3) % 4 wraps
                        // row 0 to row 3.
                        if (CipherTable.col1 == CipherTable.col2) {
                            CipherTable.row1 = (CipherTable.row1 + 4 - 1) % 4;
                            CipherTable.row2 = (CipherTable.row2 + 4 - 1) % 4;
                            int row1 = CipherTable.row1;
                            int col1 = CipherTable.col1;
                            int row2 = CipherTable.row2;
                            int col2 = CipherTable.col2;
                            out[CipherTable.index] = shiftTable[row1 * 4 + col1];
                            out[CipherTable.index + 1] = shiftTable[row2 * 4 + col2];
                        } else if (CipherTable.row1 == CipherTable.row2) {
                            CipherTable.col1 = (CipherTable.col1 + 4 - 1) % 4;
                            CipherTable.col2 = (CipherTable.col2 + 4 - 1) % 4;
                            int row1 = CipherTable.row1;
                            int col1 = CipherTable.col1;
                            int row2 = CipherTable.row2;
                            int col2 = CipherTable.col2;
                            out[CipherTable.index] = shiftTable[row1 * 4 + col1];
                            out[CipherTable.index + 1] = shiftTable[row2 * 4 + col2];
                        } else {
                            int row1 = CipherTable.row1;
                            int col2 = CipherTable.col2;
                            int row2 = CipherTable.row2;
                            int col1 = CipherTable.col1;
                            out[CipherTable.index] = shiftTable[row1 * 4 + col2];
                            out[CipherTable.index + 1] = shiftTable[row2 * 4 + col1];
                        }
                    }

                    CipherTable.index += 2;
                }
            }

            // The fixed mask is applied to every output char after the pair pass, including any
            // odd trailing char.
            for (int k = 0; k < i; k++) {
                out[k] ^= 0x359a;
            }

            s = new String(out);
        }
        return s;
    }

    /**
     * Table for deciphering strings.
     */
    private static char table[] = {};

}
