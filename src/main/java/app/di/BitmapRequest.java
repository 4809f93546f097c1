/*
 * Loads PNG bitmaps through Volley and hands the result or a wrapped error to subclass callbacks,
 * along with the URL. The constructor wraps this object as both success and error listener of a
 * low-priority image request. Each response is checked before decoding: the status must be 200 or
 * 304, and a fresh body must be exactly "image/png" with a Content-Length equal to its byte count.
 * Decoded bitmaps get a one-week cache lifetime when the server set none.
 */
package app.di;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageRequest;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.ViewConfiguration;


import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

public abstract class BitmapRequest extends BaseRequest {
    protected abstract void onBitmapLoaded(final Bitmap bitmap, final String bitmapUrl);

    protected abstract void onError(final ApiError error, final String bitmapUrl);

    /**
     * Builds the underlying Volley request with a null Bitmap.Config, so the decoding choice stays
     * with ImageRequest. Passing this object as both listeners routes every outcome to onResponse
     * or onErrorResponse.
     */
    public BitmapRequest(final String bitmapUrl, final int desiredWidth,
                         final int desiredHeight) {
        request = new BitmapResponseParser(bitmapUrl, this, desiredWidth,
                desiredHeight, null, this);
    }

    public static final class BitmapHolder {
        public final Bitmap bitmap;

        public BitmapHolder(final Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    @Override
    public final void onResponse(final Object response) {
        // The cast holds because the parser only delivers Bitmap results; a 304 with no body can
        // deliver null here.
        onBitmapLoaded((Bitmap) response, request.getUrl());
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        // The request's tag goes into the ApiError so callers can tell which connection failed.
        onError(new ApiError(request.getTag(), error), request.getUrl());
    }

    public static final class BitmapResponseParser extends ImageRequest {
        public BitmapResponseParser(String bitmapUrl, Response.Listener<Bitmap> listener,
                                    int desiredWidth, int desiredHeight, Bitmap.Config config,
                                    Response.ErrorListener errorListener) {
            super(bitmapUrl, listener,
                    desiredWidth, desiredHeight, config, errorListener);
        }

        @Override
        public final Request.Priority getPriority() {
            return Request.Priority.LOW;
        }

        @Override
        public final Response<Bitmap> parseNetworkResponse(final NetworkResponse response) {
            // Any status other than 200 or 304 becomes a ServerError, for example 404 or 500,
            // before any header checks.
            if (response.statusCode != 200 && response.statusCode != 304) {
                return Response.error(new ServerError(response));
            }
            // A not-modified response skips the header checks and goes on to the null-data branch
            // or the normal decode.
            if (!response.notModified) {
                // The match is on the whole header value ignoring case, so "IMAGE/PNG" passes but
                // "image/png; charset=x" is rejected as a ParseError.
                if (!"image/png".equalsIgnoreCase(response.headers.get("Content-Type"))) {
                    final String logtag = unscramble("\0\0\0\0",
                            1 - Gravity.getAbsoluteGravity(0, 0)).intern();
                    AppLogger.e(logtag, "Wrong mime type");
                    return Response.error(new ParseError(response));
                }
                final byte[] data = response.data;
                final String llen = response.headers.get("Content-Length");
                // A missing Content-Length header counts as a mismatch. A non-numeric value makes
                // Integer.parseInt throw NumberFormatException out of this method. Example: header
                // "1024" with 1000 received bytes is rejected.
                if ((llen == null) ||
                        (Integer.parseInt(llen) != data.length)) {
                    final String md = "Content length does not match, header: " +
                            response.headers.get("Content-Length") +
                            " data: " + data.length;
                    AppLogger.e(unscramble("\0\0\0\0",
                            (1 + (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(), md);
                    return Response.error(new ParseError(response));
                }
            }

            if (response.data == null) {
                // With no body, the result is a success carrying a null bitmap plus the cache
                // entry parsed from the headers.
                final Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
                return Response.success(null, entry);
            }

            final Response<Bitmap> undeviated = super.parseNetworkResponse(response);

            // 604800000 ms is 7 × 24 × 3600 × 1000, one week. Only a zero ttl is replaced, so
            // server-given lifetimes stay. A zero softTtl then takes the same value, so the entry
            // goes stale and expires at the same moment.
            if (undeviated != null && undeviated.cacheEntry != null) {
                // keep cached bitmaps for one week
                if (undeviated.cacheEntry.ttl == 0)
                    undeviated.cacheEntry.ttl = System.currentTimeMillis() + 604800000L;
                if (undeviated.cacheEntry.softTtl == 0)
                    undeviated.cacheEntry.softTtl = undeviated.cacheEntry.ttl;
            }

            return undeviated;
        }

        // Decodes a scrambled string.
        private static String unscramble(String encoded, int mask) {
            // The input is copied into a new array. Every step runs under CharCipherState.LOCK
            // because the loop counter and offset are shared static fields, and concurrent calls
            // would corrupt each other's positions.
            char[] tmp = encoded.toCharArray();
            synchronized (CharCipherState.LOCK) {
                char[] resultChars = CharPartitioner.partition(
                        -2853031078467651667L, tmp, mask);
                // Characters from position 4 onward are XORed with one of the first four
                // characters (index % 4) and with the offset times the key, truncated to a char.
                // The first four characters act only as the repeating mix and are dropped from the
                // result, so the partitioned array must hold at least four characters.
                for (CharCipherState.index = 4; CharCipherState.index < resultChars.length; CharCipherState.index++) {
                    CharCipherState.offset = CharCipherState.index - 4;
                    resultChars[CharCipherState.index] = (char) (int)
                            (resultChars[CharCipherState.index] ^
                                    resultChars[CharCipherState.index % 4] ^ (CharCipherState.offset * -2853031078467651667L));
                }
                return new String(resultChars, 4, resultChars.length - 4);
            }
        }
    }
}
