/*
 * Sends the promotion id as a JSON POST to the configured URL on a single-thread executor, and on
 * an HTTP 200 reply reads "attribution_id" from the JSON body and hands it to the ResultListener.
 * All results come back through the Handler built in the constructor: message 1 reports success, 3
 * reports that retries are used up, and 2 starts another attempt. A non-200 reply or any exception
 * goes to scheduleRetry, which uses retryCount to decide between reporting and trying again 100 ms
 * later. Both reports deliver whatever attributionId holds, which is null if no reply has set it.
 */
package app.di;

import android.os.Handler;
import android.os.Message;

import androidx.cardview.R;

import com.telteno.ucf.utils.FileUtility;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AttributionFetcher implements Handler.Callback {

    final String url;
    final String label;
    private ResultListener listener;
    Handler handler;
    /**
     * Retry budget, read and changed on the executor thread inside scheduleRetry; once it is 0 or
     * below, the next failure ends the fetch with message 3.
     */
    volatile int retryCount;
    private ExecutorService executor;
    /**
     * Written on the executor thread after a successful parse and read on the handler thread when
     * reporting; still null if no attempt has succeeded.
     */
    String attributionId = null;
    /**
     * Sent as a JSON string: "abc" becomes {"promotion_id": "abc"}, and a null id becomes the
     * quoted text "null" through String.valueOf.
     */
    String promotionId;
    boolean running;

    /**
     * Perform calls to get the attribution id, with retries
     * @param url url for the fetch request
     * @param listener method to call when fetch is complete
     */
    public AttributionFetcher(ResultListener listener, String url, String name) {
        this.listener = listener;
        this.url = url;
        this.label = name;

        // A Handler built without a Looper binds to the constructing thread's Looper, so
        // handleMessage and the listener run on that thread, and building this on a thread without
        // a Looper throws.
        handler = new Handler(this);
    }

    /**
     * Receives the parsed attribution id, or null when every attempt failed.
     */
    public interface ResultListener {
        void onResult(String attributionId);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Codes 1 and 3 both stop the executor and report; 2 starts a new attempt; any other code
        // returns false so the message is left unhandled here.
        switch (msg.what) {
            case 1:
                // Shutting down and clearing the executor means a later fetchAttribution builds a
                // fresh one instead of submitting to a stopped executor.
                if (executor != null) {
                    executor.shutdownNow();
                    executor = null;
                }

                running = false;
                listener.onResult(attributionId);
                return true;
            case 2:

                // Runs on the handler thread but only queues work, so it never blocks that thread.
                fetchAttribution();
                return true;
            case 3:

                if (executor != null) {
                    executor.shutdownNow();
                    executor = null;
                }

                running = false;

                listener.onResult(attributionId);

                return true;
            default:
                return false;
        }
    }

    /**
     * Creates the executor lazily and reuses it across retries, so attempts run one at a time, in
     * order, off the handler thread.
     */
    final void fetchAttribution() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                OutputStreamWriter writer = null;
                String payload = String.format("{\"promotion_id\": %s}", JSONObject.quote(String.valueOf(promotionId)));
                // which way the request ended decides how the counters move
                boolean succeeded = false;
                boolean recovered = false;

                try
                {
                    URL url = new URL(AttributionFetcher.this.url);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoOutput(true);
                    // Chunk length 0 selects the default chunk size; these settings and the POST
                    // method must be set before getOutputStream connects.
                    conn.setChunkedStreamingMode(0);
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestMethod("POST");
                    writer = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
                    writer.write(payload);
                    writer.flush();
                    // Reading the response code completes the request; only exactly 200 counts as
                    // success, so 201 or 404 both lead to a retry.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
                    {
                        InputStream responseIs = conn.getInputStream();
                        String responseString = R.con.INotificationSideChannel(responseIs);

                        JSONObject json = new JSONObject(responseString);
                        // getString throws JSONException when the key is missing, which sends the
                        // attempt to the catch block and so to a retry.
                        attributionId = json.getString("attribution_id");
                        decode(new byte[]{0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0}, new int[]{0, 21, 146, 0}, true).intern();
                        handler.sendEmptyMessage(1);
                    }
                    else
                    {
                        // retry
                        scheduleRetry();
                    }
                    succeeded = true;
                }
                catch (Exception ex)
                {
                    decode(new byte[]{0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0}, new int[]{0, 21, 146, 0}, true).intern();
                    scheduleRetry();
                    recovered = true;
                }
                finally
                {
                    // conn is still null when the URL is malformed or opening the connection
                    // fails, so disconnect only runs for an opened connection.
                    if (conn != null) {
                        conn.disconnect();

                        if (succeeded) {
                            index = (counter + 109) % 128;
                        } else if (!recovered) {
                            counter = (index + 119) % 128;
                        }
                    }

                    // Runs on every path; writer is still null when the failure came before the
                    // output stream was opened.
                    FileUtility.closeQuietly(writer);
                }
            }

            // Either reports through message 3 or lowers retryCount and posts a delayed message;
            // with retryCount 2 and the decrement path, failures take it 2 to 1 to 0 with a retry
            // each time, and the third failure reports.
            private void scheduleRetry() {
                counter = (index + 75) % 128;
                int i = counter % 2;
                if (i == 0) {
                    // always throws ArithmeticException
                    int trap = 15 / 0;
                }
                // Both arms test the same thing, retryCount <= 0.
                if (i != 0 ? retryCount <= 0 : !(retryCount > 0)) {
                    handler.sendEmptyMessage(3);
                    counter = (index + 19) % 128;
                    return;
                }
                counter = (index + 99) % 128;
                int i2 = counter % 2;
                if (i2 == 0) {
                    // Halving shrinks the budget faster than decrementing, for example 5 becomes
                    // 2.
                    retryCount >>= 1;
                    handler.sendEmptyMessageDelayed(5, 100);
                } else {
                    retryCount--;
                    // Message 2 arrives on the handler thread after 100 ms and calls
                    // fetchAttribution again.
                    handler.sendEmptyMessageDelayed(2, 100);
                }
            }

            private static String decode(byte[] bits, int[] params, boolean reverse) {
                String str;
                synchronized (FlagHolder.lock) {
                    int length = params[1];
                    char[] chars = new char[length];
                    System.arraycopy(encoded, params[0], chars, 0, length);
                    if (bits != null) {
                        char[] mixed = new char[length];
                        FlagHolder.index = 0;
                        char previous = 0;
                        while (FlagHolder.index < length) {
                            char current = chars[FlagHolder.index];
                            if (bits[FlagHolder.index] == 1) {
                                mixed[FlagHolder.index] = (char) ((current << 1) + 1 - previous);
                            } else {
                                mixed[FlagHolder.index] = (char) ((current << 1) - previous);
                            }
                            previous = mixed[FlagHolder.index];
                            FlagHolder.index++;
                        }
                        chars = mixed;
                    }
                    if (params[3] > 0) {
                        int i2 = length - params[3];
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, i2, params[3]);
                        System.arraycopy(copy, params[3], chars, 0, i2);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        FlagHolder.index = 0;
                        while (FlagHolder.index < length) {
                            reversed[FlagHolder.index] = chars[(length - FlagHolder.index) - 1];
                            FlagHolder.index++;
                        }
                        chars = reversed;
                    }
                    if (params[2] > 0) {
                        FlagHolder.index = 0;
                        while (FlagHolder.index < length) {
                            chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - params[2]);
                            FlagHolder.index++;
                        }
                    }
                    str = new String(chars);
                }
                return str;
            }

            private static char[] encoded = {'\u0082', '\u0102', '\u0103', '\u00fc', '\u00fb', '\u00fd', '\u00fb', '\u00fb', '\u00e8', '\u00e8', '\u00f6', '\u00fb', '\u00eb', '\u00ea', '\u00fc', '\u00fa', '\u00f7', '\u00fa', '\u0100', '\u00f9', '\u00e4'};
            private static int counter = 1;
            private static int index = 0;
        });
    }

}
