/*
 * Builds HTML block pages as WebResourceResponse objects from app assets and string resources, and
 * tracks per-request state so that a later navigation out of a browsing-protection block page can
 * be matched to the URL that was blocked. A RequestHandler takes one load result, maps its error
 * code or category to a BlockPageType or an origin redirect, builds the page, and for
 * browsing-protection pages stores a random id with the URL under the RequestId. parseRequestId
 * then checks a URL's host and fragment against that id, consumePending moves the stored URL into
 * pendingUrls, and isPendingUrl takes it out once. Both maps belong to one shared instance and are
 * guarded by its monitor.
 */
package app.di;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceResponse;

import com.telteno.ucf.utils.FileUtility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import android.util.Pair;

final class BlockPageManager {
    /**
     * Created lazily by getInstance under the class lock, so concurrent first calls still produce
     * one instance.
     */
    private static BlockPageManager instance;

    /**
     * Assigned by initKey from the static initializer and read only by decodeChars.
     */
    private static long decodeKey;

    /**
     * One-shot callback: a caller waits on latch and then reads response and redirectUrl; at most
     * one of them is set by a single result.
     */
    final class RequestHandler implements ResultCallback {
        /**
         * Count of one, so a waiting thread is released by the first onResult; the countDown sits
         * in finally so the waiter is freed even when building the page throws.
         */
        final CountDownLatch latch = new CountDownLatch(1);
        WebResourceResponse response = null;
        String redirectUrl;

        private BlockPageManager owner = BlockPageManager.this;
        private String blockedKey;

        private RequestHandler() {}

        @Override
        public final void onResult(ResultCallback.LoadResult result) {

            // Outputs are cleared first so they reflect only this result and never one seen
            // earlier by the same handler.
            response = null;
            redirectUrl = null;
            blockedKey = null;

            final RequestId requestId = result.requestId();
            final String url = result.url();

            BlockPageType blockPageType = null;

            try {

                // Drops any id or URL still stored for this RequestId, so an id from an earlier
                // block page on the same request stops matching once a new result arrives.
                owner.removePending(requestId);

                // Errors -7 and -8 leave the page unblocked without looking at the category
                boolean checkCategory = true;
                // Error -6 selects the IMSI page; blockedKey stays null for it, so no event is
                // reported below.
                switch (result.errorCode()) {
                    case -6:
                        blockPageType = BlockPageType.IMSI_NOT_ALLOWED;
                        break;

                    case -7:
                    case -8:
                        checkCategory = false;
                        break;
                }

                // The category decides only when no error page was chosen and the error was not -7
                // or -8; other categories leave both outputs null.
                if (checkCategory && blockPageType == null) {
                    switch (result.category()) {
                        case 2:
                            blockPageType = BlockPageType.PARENTAL_CONTROL;
                            blockedKey = "blocked_by_parental_control";
                            break;

                        case 3:
                            blockPageType = BlockPageType.BROWSINGPROTECTION;
                            blockedKey = "malicious_block_type";
                            break;

                        // Category 6 builds no page; redirectUrl is set only when extractOrigin
                        // returns a non-null value that differs from the full URL, otherwise it
                        // stays null.
                        case 6:
                            String blockedUrl = result.url();
                            final String extractedUrl = UrlUtils.extractOrigin(blockedUrl);
                            if(extractedUrl != null) {
                                if(!extractedUrl.equals(blockedUrl)) {
                                    redirectUrl = extractedUrl;
                                }
                            }
                            break;
                    }
                }

                if (blockPageType != null) {
                    // nextDouble is below 1, so the product is below 2^63 and the cast stays in
                    // range; adding 1 makes the id at least 1, which matters because
                    // parseRequestId uses 0 to mean no match.
                    long requestIdInt = (long) (owner.random.nextDouble() * 9.2233720368547758E18D) + 1L;
                    // buildBlockPage returns null when an asset cannot be opened, in which case
                    // nothing is stored or reported.
                    response = owner.buildBlockPage(blockPageType, url, requestIdInt);

                    if (response != null) {
                        // Only browsing-protection pages register their id and URL, so only those
                        // pages can later be recognised by parseRequestId and consumePending.
                        if (blockPageType == BlockPageType.BROWSINGPROTECTION) {
                            owner.putPending(requestId, new Pair<>(requestIdInt, url));
                        }

                        // Only categories 2 and 3 set blockedKey, so only parental-control and
                        // browsing-protection pages report an event.
                        if (blockedKey != null) {
                            BrowserEventReporter.report(owner.context, blockedKey, "safe_browser");
                        }
                    }
                }
            }
            finally {
                latch.countDown();
            }
        }
    }

