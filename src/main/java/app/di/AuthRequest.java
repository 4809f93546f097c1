/*
 * Builds an authentication URL from an API key and a user id, then posts to it to obtain a token.
 * The constructor appends a query of four named parameters to the base URL and stores the result
 * in the url field inherited from ApiRequests.Base. fetchToken sends an empty-body POST to that
 * URL with the inherited headers and tag, records the send status and response code, and returns
 * the response body only when the status is 1. Two static counters are rewritten on each pass, and
 * their parity picks a branch. A private helper rebuilds strings from a static char table.
 */
package app.di;

import android.os.SystemClock;
import android.util.Pair;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AuthRequest extends ApiRequests.Base {
    /**
     * Each update takes a sum modulo 128, so both counters stay within 0..127.
     */
    private static int branchCounter = 0;
    private static int branchToggle = 1;
    /**
     * Source table for decodeString, whose params give the start offset and length of the slice to
     * read.
     */
    private static char[] encodedChars = {38, '`', 's', 'l', 'm', 's', 'k', '[', 'a', 'q', 'r', 'p'};

    public AuthRequest(String apiKey, String baseUrl, String userId, String requestTag, Map<String, String> headers, ApiCallbacks.Listener listener) {
        super(baseUrl, requestTag, headers);

        // With a null apiKey no URL is built here, and only the counter update below runs.
        if (apiKey != null) {
            List<Pair<String, String>> params = new ArrayList<>();

            params.add(new Pair<>("apikey", apiKey));
            params.add(new Pair<>("cl", "*"));
            params.add(new Pair<>("kl", "ttl"));
            params.add(new Pair<>("u1", userId));
            try {
                // Any exception from building the query or parsing the URL is printed and replaced
                // by a RuntimeException with no cause attached.
                url = new URL(baseUrl + "?" + buildQuery(params));
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("Bad url");
            }
            int i = branchToggle + 79;
            branchCounter = i % 128;
            // With branchToggle at its initial 1, i is 80, branchCounter becomes 80, and because
            // 80 is even the ternaries yield 17, then 22, and the test is false.
            if (((i % 2 != 0 ? 'Q' : 17) != 17 ? 'J' : (char) 22) != 22) {
                // deliberately throws ArithmeticException
                int trap = 52 / 0;
                return;
            }
            return;
        }
        // With branchCounter at its initial 0, i is 61, which is odd, so the branch is skipped.
        int i = branchCounter + 61;
        branchToggle = i % 128;
        if (i % 2 == 0) {
            // deliberately throws NullPointerException
            ((AuthRequest) null).superHashCode();
        }
    }

    /**
     * Returns null when the send status is not 1 or when any exception is thrown while sending,
     * because the catch swallows it and token keeps its initial null.
     */
    public final String fetchToken() {
        SystemClock.uptimeMillis();
        String token = null;
        try {
            PostRequest postRequest = new PostRequest(this.url, 10000, "", this.headers, requestTag);
            status = postRequest.send("");
            responseCode = postRequest.getResponseCode();
            Integer.valueOf(status);
            Integer.valueOf(responseCode);
            decodeString(new byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1}, new int[]{0, 12, 0, 1}, true).intern();
            // Only status 1 counts as success; the HTTP response code is stored but plays no part
            // in this choice.
            if (status == 1) {
                int i = branchToggle + 61;
                branchCounter = i % 128;
                token = postRequest.getResponseBody();
            }
        } catch (Exception e) {
            decodeString(new byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1}, new int[]{0, 12, 0, 1}, true).intern();
        }
        decodeString(new byte[]{0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1}, new int[]{0, 12, 0, 1}, true).intern();
        SystemClock.uptimeMillis();
        int i = branchToggle + 41;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? '1' : 1) != '1') {
            // deliberately throws ArithmeticException
            int trap = 2 / 0;
            return token;
        }
        return token;
    }

    /**
     * Holds the lock for the whole decode, since FlagHolder.index is a shared static loop counter
     * that concurrent calls would otherwise corrupt. It copies the slice, then optionally applies
     * the flag step, a left rotation, a reversal and a subtraction, in that order.
     */
    private static String decodeString(byte[] flags, int[] params, boolean reverse) {
        String result;
        synchronized (FlagHolder.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = AuthRequest.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                FlagHolder.index = 0;
                char c = 0;
                while (FlagHolder.index < length) {
                    if (flags[FlagHolder.index] == 1) {
                        // Each output char is twice the input plus its flag bit, minus the
                        // previous output char, which starts at 0; for inputs 3 and 4 with flags 1
                        // and 0 this gives 7, then 8 - 7 = 1.
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) + 1 - c);
                    } else {
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - c);
                    }
                    c = decoded[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // This rotates left by rotation places: for length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    reversed[FlagHolder.index] = chars[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    // Subtracts params[2], the same value as shift, from every char.
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
