/*
 * Picks, per request, which of three HTTP stacks carries it. The tunnel stack serves the gateway's
 * own host, or "*" hosts while the tunnel is up. The bound stack serves other requests when the
 * tunnel service reports a bound network, or when the previous attempt failed DNS resolution. The
 * direct stack serves the rest. It reads tunnel state and the last retry error from the
 * ApiHttpStack and ErrorAwareRetryPolicy set up in ApiRequestQueue. It adds shared headers and
 * logs the choice before delegating.
 */
package app.di;

import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Map;

final class GatewayRoutingStack extends BaseHttpStack {

    private static int opCounter;

    private static int opSlot = 1;

    private static char[] decodeTable = {};

    /**
     * Read live on every request for `vpnService` and `withHeaders`, so tunnel changes apply
     * without rebuilding this stack.
     */
    private ApiRequestQueue.ApiHttpStack httpStack;

    /**
     * The authority treated as the gateway itself. `configure` passes the gateway IP.
     */
    private String tunnelHost;

    private BaseHttpStack tunnelStack;

    private BaseHttpStack boundStack;

    private BaseHttpStack directStack;

    GatewayRoutingStack(ApiRequestQueue.ApiHttpStack apiHttpStack, String tunnelHost, BaseHttpStack tunnelStack, BaseHttpStack boundStack, BaseHttpStack directStack) {
        this.httpStack = apiHttpStack;
        this.tunnelHost = tunnelHost;
        this.tunnelStack = tunnelStack;
        this.boundStack = boundStack;
        this.directStack = directStack;
    }

    @Override
    public final HttpResponse executeRequest(Request<?> request, Map<String, String> map) throws IOException {
        if (request.getUrl() == null) {
            throw new IOException("no url");
        }
        boolean resolveFailed = false;
        // Only the wrapper installed by `ApiHttpStack.performRequest` carries `lastError`. Under
        // any other policy `resolveFailed` stays false.
        if (request.getRetryPolicy() instanceof ApiRequestQueue.ApiHttpStack.ErrorAwareRetryPolicy) {
            opSlot = (opCounter + 71) % 128;
            Throwable lastError = ((ApiRequestQueue.ApiHttpStack.ErrorAwareRetryPolicy) request.getRetryPolicy()).lastError;
            // The error comes from the last retry decision, set through `logRetry`. A DNS failure
            // therefore moves the next attempt to the bound stack.
            if (lastError != null && lastError.getCause() instanceof UnknownHostException) {
                resolveFailed = true;
            }
        }
        Uri parse = Uri.parse(request.getUrl());
        boolean tunnelUp = false;
        if (this.httpStack.vpnService != null) {
            opSlot = (opCounter + 99) % 128;
            tunnelUp = this.httpStack.vpnService.isTunnelUp();
        }
        // The gateway is used for its own host, or for wildcard hosts while the tunnel is up
        boolean useGateway = true;
        if (!TextUtils.equals(this.tunnelHost, parse.getAuthority())) {
            opCounter = (opSlot + 5) % 128;
            // For example, an authority of "*" uses the gateway when the tunnel is up and goes
            // direct or bound when it is down. Any other host that is not `tunnelHost` never uses
            // the gateway.
            useGateway = tunnelUp && "*".equals(parse.getAuthority());
        }
        boolean bound = false;
        if (!useGateway) {
            opCounter = (opSlot + 117) % 128;
            if (this.httpStack.vpnService != null) {
                opSlot = (opCounter + 17) % 128;
                // A null tunnel service leaves `bound` false even after a DNS failure, so such
                // requests always go direct.
                bound = this.httpStack.vpnService.isNetworkBound() || resolveFailed;
            }
        }
        if (useGateway && !tunnelUp) {
            // Reached only when the URL names the gateway host itself. ApiHttpStack's retry loop
            // then treats it as a resolve failure.
            throw new UnknownHostException("no tunnel, gw-local unavailable");
        }
        AppLogger.d(decrypt("", new int[]{}).intern(),
                String.format(Locale.US, "performRequest: %s [%s] [%s] [%s]", ApiRequestQueue.describe(request),
                        !useGateway ? "master" : "gateway", bound ? "bound" : "default", ""));
        HttpResponse response;
        try {
            // Shared headers are merged into a copy of the caller's map before any stack sees
            // them.
            Map<String, String> withHeaders = this.httpStack.withHeaders(map);
            if (useGateway) {
                response = this.tunnelStack.executeRequest(request, withHeaders);
            } else if (bound) {
                return this.boundStack.executeRequest(request, withHeaders);
            } else {
                response = this.directStack.executeRequest(request, withHeaders);
            }
        } catch (AssertionError e) {
            throw new SocketException();
        } catch (ClassCastException e) {
            if (Build.VERSION.SDK_INT == 26) {
                throw new SocketException();
            }
            throw e;
        }
        if (useGateway) {
            opSlot = (opCounter + 91) % 128;
        } else {
            opCounter = (opSlot + 35) % 128;
        }
        return response;
    }

    // Decodes an obfuscated string from the lookup table
    private static String decrypt(String mask, int[] key) throws UnsupportedEncodingException {
        byte[] bytes = mask.getBytes("ISO-8859-1");
        synchronized (DecodeContextC.LOCK_PLACEHOLDER) {
            int start = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = decodeTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                DecodeContextC.index = 0;
                char previous = 0;
                while (DecodeContextC.index < length) {
                    if (bytes[DecodeContextC.index] == 1) {
                        // A mask byte of 1 adds one bit. Each char is doubled and then has the
                        // previous result subtracted, so the output chains from char to char.
                        decoded[DecodeContextC.index] = (char) (((chars[DecodeContextC.index] << 1) + 1) - previous);
                    } else {
                        decoded[DecodeContextC.index] = (char) ((chars[DecodeContextC.index] << 1) - previous);
                    }
                    previous = decoded[DecodeContextC.index];
                    DecodeContextC.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by `rotation`: with rotation 2, "abcde" becomes "cdeab".
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (shift > 0) {
                DecodeContextC.index = 0;
                while (DecodeContextC.index < length) {
                    chars[DecodeContextC.index] = (char) (chars[DecodeContextC.index] - key[2]);
                    DecodeContextC.index++;
                }
            }
            return new String(chars);
        }
    }
}
