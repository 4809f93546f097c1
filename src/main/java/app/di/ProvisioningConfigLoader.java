package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProvisioningConfigLoader extends TaskUseCase {
    // Rolling counters; their parity selects the guarded branches below.
    private static int sCounterA;
    private static int sCounterB = 1;
    private static char[] sKeyChars;
    private final Provisioning provisioning;


    public ProvisioningConfigLoader(Provisioning provisioning) {
        super();
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        this.provisioning = provisioning;
    }

    private String readConfig(Unit unit) {
        int i = sCounterB + 5;
        sCounterA = i % 128;
        String decoded;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        if (i % 2 != 0) {
            decoded = decodeChars(new byte[]{}, new int[4], true);
        } else {
            decoded = decodeChars(new byte[]{}, new int[4], false);
        }
        decoded.intern();
        String config = provisioning.getSubscriptionNumber();
        int i1 = sCounterB + 55;
        sCounterA = i1 % 128;
        return config;
    }

    private static String decodeChars(byte[] flags, int[] params, boolean reverse) {
        String str;
        synchronized (FlagHolder.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] keyChars = sKeyChars;
            char[] chars = new char[length];
            System.arraycopy(keyChars, offset, chars, 0, length);
            if (flags != null) {
                char[] unfolded = new char[length];
                char previous = '\u0000';
                for (FlagHolder.index = 0; FlagHolder.index < length; FlagHolder.index++) {
                    if (flags[FlagHolder.index] == 1) {
                        unfolded[FlagHolder.index] = (char) (((chars[FlagHolder.index] << 1) + 1) - previous);
                    } else {
                        unfolded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - previous);
                    }
                    previous = unfolded[FlagHolder.index];
                }
                chars = unfolded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (FlagHolder.index = 0; FlagHolder.index < length; FlagHolder.index++) {
                    reversed[FlagHolder.index] = chars[(length - FlagHolder.index) - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (FlagHolder.index = 0; FlagHolder.index < length; FlagHolder.index++) {
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - shift);
                }
            }
            str = new String(chars);
        }
        return str;
    }

    static void initKeyChars() {
        sKeyChars = new char[]{};
    }

    static  {
        initKeyChars();
        int i = sCounterB + 97;
        sCounterA = i % 128;
    }

    @Override
    public final Object execute(Object obj) {
        int i = sCounterA + 51;
        sCounterB = i % 128;
        String config = readConfig((Unit) obj);
        int i2 = sCounterB + 87;
        sCounterA = i2 % 128;
        if (i2 % 2 == 0) {
            return config;
        }
        throw new ArithmeticException("/ by zero");
    }

    public static final class HttpGetRequest{
        private String url;
        private Map<String, String> params;
        public Map<String, String> headers;

        private HttpGetRequest() {
        }

        public HttpGetRequest(String uRL, Map<String, String> parameters) {
            this.url = uRL;
            this.params = parameters;
            this.headers = new HashMap<>();
        }

        private static String readStream(InputStream inputStream) throws IOException {
            BufferedReader inputStreamReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            char[] buffer = new char[8192];
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                int read = inputStreamReader.read(buffer);
                if (read != -1) {
                    stringBuilder.append(buffer, 0, read);
                } else {
                    return stringBuilder.toString();
                }
            }
        }

        public final HttpResponseSource.Result execute() throws IOException {
            HttpsURLConnection httpsURLConnection = null;
            int responseCode = -1;
            InputStream inputStream = null;
            String body = null;
            try {
                String requestUrl = this.url;
                Map<String, String> map = this.params;
                boolean hasQuery = true;
                StringBuilder query = new StringBuilder();
                Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
                Map.Entry<String, String> entry;
                StringBuilder pair;
                if (it.hasNext()) {
                    entry = it.next();

                    pair = new StringBuilder();
                    pair.append(entry.getKey());
                    pair.append("=");
                    pair.append(entry.getValue() != null ? (String) entry.getValue() : "");
                    query.append(pair.toString());
                }
                while (it.hasNext()) {
                    entry = it.next();
                    pair = new StringBuilder("&");
                    pair.append((String) entry.getKey());
                    pair.append("=");
                    pair.append(entry.getValue() != null ? (String) entry.getValue() : "");
                    query.append(pair.toString());
                }
                String suffix = "";

                String queryString = query.toString();
                if (queryString.isEmpty()) {
                    hasQuery = false;
                }
                if (hasQuery) {
                    if (requestUrl.contains("?")) {
                        if (requestUrl.endsWith("&")) {
                            suffix = queryString;
                        } else {
                            suffix = "&".concat(String.valueOf(queryString));
                        }
                        StringBuilder withSuffix = new StringBuilder();
                        withSuffix.append(requestUrl);
                        withSuffix.append(suffix);
                        requestUrl = withSuffix.toString();
                    } else {
                        StringBuilder withQuery = new StringBuilder();
                        withQuery.append(requestUrl);
                        withQuery.append("?");
                        withQuery.append(queryString);
                        requestUrl = withQuery.toString();
                    }
                }

                Logger.getLogger();

                httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
                httpsURLConnection.setReadTimeout(10000);
                httpsURLConnection.setConnectTimeout(10000);
                httpsURLConnection.setRequestMethod("GET");
                for (Map.Entry<String, String> header : this.headers.entrySet()) {
                    String headerName = header.getKey();
                    String headerValue = header.getValue();
                    httpsURLConnection.addRequestProperty(headerName, headerValue);
                }

                httpsURLConnection.connect();
                responseCode = httpsURLConnection.getResponseCode();
                if ((inputStream = httpsURLConnection.getInputStream()) != null) {
                    body = readStream(inputStream);
                }
                HttpResponseSource.Result result = new HttpResponseSource.Result(responseCode, body);
                return result;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
            }
        }
    }
}
