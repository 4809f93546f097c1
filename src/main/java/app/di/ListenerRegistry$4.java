/*
 * Activation request that turns the server reply into a result for an optional Callback and for
 * the registry. An empty result field means success: the reply goes to
 * EventDispatcher.dispatchSuccess, then the callback's onSuccess runs,
 * ListenerRegistry.dispatchResult gets null, and the connection is released, in that order. Any
 * other result maps reason to a Callback.Status for the callback. JSON errors are logged as
 * warnings. Log tags come from decode, which XORs table chars under ByteMixer.lock; the static
 * state and counter are shared and kept in 0..127.
 */
package app.di;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class ListenerRegistry$4 extends ApiJsonRequest {

    private ListenerRegistry registry;
    private ListenerRegistry.Callback callback;
    private static int state;
    private static int counter = 1;


    ListenerRegistry$4(ListenerRegistry registry, String s, JSONObject jsonobject, JSONObject jsonobject1, ListenerRegistry.Callback callback) {
        super(s,jsonobject,jsonobject1);
        this.registry=registry;
        this.callback=callback;
    }

    @Override
    public final void onResponse(JSONObject response) {
        String temp_37 = "activate onResponse: " + response.toString();

        int temp_12 = ViewConfiguration.getTouchSlop();
        long num = android.os.Process.getElapsedCpuTime();
        char cnum_11 = (char) (1 - ((num < 0) ? -1 : (num == 0) ? 0 : 1));
        AppLogger.d(decode(temp_12 >> 8, cnum_11, 20 - Color.blue(0)).intern(), temp_37);

        try {
            // getString throws JSONException if result is absent, so such a reply is only logged
            // and reaches no callback.
            String stub_azc_result = response.getString("result");

            if (stub_azc_result.equals("")) {
                state = counter + 83;
                state = state % 128;

                EventDispatcher.instance().dispatchSuccess(response);
                if (callback != null) {
                    
                    callback.onSuccess();
                }
                // dispatchResult runs before releaseConnection, and both run even without a
                // callback.
                ListenerRegistry.dispatchResult(registry, null);
                ListenerRegistry.releaseConnection(registry);
                // Returning here skips the counter update at the end of the method.
                return;
            }

            // Without a callback, a failed result is dropped silently and reason is not even read.
            if (callback != null) {

                int temp_20 = state + 57;
                counter = temp_20 % 128;

                int result = -1;
                // A missing reason throws JSONException, which is caught below, and the callback
                // then gets no failure.
                String reason = response.getString("reason");
                // The mapping is invalid_token to InvalidToken, bad_parameter to BadParameter,
                // again to Again, and any other reason to UnknownReason.
                switch (reason) {
                    case "invalid_token":
                        result = 0;
                        break;
                    case "again":
                        state = (counter + 3) % 128;
                        result = 2;
                        break;
                    case "bad_parameter":
                        counter = state + 115;
                        counter = counter % 128;
                        result = 1;
                        break;
                    default:
                        break;
                }

                ListenerRegistry.Callback.Status status;
                if (result == 0) {
                    status = ListenerRegistry.Callback.Status.InvalidToken;
                } else if (result == 1) {
                    status = ListenerRegistry.Callback.Status.BadParameter;
                } else {
                    counter = state + 1;
                    counter = counter % 128;
                    if (result == 2) {
                        status = ListenerRegistry.Callback.Status.Again;
                    } else {
                        status = ListenerRegistry.Callback.Status.UnknownReason;
                    }
                }

                int temp_41 = state + 41;
                counter = temp_41 % 128;

                callback.onFailure(status);
                if (temp_41 % 2 == 0) {
                    ((ListenerRegistry$4) null).hashCode();
                }
                return;
            }
        } catch(JSONException jsonexception) {
            int temp_99 = ViewConfiguration.getMaximumFlingVelocity();
            int num2 = temp_99 >> 16;

            long num3 = SystemClock.elapsedRealtimeNanos();
            char num4 = (char) (1 - ((num3 < 0) ? -1 : (num3 == 0) ? 0 : 1));
            int num3a = ExpandableListView.getPackedPositionType(0L);

            // The warning carries the JSONException itself rather than the reply text.
            AppLogger.w(decode(num2, num4, num3a + 20).intern(), jsonexception);
        }

        // This is reached only on the JSONException path or when a failed result has no callback,
        // because both other paths return early.
        counter = state + 15;
        counter = counter % 128;

    }

    @Override
    public final void onError(ApiError apierror) {
        counter = state + 5;
        counter = counter % 128;

        if (callback != null) {

            // Transport errors always map to RequestFailed, and the ApiError is not passed on.
            callback.onFailure(ListenerRegistry.Callback.Status.RequestFailed);
            state = counter + 15;
            state = state % 128;
        }
    }

    /**
     * Decodes a string from the table.
     */
    private static String decode(int i, char c, int j) {
        String decrypted;
        synchronized (ByteMixer.lock) {
            char[] out;
            out = new char[j];
            ByteMixer.index = 0;
            while (ByteMixer.index < j) {

                // Char n is table[i + n] XOR (n * key, cut to 16 bits) XOR c. The shared
                // ByteMixer.index is why the loop holds ByteMixer.lock.
                out[ByteMixer.index] = (char) (table[ByteMixer.index + i] ^ (ByteMixer.index * key) ^ c);
                ByteMixer.index++;
            }
            decrypted = new String(out);
        }
        return decrypted;
    }

    private static long key = 7960552403092356530L;

    /**
     * Table for deciphering strings.
     */
    private static char table[] = {};

}
