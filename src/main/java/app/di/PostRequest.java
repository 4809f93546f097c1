package app.di;

import android.graphics.ImageFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * POST request.
 */
public final class PostRequest {
    /**
     * The data is read backwards by decode(), and each element is shifted and XORed to give the
     * step between chars.
     */
    private static byte[] byteData = {7, 13, -16, 36, -35, 1, 4, 31, -32, -4, 0, 44, 0};
    private static short[] shortData;

    private static int indexBias = -73186184;
    private static int charBias = 869017796;
    private static int countBias = 70;

    private int responseCode;
    private final URL url;
    private final String contentType;
    private final String userAgent;

    private HttpURLConnection connection;
    private StringBuilder responseBuilder;
    /**
     * A copy of the caller's headers, so later changes to the caller's map have no effect here.
     */
    private final Map<String, String> headers = new HashMap<>(3);
    private final int timeoutMillis;

    /**
     * POST request constructor.
     *
     * @param url         POST request url
     * @param timeout     not used; connect and read timeouts are fixed at 10 seconds
     * @param contentType POST request content type, may be null
     * @param headers     extra request headers, may be null
     * @param userAgent   User-Agent header value, skipped when empty
     */
    public PostRequest(URL url, int timeout, String contentType,
                       Map<String, String> headers, String userAgent) {
        // The timeout argument is ignored; both connect and read use this fixed 10-second value.
        this.timeoutMillis = 10000;
        this.url = url;
        this.contentType = contentType;
        this.userAgent = userAgent;
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    /**
     * Sends the data and returns a status: 1 on HTTP 200, 4 on HTTP 401 or 412,
     * 5 on socket errors and 3 otherwise.
     */
    public final int post(String data) {
        responseCode = -1;
        // Allows up to two extra attempts, used only after an EOFException.
        return doPost(data, 2);
    }

    private int doPost(String data, int retryCount) {
        try {
            // Runs only for the decoding side effect under the shared lock; the result is thrown
            // away.
            decode((byte) (android.os.Process.myTid() >> 22), -57 - (ViewConfiguration.getTouchSlop() >> 8),
                    TextUtils.lastIndexOf("", '0', 0, 0) - 869017723, (short) (-1 - ImageFormat.getBitsPerPixel(0)),
                    73186184 - KeyEvent.getDeadChar(0, 0)).intern();
            try {
                HttpURLConnection current;
                // The connection is published under the lock so the finally block can disconnect
                // and clear it the same way.
                synchronized (this) {
                    current = connection = openConnection(url);
                }

                writeBody(current, data);
                // Read from the field, not from current; the field is cleared only in finally, so
                // both refer to the same connection here.
                responseCode = connection.getResponseCode();
                int status = mapStatus(responseCode);
                // The body is read only on HTTP 200, so earlier response text stays in place on
                // other codes.
                if (status == 1) {
                    String response = readResponse(connection);
                    responseBuilder = new StringBuilder(response);
                }
                return status;
            } catch (NullPointerException e) {
                // Listed first so it is rethrown as it is rather than taken as an I/O failure.
                throw e;
            } catch (SocketTimeoutException e) {
                return 5;
            } catch (SocketException e) {
                return 5;
            } catch (EOFException e) {
                // Retried only on API 14 and above while attempts remain.
                if (Build.VERSION.SDK_INT <= 13 || retryCount <= 0) {
                    throw e;
                }
                // Recursion uses a new connection; this call's finally still disconnects the old
                // one.
                return doPost(data, retryCount - 1);
            } finally {
                synchronized (this) {
                    if (connection != null) {
                        connection.disconnect();
                        connection = null;
                    }
                }
            }
        } catch (Throwable e) {
            // Passes checked exceptions such as IOException out of a method that does not declare
            // them.
            throw rethrow(e);
        }
    }

    private HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);

        if (contentType != null) {
            connection.setRequestProperty("Content-Type", contentType);
        }
        if (!TextUtils.isEmpty(this.userAgent)) {
            connection.setRequestProperty("User-Agent", userAgent);
        }

        // Always true because the field is final and initialised; the caller's headers are set
        // after Content-Type and User-Agent, so they can override both.
        if (headers != null) {
            for (String name : headers.keySet()) {
                connection.setRequestProperty(name, headers.get(name));
            }
        }
        return connection;
    }

    private static void writeBody(HttpURLConnection connection, String data) throws IOException {
        // The fixed length counts bytes in the platform default charset, and the writer also uses
        // that charset, so the two agree; with a different charset the lengths would differ.
        connection.setFixedLengthStreamingMode(data.getBytes().length);
        OutputStreamWriter osw = null;
        try {
            OutputStream os = connection.getOutputStream();
            osw = new OutputStreamWriter(os);
            osw.write(data);
            osw.flush();
        }
        finally {
            closeQuietly(osw);
        }
    }

    private static String readResponse(HttpURLConnection connection) throws IOException {
        return readStream(connection.getInputStream());
    }

    private static String readStream(InputStream is) throws IOException {
        final int initialBufferSize = 80;
        StringBuilder sb = new StringBuilder(initialBufferSize);
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(is));
            // readLine drops line breaks, so a multi-line body comes back joined with no
            // separators.
            for (String line; (line = br.readLine()) != null; ) {
                sb.append(line);
            }
        }
        finally {
            closeQuietly(br);
        }
        return sb.toString();
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        }
        catch (IOException e) {
            byte key = (byte) Gravity.getAbsoluteGravity(0, 0);
            int length = -57 - View.combineMeasuredStates(0, 0);
            int firstChar = -869017724 - KeyEvent.getDeadChar(0, 0);
            short valueOffset = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float value = TypedValue.complexToFloat(0);
            decode(key, length, firstChar, valueOffset, 73186184 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1)).intern();
        }
    }

    /**
     * @return body of the last successful response, or an empty string when there is none.
     */
    public final String getResponse() {
        if(responseBuilder == null){
            return "";
        }
        return responseBuilder.toString();
    }

    public final int getResponseCode() {
        return responseCode;
    }

    private static String decode(byte xorKey, int length, int firstChar, short valueOffset, int start) {
        synchronized (DecodeState3.lock) {
            StringBuilder decoded = new StringBuilder();
            int refLength = length + countBias;
            boolean sizeFlag = refLength == -1 ? true : false;
            if (sizeFlag) {
                // The length is stored in the data itself.
                if (byteData != null)
                    refLength = (byte) (byteData[indexBias + start] + countBias);
                else
                    refLength = (short) (shortData[indexBias + start] + countBias);
            }
            if (refLength > 0) {
                DecodeState3.index = start + refLength - 2 + indexBias + (sizeFlag ? 1 : 0);
                DecodeState3.key = xorKey;
                DecodeState3.current = (char) (firstChar + charBias);
                decoded.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.counter = 1;
                while (DecodeState3.counter < refLength) {
                    if (byteData != null)
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (byteData[DecodeState3.index--] + valueOffset) ^ DecodeState3.key));
                    else
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (shortData[DecodeState3.index--] + valueOffset) ^ DecodeState3.key));
                    decoded.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.counter++;
                }
            }
            return decoded.toString();
        }
    }

    /**
     * 200 gives 1, 401 and 412 give 4, and every other code gives 3.
     */
    private static int mapStatus(int responseCode) {
        switch (responseCode) {
            case HttpURLConnection.HTTP_OK:
                return 1;
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_PRECON_FAILED:
                return 4;
            default:
                return 3;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable passes through unchanged; the
        // declared return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
