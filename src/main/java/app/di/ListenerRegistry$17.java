/*
 * Deactivation request whose reply decides between success and a typed failure for an optional
 * Callback. An empty result field means success: the reply goes to
 * EventDispatcher.dispatchSuccess, the callback's onSuccess runs, and
 * ListenerRegistry.releaseConnection is called. Any other result maps the reason field to a
 * Callback.Status and reports it, but only when a callback exists. A missing field raises
 * JSONException, which is logged as a warning and reported to no callback. Transport errors become
 * Status.RequestFailed.
 */
package app.di;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListenerRegistry$17 extends ApiJsonRequest {

    private static int state;
    private static int counter = 1;
    private ListenerRegistry service;
    private ListenerRegistry.Callback finished;


    public ListenerRegistry$17(ListenerRegistry service, String s, JSONObject jsonobject, ListenerRegistry.Callback callback) {
        super(s,jsonobject);
        this.service=service;
        finished = callback;
    }

    @Override
    public final void onResponse(JSONObject response) {
        String p2 = "deactivate onResponse: " + response.toString();
        double temp_4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char p1 = (char) TextUtils.indexOf("", "");
        int p3 = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
        AppLogger.d(decode(((temp_4 > 0.0D) ? 1 : ((temp_4 == 0.0D) ? 0 : -1)), p1, p3).intern(), p2);

        try {
            int result;
            // Unlike optString, getString throws JSONException when result is missing, which sends
            // control to the catch block.
            String stub_dbr_result = response.getString("result");

            boolean temp_boolean = stub_dbr_result.equals("");

            if(temp_boolean) {
                // result is 69 only for an empty result string and 83 otherwise, and only 69 leads
                // to the success path.
                result = 69;
            } else {
                result = 83;
            }

            if(result == 69) {
                EventDispatcher.instance().dispatchSuccess(response);
                if (finished != null) {
                    finished.onSuccess();
                }
                // releaseConnection runs after the callback on every success, even when no
                // callback was given.
                ListenerRegistry.releaseConnection(service);
            } else if (finished != null) {
                String reason = response.getString("reason");
                // A reason other than the three known strings leaves -1, which ends up as
                // UnknownReason.
                int result_code = -1; // default value

                switch (reason) {
                    case "sub_not_ext":
                        counter = state + 49;
                        counter = counter % 128;
                        result_code = 0;
                        break;
                    case "bad_parameter":
                        counter = state + 121;
                        counter = counter % 128;
                        result_code = 1;
                        break;
                    case "again":
                        result_code = 2;
                        break;
                }

                ListenerRegistry.Callback.Status event_result;
                if (result_code == 0) {
                    event_result = ListenerRegistry.Callback.Status.SubNotExt;
                } else {
                    int current = counter;
                    state = (current + 47) % 128;
                    // The mapping is bad_parameter to BadParameter, again to Again, and any other
                    // code to UnknownReason; sub_not_ext was already handled above.
                    switch (result_code) {

                        case (1):
                            event_result = ListenerRegistry.Callback.Status.BadParameter;
                            break;

                        case (2):
                            event_result = ListenerRegistry.Callback.Status.Again;
                            state = counter + 79;
                            state = state % 128;
                            break;

                        default:
                            current = current + 115;
                            state = current % 128;
                            event_result = ListenerRegistry.Callback.Status.UnknownReason;
                            if (current % 2 != 0) {
                                ((ListenerRegistry$17) null).hashCode();
                            }
                    }
                }

                finished.onFailure(event_result);
            }
        } catch(JSONException jsonexception) {
            int tid = android.os.Process.myTid();
            int start = tid >> 22;
            AppLogger.w(decode(start, (char) KeyEvent.getDeadChar(0, 0), 20 - TextUtils.getOffsetBefore("", 0)).intern(), jsonexception);
        }

    }

    @Override
    public final void onError(ApiError apierror) {
        counter = state + 19;
        counter = counter % 128;
        // When a callback is present it gets RequestFailed; the ApiError's details are not passed
        // on.
        if (finished != null) {
            state = counter + 107;
            state = state % 128;
            finished.onFailure(ListenerRegistry.Callback.Status.RequestFailed);
            counter = state + 115;
            counter = counter % 128;
        }
    }

    /**
     * Decodes a string from the table.
     */
    private static String decode(int i, char c, int j) {
        String decrypted;
        // ByteMixer.index is shared loop state, so it is only advanced while ByteMixer.lock is
        // held.
        synchronized (ByteMixer.lock) {
            char[] out;
            out = new char[j];
            ByteMixer.index = 0;
            while (ByteMixer.index < j) {

                // Char n is table[i + n] XOR (n * key, cut to 16 bits) XOR c.
                out[ByteMixer.index] = (char) (table[ByteMixer.index + i] ^ (ByteMixer.index * key) ^ c);
                ByteMixer.index++;
            }
            decrypted = new String(out);
        }
        return decrypted;
    }

    /**
     * This class's own multiplier for decode.
     */
    private static long key = -790337721565262439L;

    /**
     * Table for deciphering strings.
     */
    private static char table[] = {};
}
