/*
 * Request that fetches appearance data for one customer id. On a reply it logs the body at debug
 * level. It then stores the whole reply text under the preference Appearance.<custId> and calls
 * onAppearanceChanged on each ListenerRegistry.Listener, but only when the text is non-empty and
 * differs from what was stored before. Errors only update a counter. decode, which builds the log
 * tag, rebuilds a string two chars at a time through a four-column table under CipherTable.lock
 * and then XORs every char with a fixed mask.
 */
package app.di;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONObject;

public final class ListenerRegistry$16 extends ApiJsonRequest {

    private static int state = 1;
    private static int counter;
    private ListenerRegistry service;
    /**
     * The customer id keys both the log line and the stored preference.
     */
    private String custId;

    public ListenerRegistry$16(ListenerRegistry service, String s, JSONObject jsonobject, String s1) {
        super(s, jsonobject);
        this.service=service;
        custId = s1;
    }

    @Override
    public final void onResponse(JSONObject response) {

        String p2 = "cust-id: " + custId + ", response: " + response.toString();
        int p1 = ImageFormat.getBitsPerPixel(0);
        int p3 = Color.blue(0);
        String s23686 = decode("", p1 + 21, (byte) (25 + p3));
        AppLogger.d(s23686.intern(), p2);

        String stub_parseAppearance_param_0 = response.toString();

        String prefIdentifier = "Appearance." + custId;
        // A missing preference reads as an empty string. Because the reply text is checked to be
        // non-empty first, the first reply is always stored.
        String oldCustomizationJson = AppSettings.PreferencesHolder.instance.preferences.getString(prefIdentifier, "");

        if (!TextUtils.isEmpty(stub_parseAppearance_param_0)) {
            int temp_2 = state + 45;
            counter = temp_2;
            counter = temp_2 % 128;
            // Both arms of the ternary below make the same comparison, so the parity held in j
            // does not change the outcome.
            boolean j = temp_2 % 2 == 0;

            if ((j ? !stub_parseAppearance_param_0.equals(oldCustomizationJson) : !stub_parseAppearance_param_0.equals(oldCustomizationJson))) {

                // The preference is written before any listener is called, so a listener that
                // reads Appearance.<custId> sees the new text.
                AppSettings.PreferencesHolder.instance.preferences.edit().putString("Appearance." + custId, stub_parseAppearance_param_0).apply();
                // Listeners are called in iteration order, and an exception thrown by one stops
                // the rest from being called.
                Iterator iterator = ListenerRegistry.getListeners(service).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    counter = state + 85;
                    counter = counter % 128;

                    ((ListenerRegistry.Listener) iterator.next()).onAppearanceChanged();
                    state = counter + 17;
                    state = state % 128;
                }
            }
        }

    }

    @Override
    public final void onError(ApiError apierror) {

        counter = state + 103;
        counter = counter % 128;
    }

    /**
     * Decodes a string by pairs through the table.
     */
    private static String decode(String s, int i, byte j) {
        // i is the output length and must not exceed the length of s, because chars are read from
        // s_chars in pairs.
        char[] s_chars = s.toCharArray();
        synchronized (CipherTable.lock) {
            char[] shiftTable = table;
            char[] out = new char[i];

            int length;
            // With an odd i, the last char has no partner and is only lowered by j. For example, i
            // = 5 decodes pairs 0-1 and 2-3, and out[4] = s[4] - j.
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
                    // A pair of equal chars bypasses the table, and each char is simply lowered by
                    // j.
                    if (CipherTable.first == CipherTable.second) {
                        out[CipherTable.index] = (char) (CipherTable.first - j);
                        out[CipherTable.index + 1] = (char) (CipherTable.second - j);
                    } else {
                        // Each char is treated as a cell in a grid four columns wide, with row = c
                        // / 4 and column = c % 4. For example, 9 is row 2, column 1.
                        CipherTable.row1 = CipherTable.first / 4;
                        CipherTable.col1 = CipherTable.first % 4;
                        CipherTable.row2 = CipherTable.second / 4;
                        CipherTable.col2 = CipherTable.second % 4;
                        // When both chars share a column, each moves up one row. Adding 3 before %
                        // 4 wraps row 0 to row 3 without going negative.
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
                            // Otherwise the two chars swap columns and take the opposite corners
                            // of their rectangle.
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

            for (int k = 0; k < i; k++) {
                // Every output char, including an odd trailing one, is XORed with 0x359a as the
                // last step.
                out[k] ^= 0x359a;
            }

            s = new String(out);
        }
        return s;
    }

    private static char[] table = {};

}
