/*
 * Opens HttpURLConnection objects with a four-minute read timeout, a three-minute connect timeout
 * and a form-urlencoded content type. openConnection goes through post, which sets POST with input
 * and output enabled, writes a body only when a non-empty map is given, stores the connection and
 * then connects. disconnect later closes that stored connection. The static connect opens and
 * connects through the same setup but keeps nothing, so disconnect cannot reach it. The instance
 * methods lock on this, so storing and closing the connection never overlap.
 */
package app.di;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.telteno.ucf.utils.FileUtility;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class HttpConnector2 {
    private HttpURLConnection connection;
    private static int counter1 = 1;
    private static int counter2;
    private static int[] intTable = new int[18];

    /**
     * Passes a null map, so post skips the body block and only sets POST and connects; the
     * returned connection is the one disconnect later closes.
     */
    public final HttpURLConnection openConnection(URL url) throws IOException {
        synchronized (this) {
            HttpURLConnection post = post(url, null);
            return post;
        }
    }

    /**
     * setDoOutput(true) must come before getOutputStream; getOutputStream connects on its own, so
     * the later connect() finds an open connection when a body was written.
     */
    private HttpURLConnection post(URL url, Map<String, String> map) throws IOException {
        synchronized (this) {
            decodeString(new int[6], 9 - TextUtils.indexOf("", (char) 48, 0, 0)).intern();
            HttpURLConnection open2 = open(url);
            open2.setRequestMethod("POST");
            open2.setDoOutput(true);
            open2.setDoInput(true);
            if (map != null && map.size() > 0) {
                OutputStreamWriter outputStreamWriter = null;
                try {
                    outputStreamWriter = new OutputStreamWriter(open2.getOutputStream(), "UTF-8");
                    // The separator is empty for the first entry and "&" for every later one, so N
                    // entries get N-1 separators.
                    String separator = "";
                    for (Map.Entry<String, String> next : map.entrySet()) {
                        outputStreamWriter.write(String.format("", separator,
                                next.getKey(),
                                next.getValue()));
                        separator = "&";
                    }
                    outputStreamWriter.flush();
                } finally {
                    // Runs even when a write throws, so the writer is closed on both paths.
                    FileUtility.closeQuietly(outputStreamWriter);
                }
            }
            // Stored before connect(), so disconnect can still reach this connection if connect()
            // throws.
            this.connection = open2;
            open2.connect();
            return open2;
        }
    }

    /**
     * Leaves the default request method and writes no body; the connection is not stored, so the
     * caller must close it.
     */
    public static HttpURLConnection connect(URL url) throws IOException {
        int i = counter2 + 93;
        counter1 = i % 128;
        (i % 2 != 0
                ? decodeString(new int[6], 10 - Color.blue(0))
                : decodeString(new int[]{}, 4 << Color.blue(1))).intern();
        HttpURLConnection open2 = open(url);
        open2.connect();
        return open2;
    }

    private static HttpURLConnection open(URL url) throws IOException {
        int i = counter1 + 73;
        counter2 = i % 128;
        HttpURLConnection httpURLConnection;
        try {
            // The cast fails for a URL whose connection is not HTTP; the catch below turns that,
            // and any setup error, into an IOException with the cause attached.
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // Both timeouts are in milliseconds: 240000 is 4 minutes and 180000 is 3 minutes.
            httpURLConnection.setReadTimeout(240000);
            httpURLConnection.setConnectTimeout(180000);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        } catch (Exception e) {
            decodeString(new int[6], KeyEvent.getDeadChar(0, 0) + 10).intern();
            throw new IOException("Exception happened during FSSslSocketFactory initialization", e);
        }
        int i2 = counter1 + 11;
        counter2 = i2 % 128;
        if (i2 % 2 != 0) {
            ((HttpConnector2) null).baseHashCode();
        }
        return httpURLConnection;
    }

    /**
     * Closes only the connection most recently stored by post; with none stored it does nothing.
     */
    public final void disconnect() {
        synchronized (this) {
            if (this.connection != null) {
                this.connection.disconnect();
            }
        }
    }

    // Decodes pairs of 32-bit words in 16 Feistel rounds keyed by intTable
    private static String decodeString(int[] ints, int i) {
        // The loop index and both halves are static fields of WordMixer shared by every caller, so
        // the whole decode holds WordMixer.lock.
        synchronized (WordMixer.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(ints.length * 2)];
            // Works on a copy, so the reverse calls below never change the static intTable.
            int[] iArr = (int[]) intTable.clone();
            // Two ints make one block and four chars, so ints must have even length; 6 ints give
            // 12 chars, of which the first i are returned.
            for (WordMixer.index = 0; WordMixer.index < ints.length; WordMixer.index += 2) {
                cArr[0] = (char) (ints[WordMixer.index] >> 16);
                cArr[1] = (char) ints[WordMixer.index];
                cArr[2] = (char) (ints[WordMixer.index + 1] >> 16);
                cArr[3] = (char) ints[WordMixer.index + 1];
                WordMixer.left = (cArr[0] << 16) + cArr[1];
                WordMixer.right = (cArr[2] << 16) + cArr[3];
                // The key copy is reversed before the rounds and reversed back after them, so each
                // block starts from the same key order.
                WordMixer.reverse(iArr);
                for (int i2 = 0; i2 < 16; i2 += 1) {
                    WordMixer.left ^= iArr[i2];
                    WordMixer.right = WordMixer.mix(WordMixer.left) ^ WordMixer.right;
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                }
                // Undoes the swap from the last round before the final XOR with key words 16 and
                // 17.
                int swap = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swap;
                WordMixer.right ^= iArr[16];
                WordMixer.left ^= iArr[17];
                cArr[0] = (char) (WordMixer.left >>> 16);
                cArr[1] = (char) WordMixer.left;
                cArr[2] = (char) (WordMixer.right >>> 16);
                cArr[3] = (char) WordMixer.right;
                WordMixer.reverse(iArr);
                cArr2[WordMixer.index * 2] = cArr[0];
                cArr2[(WordMixer.index * 2) + 1] = cArr[1];
                cArr2[(WordMixer.index * 2) + 2] = cArr[2];
                cArr2[(WordMixer.index * 2) + 3] = cArr[3];
            }
            return new String(cArr2, 0, i);
        }
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

}
