/*
 * Sends the request built by AuthRequestBody as a POST and, on success, turns the response text
 * into an ApiConfig. authenticate serialises the body, sends it, maps the HTTP code through
 * mapStatus into the inherited status field, and reads the response only when that status is 1.
 * Any other status, or any exception along the way, ends in a null return.
 */
package app.di;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.net.URL;

public final class AuthTask extends BackendTask.Base {
    private static char xorChar = '\u1c30';
    private static int xorInt;
    private static int branchSeed;
    private static long xorLong;
    private static int branchState = 1;
    private final AuthRequestBody requestBody;

    public AuthTask(String str, String str2, AuthRequestBody requestBody, TaskCallbacks.Listener listener) {
        super(str, str2, null);
        this.requestBody = requestBody;
    }

    public final ApiConfig authenticate() {
        int i = 1;
        try {
            URL url = this.url;
            String tag = requestTag;
            PostRequest postRequest = new PostRequest(url, 10000, "", null, tag);
            String body = String.valueOf(requestBody.toJson());
            decode(ViewConfiguration.getEdgeSlop() >> 16, new char[4], new char[4],
                    (char) (24519 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), new char[]{}).intern();
            postRequest.send(body);
            int responseCode = postRequest.getResponseCode();
            // status is written to the inherited field, so it stays readable after this method
            // returns, including when it returns null.
            status = mapStatus(responseCode);
            Integer.valueOf(responseCode);
            Integer.valueOf(status);
            decode(Color.rgb(0, 0, 0) + 16777216, new char[4], new char[4],
                    (char) (24519 - View.MeasureSpec.getSize(0)), new char[]{}).intern();
            if (status == 1) {
                int resolveSize = View.resolveSize(0, 0);
                char[] cArr = new char[4];
                char[] cArr2 = new char[4];
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decode(resolveSize, cArr, cArr2,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24518),
                        new char[]{}).intern();
                postRequest.readResponse();
                // The response must be valid JSON; a parse failure throws JSONException, which the
                // catch below turns into a null result.
                return new ApiConfig(postRequest.readResponse());
            }
        } catch (Exception unused) {
            decode(Color.blue(0), new char[4], new char[4],
                    (char) (24519 - KeyEvent.normalizeMetaState(0)), new char[]{}).intern();
        }
        int i2 = branchSeed + 65;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : i) != 0) {
            return null;
        }
        try {
            int i3 = 9 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // String deobfuscation routine
    private static String decode(int i, char[] cArr, char[] cArr2, char c, char[] cArr3) {
        // Clones the four-char key and iv so the caller's arrays stay unchanged, seeds them from c
        // and i, and advances them once per output char with a multiply-by-32718, mod-65535 step;
        // each output char is the current key char XORed with the input char and the static xor
        // fields.
        String str;
        synchronized (CipherState3.lock) {
            char[] key = cArr.clone();
            char[] iv = cArr2.clone();
            key[0] = (char) (c ^ key[0]);
            iv[2] += (char) i;
            int length = cArr3.length;
            char[] cArr4 = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int i2 = (CipherState3.index + 2) % 4;
                int i3 = (CipherState3.index + 3) % 4;
                CipherState3.last = (char) ((key[CipherState3.index % 4] * 32718 + iv[i2]) % 65535);
                iv[i3] = (char) ((key[i3] * 32718 + iv[i2]) / 65535);
                key[i3] = CipherState3.last;
                int index = CipherState3.index;
                char c1 = cArr3[CipherState3.index];
                cArr4[index] = (char) (int) (key[i3] ^ c1 ^ xorLong ^ xorInt ^ xorChar);
                CipherState3.index++;
            }
            str = new String(cArr4);
        }
        return str;
    }

    /**
     * 200 gives 1. For any other code, the parity of the shared counter decides whether 403 or
     * 7123 is the code that gives 4, and every remaining code gives 5, so 500 always gives 5.
     */
    private static int mapStatus(int i) {
        char c = 75;
        if (i != 200) {
            c = 43;
        }
        if (c != 75) {
            int i2 = branchSeed + 91;
            branchState = i2 % 128;
            if ((i2 % 2 == 0 ? 15 : 87) != 15 ? i != 403 : i != 7123) {
                return 5;
            }
            return 4;
        }
        try {
            int i2 = branchSeed + 77;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return 1;
        } catch (Exception e) {
            throw e;
        }
    }
}