    /**
     * Stores the application context, so the singleton outlives any activity context passed in.
     */
    static BlockPageManager getInstance(Context context) {
        synchronized (BlockPageManager.class) {
            if(instance == null) {
                instance = new BlockPageManager(context.getApplicationContext());
            }

            return instance;
        }
    }

    private final Context context;

    /**
     * RequestId to blocked URL, filled by consumePending after an id matches and emptied one entry
     * at a time by isPendingUrl.
     */
    private final HashMap<RequestId, String> pendingUrls;
    private final Random random;
    /**
     * RequestId to the pair of random page id and blocked URL, written by the handler for
     * browsing-protection pages.
     */
    private HashMap<RequestId, Pair<Long, String>> pendingByRequest;

    private BlockPageManager(Context context) {
        this.context = context;
        // Seeded with the current time; its values become the page ids embedded in built pages.
        random = new Random(System.currentTimeMillis());
        pendingByRequest = new HashMap<>();
        pendingUrls = new HashMap<>();
    }

    final RequestHandler newHandler() {
        return new RequestHandler();
    }

    /**
     * Returns the stored id only when the URL's host equals a fixed decoded host name and its
     * fragment parses to that same id; every other case returns 0. The entry is read, not removed.
     * For example, stored id 123 with fragment 123 returns 123, while fragment abc throws
     * NumberFormatException and returns 0.
     */
    final long parseRequestId(RequestId requestId, String url) {
        Pair<Long, String> longStringPair = getPending(requestId);

        if (longStringPair == null) {
            return 0L;
        }

        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            if (host == null) {
                return 0L;
            }

            if (!decodeBytes(59, (byte) encodedBytes[8], (byte) encodedBytes[3]).equals(host)) {
                return 0L;
            }

            if (uri.getFragment() == null) {
                return 0L;
            }

            long longValue = Long.parseLong(uri.getFragment());

            if (longValue != longStringPair.first.longValue()) {
                return 0L;
            }

            return longValue;
        } catch (URISyntaxException | NumberFormatException uriSyntaxException) {
            return 0L;
        }
    }

    /**
     * The stored pair is removed before the comparison, so a mismatched id also discards it; on a
     * match the blocked URL moves to pendingUrls for isPendingUrl.
     */
    final boolean consumePending(RequestId requestId, long id) {
        Pair<Long, String> longStringPair = this.takePending(requestId);

        if (longStringPair != null) {
            long longValue = longStringPair.first.longValue();
            if (longValue == id) {
                this.putPendingUrl(requestId, longStringPair.second);
                return true;
            }
        }

        return false;
    }

    /**
     * One-shot check: the URL is removed whether or not it equals url, so a second call for the
     * same RequestId returns false.
     */
    final boolean isPendingUrl(RequestId requestId, String url) {
        String takePendingUrl = takePendingUrl(requestId);
        if (takePendingUrl == null) {
            return false;
        }

        return takePendingUrl.equals(url);
    }

    /**
     * Returns a page that refreshes at once to url; htmlEncode keeps quotes in the URL from ending
     * the content attribute, and a null url is formatted by %s as the text null.
     */
    static WebResourceResponse redirectResponse(String url) {
        String format = String.format("<html> <head><meta http-equiv=\"refresh\" content=\"0; url=%s\" /></head></html>",
                url == null ? null : TextUtils.htmlEncode(url));
        WebResourceResponse webResourceResponse;

        try {
            ByteArrayInputStream stm = new ByteArrayInputStream(format.getBytes("UTF-8"));
            webResourceResponse = new WebResourceResponse("text/html", "UTF-8", (InputStream) stm);
        } catch (UnsupportedEncodingException e) {
            decodeChars(new char[]{}, TextUtils.getOffsetAfter("", 0)).intern();
            return null;
        }

        return webResourceResponse;
    }

    /**
     * Exact comparison, so case, scheme and the trailing slash must all match.
     */
    static boolean isLaunchUrl(String url) {
        return "http://urltolaunchfsmsbuyintent/".equals(url);
    }

    /**
     * Clears both maps under the same monitor used by the helpers below.
     */
    final void clear() {
        synchronized (this) {
            pendingByRequest.clear();
            pendingUrls.clear();
        }
    }

    /**
     * Every access to the two maps goes through these synchronized helpers or clear, so all of
     * them share the instance monitor.
     */
    private void removePending(RequestId requestId) {
        synchronized (this) {
            pendingByRequest.remove(requestId);
            pendingUrls.remove(requestId);
        }
    }

    private void putPending(RequestId requestId, Pair<Long, String> longStringPair) {
        synchronized (this) {
            pendingByRequest.put(requestId, longStringPair);
        }
    }

    private Pair<Long, String> getPending(RequestId requestId) {
        synchronized (this) {
            return pendingByRequest.get(requestId);
        }
    }

    private Pair<Long, String> takePending(RequestId requestId) {
        synchronized (this) {
            return pendingByRequest.remove(requestId);
        }
    }

    private void putPendingUrl(RequestId requestId, String url) {
        synchronized (this) {
            pendingUrls.put(requestId, url);
        }
    }

    private String takePendingUrl(RequestId id) {
        synchronized (this) {
            return pendingUrls.remove(id);
        }
    }

    /**
     * Loads the page template and its inline parts from assets, then fills the template's
     * placeholders one after another. Returns null for a null type or when opening or reading an
     * asset throws IOException; any other throwable is rethrown unchecked.
     */
    final WebResourceResponse buildBlockPage(BlockPageType blockPageType, String url, long id) {
        try {
            if (blockPageType == null) return null;

            // The type's path already carries the inline/ prefix added by the enum constructor.
            String resourcePath = (blockPageType.path).toString();
            InputStream stream = null;

            String css;
            String footer;
            String icon;
            String productLogo;
            String noSurf;
            String cssViewerStyle;

            try {
                try {
                    stream = context.getAssets().open("inline/inline_style.css");
                } catch(IOException exception) {
                    return null;
                }

                Scanner streamScanner = new Scanner(stream, "UTF-8").useDelimiter("");
                // The hasNext guard yields an empty string for an empty asset instead of throwing
                // NoSuchElementException.
                css = streamScanner.hasNext() ? streamScanner.next() : "";
                FileUtility.closeQuietly(stream);

                // Browsing-protection and parental-control pages use the colour footer; all other
                // types use the plain one.
                if (blockPageType != BlockPageType.BROWSINGPROTECTION) {
                    if (blockPageType == BlockPageType.PARENTAL_CONTROL) {
                        stream = context.getAssets().open("inline/inline_footer_byfsecure_color.base64");
                    } else {
                        stream = context.getAssets().open("inline/inline_footer_byfsecure.base64");
                    }
                } else {
                    stream = context.getAssets().open("inline/inline_footer_byfsecure_color.base64");
                }

                Scanner scannerFooter = new Scanner(stream, "UTF-8").useDelimiter("");
                footer = scannerFooter.hasNext() ? scannerFooter.next() : "";
                FileUtility.closeQuietly(stream);
                if (blockPageType == BlockPageType.ABOUT_BANKING_PROTECTION) {
                    stream = context.getAssets().open("inline/inline_banking_protection_icon.base64");
                } else {
                    if (blockPageType == BlockPageType.ABOUT_SECURE_BROWSING) {
                        stream = context.getAssets().open("inline/inline_secure_browsing_icon.base64");
                    } else {
                        AssetManager assetManager = context.getAssets();
                        // NOT_ACTIVATED and SUBSCRIPTION_EXPIRED, the only types whose isAttention
                        // returns false, get a different icon from the other types that reach this
                        // branch.
                        String name = (blockPageType.isAttention() ? 0 : 1) != 0
                                ? "inline/inline_attention_icon.base64"
                                : "inline/inline_warning_icon.base64";

                        // The icon is opened through a method looked up at runtime
                        try {
                            // A class resolved at runtime supplies a static method named cancel
                            // that takes the asset manager and a name and is cast to InputStream.
                            stream = (InputStream) ((Class<?>) ClassResolver.resolveClass(
                                    (char) (ImageFormat.getBitsPerPixel(0) + 52055),
                                    View.MeasureSpec.makeMeasureSpec(0, 0),
                                    5 - View.MeasureSpec.getSize(0)))
                                    .getMethod("cancel", AssetManager.class, String.class)
                                    .invoke(null, assetManager, name);
                        } catch (Throwable throwable) {
                            // Reflective calls wrap the target's exception, so the cause is
                            // rethrown, letting an IOException from the invoked method reach the
                            // catch below and produce null.
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                }

                Scanner scannerIcon = new Scanner(stream, "UTF-8").useDelimiter("");
                icon = scannerIcon.hasNext() ? scannerIcon.next() : "";
                FileUtility.closeQuietly(stream);
                stream = context.getAssets().open("inline/inline_product_logo.base64");
                Scanner scannerProductLogo = new Scanner(stream, "UTF-8").useDelimiter("");
                productLogo = scannerProductLogo.hasNext() ? scannerProductLogo.next() : "";
                FileUtility.closeQuietly(stream);
                // Parental-control pages get their own illustration; every other type shares one.
                if (blockPageType == BlockPageType.PARENTAL_CONTROL) {
                    stream = context.getAssets().open("inline/inline_illustration_no_surf_parental.base64");
                } else {
                    stream = context.getAssets().open("inline/inline_illustration_no_surf.base64");
                }

                Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("");
                noSurf = scanner.hasNext() ? scanner.next() : "";
                FileUtility.closeQuietly(stream);

                AssetManager assets = context.getAssets();
                try {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The template itself is opened through the same runtime-resolved method, with
                    // the type's asset path.
                    stream = (InputStream) ((Class<?>) ClassResolver.resolveClass(
                            (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 52054),
                            TextUtils.lastIndexOf("", '0') + 1,
                            5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("cancel", AssetManager.class, String.class)
                            .invoke(null, assets, resourcePath);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                scanner = new Scanner(stream, "UTF-8").useDelimiter("");
                cssViewerStyle = scanner.hasNext() ? scanner.next() : "";
            } catch (IOException exception) {
                return null;
            } finally {
                // Closes the template stream, and also whichever stream was open when an exception
                // cut the sequence short.
                FileUtility.closeQuietly(stream);
            }

            StringBuffer buildStringResources = this.buildStringResources();
            // Each replace works on the previous result, so any placeholder text that arrives
            // inside the CSS or string resources is also replaced by the later steps.
            final String setCssViewerStyle = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                     cssViewerStyle, "/*style*/", css).toString();

            // Both branches give an empty string, so the initialBodyOrientaion token is removed
            // whatever the orientation.
            final String orientation = (context.getResources().getConfiguration().orientation == 2 ? "" : "");
            final String setStringBuffer = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                    setCssViewerStyle, "/*StringResources*/", buildStringResources).toString();
            final String setViewerIcon = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                    setStringBuffer, "/*icon*/",  icon).toString();
            final String setViewerLongTo = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                    setViewerIcon, "/*viewId*/", Long.toString(id)).toString();
            // The token has no comment marks, so every occurrence of blockedSiteUrl in the page
            // becomes the scheme and host of the blocked URL.
            final String setViewerOriginUrl = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                    setViewerLongTo, "blockedSiteUrl", originOf(url)).toString();
            final String setViewerFooter = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                    setViewerOriginUrl, "/*footer*/", footer).toString();
            // The product-logo placeholder text is decoded from encodedBytes rather than written
            // as a literal.
            final String setViewerProductLogo = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                    setViewerFooter, decodeBytes((byte) (encodedBytes[56] - 1), (short) 35, (byte) encodedBytes[3]),
                    productLogo).toString();
            final String setViewerNoSurf = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                    setViewerProductLogo, "/*no_surf*/", noSurf).toString();
            final String setViewerOrientation = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                    setViewerNoSurf, "initialBodyOrientaion", orientation).toString();
            // Masking with 16777215 drops the alpha byte, so a colour of 0xFF1A2B3C becomes
            // 0x1A2B3C.
            final Object[] invokePrimaryColor = new Object[]{ContextCompat.getColor(context, 2131099933) & 16777215};
            final String colorReplace = String.class.getMethod(
                    "format",String.class ,Object[].class).invoke(null, "", invokePrimaryColor).toString();
            final String setViewerReplace = String.class.getMethod("replace", CharSequence.class, CharSequence.class).invoke(
                    setViewerOrientation, "/*color_primary*/", colorReplace).toString();
            // The finished page is turned into bytes by a String method whose name is decoded at
            // runtime and that takes a Charset, here UTF-8, matching the encoding declared in the
            // response.
            final byte[] pageBytes = (byte[]) String.class.getMethod(decodeBytes(74, (byte) encodedBytes[11],
                    (byte) encodedBytes[8]), Charset.class).invoke(setViewerReplace, StandardCharsets.UTF_8);

            final ByteArrayInputStream setViewerStream = new ByteArrayInputStream(pageBytes);

            return new WebResourceResponse("text/html", "UTF-8", (InputStream) setViewerStream);
        } catch (Throwable throwable) {
            // Reflection errors such as NoSuchMethodException leave through rethrow without being
            // declared.
            throw rethrow(throwable);
        }
    }

    private static String originOf(String originUrl) {
        StringBuilder appendUrl = new StringBuilder();

        try {
            URI uri = new URI(TextUtils.htmlEncode(originUrl));
            appendUrl.append(uri.getScheme());
            appendUrl.append("://");
            appendUrl.append(uri.getHost());
        } catch (URISyntaxException ex) {
            Uri parsedUri = Uri.parse(TextUtils.htmlEncode(originUrl));
            appendUrl.append(parsedUri.getScheme());
            appendUrl.append("://");
            appendUrl.append(parsedUri.getHost());
        }

        return appendUrl.toString();
    }

    private StringBuffer buildStringResources() {
        StringBuffer result = new StringBuffer();

        result.append("var StringResources = {TITLE:'");
        result.append(escape(context.getString(2131952073)));
        result.append("',PARENTAL_CONTROL_TITLE:'");
        result.append(escape(context.getString(2131953000)));
        result.append("',ALT_WARNING:'");
        result.append(escape(context.getString(2131952196)));
        result.append("',HEADING:'");
        result.append(escape(context.getString(2131952073)));
        result.append("',PARENTAL_CONTROL_HEADING:'");
        result.append(escape(context.getString(2131952073)));
        result.append("',MESSAGE:'");
        // The app name fills a format argument of this message, as it also does for the
        // parental-control message below.
        result.append(escape(context.getString(2131952072, "My Security")));
        result.append("',PARENTAL_CONTROL_MESSAGE:'");
        result.append(escape(context.getString(2131952068, "My Security")));
        result.append("',REPORT_URL_TITLE:'");
        result.append(escape(context.getString(2131952070)));
        result.append("',REPORT_URL_MESSAGE:'");
        result.append(escape(context.getString(2131952071)));
        result.append("',BACK:'");
        result.append(escape(context.getString(2131952197)));
        result.append(decodeBytes(44, (byte) -encodedBytes[5], (byte) encodedBytes[3]));
        result.append(escape(context.getString(2131952199)));
        result.append("',GO_HOME:'");
        result.append(escape(context.getString(2131952200)));
        result.append(decodeBytes((byte) -encodedBytes[3], (byte) -encodedBytes[5], (byte) encodedBytes[3]));
        result.append(escape(context.getString(2131952204)));
        result.append("',IMSI_NOT_ALLOWED_TITLE:'");
        result.append(escape(context.getString(2131952809)));
        result.append("',APP_NAME_LONG:'");
        result.append(escape("My Security"));
        result.append(decodeBytes((byte) encodedBytes[6], (byte) -encodedBytes[5], (byte) encodedBytes[3]));
        result.append(escape("Safe Browser"));
        result.append("',IMSI_NOT_ALLOWED:'");
        result.append(escape(context.getString(2131952808)));
        result.append("',TITLE_ACTIVATE:'");
        result.append(escape(context.getString(2131951886)));
        result.append("',CONTENT_ACTIVATE:'");
        result.append(escape(context.getString(2131953051)));
        result.append("',BUTTON_ACTIVATE:'");
        result.append(escape(context.getString(2131951880)));
        result.append("',TITLE_EXPIRED:'");
        result.append(escape(context.getString(2131953465)));
        result.append("',CONTENT_EXPIRED_BUY1:'");
        result.append(escape(context.getString(2131953312)));
        result.append("',CONTENT_EXPIRED_BUY2:'");
        result.append(escape(context.getString(2131953464)));
        result.append("',BUTTON_EXPIRED_BUY:'");
        result.append(escape(context.getString(2131952210)));
        result.append("',ABOUT_BANKING_TITLE:'");
        result.append(escape(context.getString(2131952184)));
        result.append("',ABOUT_BANKING_MESSAGE:'");
        result.append(escape(context.getString(2131952183)));
        result.append("',ABOUT_BANKING_BUTTON_TEXT:'");
        result.append(escape(context.getString(2131951848)));
        result.append("',ABOUT_BANKING_MESSAGE_2:'");
        result.append(escape(context.getString(2131952182)));
        result.append("',ABOUT_SECURE_BROWSING_TITLE:'");
        result.append(escape(context.getString(2131952680)));
        result.append("',ABOUT_SECURE_BROWSING_MESSAGE:'");
        result.append(escape(context.getString(2131952180)));
        result.append("'}");

        return result;
    }

    /**
     * htmlEncode escapes the single quote as well as the other HTML characters, so a translated
     * string cannot close the quoted JavaScript value it is placed in.
     */
    private static String escape(String input) {
        String html = TextUtils.htmlEncode(input);

        return html;
    }

    // Decodes a string from the given characters with decodeKey
    private static String decodeChars(char[] encoded, int start) {
        char[] chars;

        synchronized (CharPartitioner.LOCK) {
            chars = CharPartitioner.partition(decodeKey, encoded, start);
            CharPartitioner.index = 4;
            while(CharPartitioner.index < chars.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                chars[CharPartitioner.index] = (char)(chars[CharPartitioner.index] ^ chars[CharPartitioner.index % 4]
                        ^ CharPartitioner.offset * decodeKey);
                CharPartitioner.index++;
            }

            return new String(chars, 4, chars.length - 4);
        }

    }

    static {
        // initKey runs before encodedBytes is assigned, so both are ready before any static method
        // of the class can run.
        BlockPageManager.initKey();
        byte[] encodedChars = new byte[]{};
        BlockPageManager.encodedBytes = encodedChars;
    }

    static void initKey() {
        BlockPageManager.decodeKey = 8015795411158517476L;
    }

    // Decodes a string from encodedBytes, starting after the given index
    private static String decodeBytes(int index, short seed, int lengthSeed) {
        int position = index + 4;
        int length = (lengthSeed << 3) + 8;
        byte[] source = BlockPageManager.encodedBytes;
        int value = 117 - seed * 2;
        byte[] decoded = new byte[length];
        int last = length - 1;

        // With no source array the starting value becomes length - 1 minus the computed value.
        if (source == null) {
            value = last - value;
        }

        int i = 0;

        while(true) {
            decoded[i] = (byte) value;
            position += 1;
            if (i == last) {
                return new String(decoded, 0);
            }

            value -= source[position];
            i += 1;
        }

    }

    // Rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Each block page kind names its HTML template under inline/ and says through isAttention
     * which icon family buildBlockPage uses.
     */
    enum BlockPageType {
        BROWSINGPROTECTION("inline_blockpage.html"),
        PARENTAL_CONTROL("inline_pc_blockpage.html"),
        IMSI_NOT_ALLOWED("inline_imsi_not_allowed.html"),
        NOT_ACTIVATED("inline_subscription_not_activated.html") {

            @Override
            final boolean isAttention() {
                return false;
            }
        },

        SUBSCRIPTION_EXPIRED("inline_subscription_expired.html") {

            @Override
            final boolean isAttention() {
                return false;
            }
        },

        ABOUT_BANKING_PROTECTION("inline_banking_protection.html"),
        ABOUT_SECURE_BROWSING("inline_secure_browsing.html");

        /**
         * Built once in the constructor as inline/ plus the file name; buildBlockPage reads it
         * through toString.
         */
        StringBuilder path;

        BlockPageType(String urls) {
            path = new StringBuilder();
            path.append("inline/").append(urls);
        }

        /**
         * Default for all types; only NOT_ACTIVATED and SUBSCRIPTION_EXPIRED override it to return
         * false.
         */
        boolean isAttention() {
            return true;
        }
    }

    /**
     * Source bytes for decodeBytes, assigned in the static initializer.
     */
    private static byte[] encodedBytes;
    public static final int ENCODED_LENGTH = 241;
}
