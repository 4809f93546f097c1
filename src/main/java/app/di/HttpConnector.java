/*
 * Opens HTTPS connections for a URL and sets a User-Agent header when one is supplied, without
 * connecting. Failures come back as exceptions that the method does not declare. getInstance
 * lazily keeps a singleton with no state of its own, while open is static and needs no instance.
 * The static flowState and flowCounter values are stepped on each open call, and their parity
 * picks between alternative paths.
 */
package app.di;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpConnector {

    /**
     * Guarded by the class-level lock in getInstance; HttpConnector has no instance fields, so the
     * singleton carries no state.
     */
    private static HttpConnector instance;

    // Encoded string table and its decoding parameters
    private static int tableOffset = -280521614;
    private static int lengthBias = 48;
    private static int charBias = 137153717;
    private static short[] shortTable;
    private static byte[] byteTable = {-28, 7, 3, -5, 17, 2, 27, -40, -1, 6, -11, 17, -2, -9, 0, -1, 44, -41, -6, 29};

    // Branch state stepped by open()
    private static int flowState = 1;
    private static int flowCounter;


    public static HttpConnector getInstance() {
        synchronized (HttpConnector.class) {

            if (instance == null) {
                instance = new HttpConnector();
            }


            return instance;
        }
    }

    /**
     * The cast requires the URL's handler to return an HttpsURLConnection; any other connection
     * type raises ClassCastException, which the outer catch passes on unchanged.
     */
    public static HttpURLConnection open(URL url, String userAgent) {
        try {
            int step = flowCounter + 13;
            flowState = step % 128;
            HttpsURLConnection connection;

            try {
                connection = (HttpsURLConnection) url.openConnection();

                if (step % 2 != 0) {
                    // TextUtils.isEmpty treats null as empty, so the header is set only for a
                    // non-null, non-empty agent, and otherwise the platform default is kept.
                    if ((!TextUtils.isEmpty(userAgent) ? '4' : '-') == '4') {

                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                } else {
                    boolean empty = TextUtils.isEmpty(userAgent);
                    // always throws ArithmeticException
                    int quotient = 39 / 0;
                    if (!empty) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                }
            } catch (IllegalArgumentException e) {
                // IllegalArgumentException from opening the connection is turned into an
                // IOException whose message is the original exception's toString.
                decodeString((byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) - 49,
                        -137153631 - Long.signum(Process.getElapsedCpuTime()),
                        (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.red(0) + 280521614).intern();
                throw new IOException(e.toString());
            }

            step = flowState + 37;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }

            // openConnection does not contact the server, so the caller must still set options and
            // connect or read.
            return connection;
        } catch (Throwable t) {
            // Declared as a throw so the compiler sees the method end here, although sneakyThrow
            // itself throws and never returns.
            throw sneakyThrow(t);
        }
    }

    // Rebuilds a string from the encoded table, one character delta at a time
    private static String decodeString(byte key, int length, int firstChar, short shift, int offset) {
        String result;
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBias;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[tableOffset + offset] + lengthBias);
                } else {
                    count = (short) (shortTable[tableOffset + offset] + lengthBias);
                }
            }
            if (count > 0) {
                DecodeState.index = offset + count - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                DecodeState.key = key;
                DecodeState.current = (char) (firstChar + charBias);
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.position = 1;
                while (DecodeState.position < count) {
                    if (byteTable != null) {
                        byte value = byteTable[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + shift) ^ DecodeState.key));
                    } else {
                        short value = shortTable[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + shift) ^ DecodeState.key));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so checked exceptions such as the
        // IOException above leave open without a throws clause.
        throw (T) thrown;
    }

}
