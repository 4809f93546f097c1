/*
 * Requests a sublicense by POSTing a fixed JSON body, with the session's bearer token, to
 * avenueUrl plus "api/provision_sublicense". provisionSublicense first makes sure a token exists,
 * then loops. A 401 or 403 triggers one re-authentication and one repeat post, and other non-200
 * results repeat while the RetryPolicy2 from ResultFactory agrees, given the Retry-After seconds
 * from the last 429. retryAfterSeconds is instance state written by postProvision and read by the
 * loop, so one instance should not run two calls at once. Each outcome is a RequestResult with the
 * HTTP status and, for 200, a string read from the response stream.
 */
package app.di;

import kotlin.text.StringsKt;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.cardview.R;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import kotlin.jvm.internal.Intrinsics;

public final class SublicenseProvisioner {

    // Counters mixed into the parity checks that guard deliberate faults.
    private static int phaseA;
    private static int phaseB;
    /**
     * Set to 82 by initKey during class initialization; decodeString subtracts it from every char.
     */
    private static int keyOffset;

    /**
     * Joined to the path with no separator, so it must end in '/'; "base/" gives
     * "base/api/provision_sublicense".
     */
    private final String avenueUrl;
    /**
     * May be null: then no token check happens, the header becomes "Bearer null", and a 401 or 403
     * ends the call.
     */
    private final AuthSession authSession;
    private final String userAgent;
    /**
     * Reset to 0 before every post and set only by a 429 whose Retry-After header is non-empty.
     */
    private int retryAfterSeconds;

    static {
        phaseB = 1;
        // Runs in the class initializer, so keyOffset is set before any postProvision call.
        initKey();
        int counter = phaseA + 111;
        phaseB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public SublicenseProvisioner(String avenueUrl, AuthSession authSession, HttpConnector connectionFactory, String userAgent, ResultFactory retryFactory) {
        Intrinsics.checkNotNullParameter(avenueUrl, "avenueUrl");
        Intrinsics.checkNotNullParameter(connectionFactory, "connectionFactory");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(retryFactory, "retryFactory");
        this.avenueUrl = avenueUrl;
        this.authSession = authSession;
        this.userAgent = userAgent;
    }

    public final RequestResult provisionSublicense() throws IOException {
        // Starts as a synthetic 200, so posting goes ahead when there is no session or a token is
        // already present.
        RequestResult postProvision = new RequestResult(200);
        String url = avenueUrl + "api/provision_sublicense";
        AuthSession authSession = this.authSession;
        if (authSession != null) {
            int counter = phaseB + 11;
            phaseA = counter % 128;
            String token = authSession.getAccessToken();
            if (counter % 2 != 0) {
                ((SublicenseProvisioner) null).superHashCode();
            }
            // Without a usable token the session's own status is the result.
            if (token == null || StringsKt.isBlank(token)) {
                // If authenticate returns 401, the call ends with RequestResult(401) and no post;
                // if it returns 200, posting goes ahead.
                postProvision = new RequestResult(this.authSession.authenticate());
            }
        }
        if (postProvision.httpResult != 200) {
            return postProvision;
        }
        // Created once per call and asked after every round that did not end in 200.
        RetryPolicy2 newRetryPolicy = ResultFactory.create();
        do {
            retryAfterSeconds = 0;
            postProvision = postProvision(url);
            // Only one re-authentication per round. If it fails, the 401 or 403 is returned
            // without asking the retry policy; if it works, the repeat post's result is what the
            // loop judges.
            if (postProvision.httpResult == 401 || postProvision.httpResult == 403) {
                AuthSession authSession2 = this.authSession;
                boolean refreshed;
                if (authSession2 != null) {
                    int counter = phaseB + 55;
                    phaseA = counter % 128;
                    if (200 == authSession2.authenticate()) {
                        int counter2 = phaseB + 125;
                        phaseA = counter2 % 128;
                        refreshed = true;
                    } else {
                        refreshed = false;
                    }
                } else {
                    refreshed = false;
                }
                if (!refreshed) {
                    int counter = phaseA + 27;
                    phaseB = counter % 128;
                    return postProvision;
                }
                postProvision = postProvision(url);
            }
        } while (postProvision.httpResult != 200 && newRetryPolicy.shouldRetry(retryAfterSeconds));
        return postProvision;
    }

    /**
     * Opens the connection, sets headers, writes the body, then reads the status. A 200 reads the
     * response stream, a 429 reads Retry-After, and any other status of 400 or more reads the
     * error stream. An exception inside maps to the real status if it can still be read, else to
     * 400.
     */
    private RequestResult postProvision(String url) {
        try {
            int rotation = View.resolveSizeAndState(0, 0, 0) + 12;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decodeString(rotation, 185 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), false,
                    16 - TextUtils.getTrimmedLength(""),
                    new char[16]).intern();
            HttpURLConnection connection = HttpConnector.open(new URL(url), userAgent);
            Writer writer = null;
            RequestResult retVal;
            try {
                try {
                    StringBuilder append2 = new StringBuilder().append("Bearer ");
                    AuthSession authSession = this.authSession;
                    String str2;
                    if (authSession != null) {
                        str2 = authSession.getAccessToken();
                    } else {
                        str2 = null;
                    }
                    connection.setRequestProperty("Authorization", append2.append(str2).toString());
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    // Closing the writer finishes the request body before getResponseCode starts
                    // reading the response.
                    writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                    writer.write("{\n" + "\"client_os\": \"mob-android\", \n" + "\"product_category\": \"SECURITY\", \n" + "\"supported_features\": [\"VPN\"]\n" + "}");
                    writer.flush();
                    writer.close();
                    retVal = new RequestResult(connection.getResponseCode());
                    if (retVal.httpResult == 200) {
                        retVal.input = R.con.INotificationSideChannel(connection.getInputStream());
                    } else if (retVal.httpResult == 429) {
                        String retryAfter = connection.getHeaderField("Retry-After");
                        // A missing header throws here, as does Integer.valueOf on a non-numeric
                        // value. The catch below then reads the status again, so the result is
                        // still 429 but retryAfterSeconds stays 0.
                        Intrinsics.checkNotNullParameter(retryAfter, "retryAfter");
                        if (((CharSequence) retryAfter).length() > 0) {
                            Integer valueOf = Integer.valueOf(retryAfter);
                            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(retryAfter)");
                            retryAfterSeconds = valueOf.intValue();
                        }
                    } else if (retVal.httpResult >= 400) {
                        int counter = phaseA + 3;
                        phaseB = counter % 128;
                        R.con.INotificationSideChannel(connection.getErrorStream());
                    }
                } catch (Exception e) {
                    // Used only when getResponseCode itself fails as well.
                    retVal = new RequestResult(400);
                    if (connection != null) {
                        try {
                            retVal = new RequestResult(connection.getResponseCode());
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (Throwable th) {
                // Reached for throwables the inner catch does not take, such as an Error; the
                // connection is disconnected and the writer closed before rethrowing.
                if (connection != null) {
                    int counter = phaseB + 99;
                    phaseA = counter % 128;
                    if (counter % 2 == 0) {
                        connection.disconnect();
                    } else {
                        connection.disconnect();
                        int length = ((Object[]) null).length;
                    }
                }
                if (writer != null) {
                    int counter = phaseB + 87;
                    phaseA = counter % 128;
                    try {
                        writer.close();
                        if (counter % 2 != 0) {
                            int quotient = 14 / 0;
                        }
                    } catch (IOException ignored) {
                    }
                }
                throw th;
            }
            if (connection != null) {
                connection.disconnect();
            }
            // On the normal path the writer is already closed, and closing an OutputStreamWriter
            // again has no effect.
            if (writer != null) {
                int counter = phaseA + 47;
                phaseB = counter % 128;
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
            return retVal;
        } catch (Throwable thrown) {
            // Any failure, including a MalformedURLException from new URL, reaches the caller
            // as-is, although this method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Value holder whose equality and hash use both fields; both are public and mutable.
     */
    public static final class RequestResult {
        public int httpResult;
        public String input;

        public RequestResult(int httpResult) {
            this(httpResult, null);
        }

        private RequestResult(int httpResult, String input) {
            this.httpResult = httpResult;
            this.input = input;
        }

        @Override
        public final boolean equals(Object o) {
            RequestResult requestResult;
            if (this != o) {
                if (!(o instanceof RequestResult)) {
                    return false;
                }
                requestResult = (RequestResult) o;
                if (httpResult != requestResult.httpResult) {
                    return false;
                }
                if (!Intrinsics.areEqual(input, requestResult.input)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = Integer.hashCode(httpResult);
            String str = input;
            int i = 0;
            if (str != null) {
                i = str.hashCode();
            }
            // Standard 31-based combination: status 200 with a null input gives 200 * 31 + 0 =
            // 6200.
            return hashCode * 31 + i;
        }

        @Override
        public final String toString() {
            return "RequestResult(httpResult=" + httpResult + ", input=" + input + ')';
        }
    }

    // Shifts each character, rotates the result left and optionally reverses it.
    private static String decodeString(int rotation, int offset, boolean reverse, int length, char[] input) {
        // Adds offset and subtracts keyOffset from each char, rotates the array left by rotation,
        // then reverses it if asked. Rotating "abcd" by 2: the first two chars are copied to the
        // end and the rest to the front, giving "cdab". A rotation greater than length makes
        // arraycopy throw. Shared CharDecoderState fields are why the lock is needed.
        synchronized (CharDecoderState.lock) {
            char[] cArr = new char[length];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < length) {
                CharDecoderState.current = input[CharDecoderState.index];
                cArr[CharDecoderState.index] = (char) (CharDecoderState.current + offset);
                cArr[CharDecoderState.index] = (char) (cArr[CharDecoderState.index] - keyOffset);
                CharDecoderState.index++;
            }
            if (rotation > 0) {
                CharDecoderState.shift = rotation;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, cArr, length - CharDecoderState.shift, CharDecoderState.shift);
                System.arraycopy(cArr2, CharDecoderState.shift, cArr, 0, length - CharDecoderState.shift);
            }
            if (reverse) {
                char[] cArr3 = new char[length];
                CharDecoderState.index = 0;
                while (CharDecoderState.index < length) {
                    cArr3[CharDecoderState.index] = cArr[(length - CharDecoderState.index) - 1];
                    CharDecoderState.index++;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }

    static void initKey() {
        keyOffset = 82;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
