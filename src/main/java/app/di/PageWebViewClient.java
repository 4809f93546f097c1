/*
 * Forwards page events from a WebView to the controller held by a WebPageFragment, and writes each
 * event to LogFileWriter under a decoded tag. Page start and finish are dropped once the
 * fragment's load state is ERROR, while both error callbacks and the SSL callback always reach the
 * controller. Every callback gets the controller through WebPageFragment.viewModelOf, so the
 * fragment must have created it in onCreateView before this client is installed. Tags come from
 * decode, which runs a sixteen-round block routine on a copy of keyTable while holding WordMixer's
 * lock.
 */
package app.di;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PageWebViewClient extends WebViewClient {
    private static int seedA;
    private static int seedB = 1;
    /**
     * Round keys for decode: entries 0 to 15 feed the sixteen rounds, and entries 16 and 17 are
     * XORed into the halves after the last round.
     */
    private static int[] keyTable = new int[18];
    /**
     * Fragment whose load state and controller each callback reads through its static accessors.
     */
    private WebPageFragment fragment;

    PageWebViewClient(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageStarted(WebView pWebView, String pUrl, Bitmap facIcon) {
        int a = seedA + 115;
        seedB = a % 128;
        int i = a % 2;
        // Kotlin null checks throw before anything is logged if the WebView or URL is null.
        Intrinsics.checkNotNullParameter(pWebView, "pWebView");
        Intrinsics.checkNotNullParameter(pUrl, "pUrl");
        SharedInstance shared = SharedInstance.INSTANCE;
        decode(new int[12], TextUtils.indexOf("", '0', 0) + 23).intern();
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length passed to
        // decode is -16777216 + 16777238 = 22.
        LogFileWriter.log(decode(new int[12], Color.rgb(0, 0, 0) + 16777238).intern(), "onPageStarted", true);
        // Once loading has failed, a later page start is not passed on, so the controller is not
        // told about it and the error view can stay.
        if (WebPageFragment.loadStateOf(this.fragment) == UrlLoadController.LoadState.ERROR) {
            int a2 = seedB + 19;
            seedA = a2 % 128;
            int i2 = a2 % 2;
            return;
        }
        UrlLoadController controller = WebPageFragment.viewModelOf(this.fragment);
        if (controller == null) {
            int a3 = seedB + 97;
            seedA = a3 % 128;
            int i3 = a3 % 2 != 0 ? 90 : 4;
            // This call always throws UninitializedPropertyAccessException, so a missing
            // controller ends the callback and the assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            if (i3 != 4) {
                Object[] array = null;
                int length = array.length;
            }
            controller = null;
        }
        controller.onPageStarted(pUrl);
    }

    @Override
    public final void onPageFinished(WebView pWebView, String pUrl) {
        int i = seedB + 115;
        seedA = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(pWebView, "pWebView");
        Intrinsics.checkNotNullParameter(pUrl, "pUrl");
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decode(new int[12], 22 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)).intern();
        // Any scroll delay below 65536 ms shifts to 0, so the tag length is 22 - 0 = 22.
        LogFileWriter.log(decode(new int[12], 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), "onPageFinished", true);
        if (WebPageFragment.loadStateOf(this.fragment) == UrlLoadController.LoadState.ERROR) {
            int i2 = seedB + 79;
            seedA = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        UrlLoadController controller = WebPageFragment.viewModelOf(this.fragment);
        if ((controller == null ? 75 : 51) == 75) {
            int a = seedB + 27;
            seedA = a % 128;
            if ((a % 2 != 0 ? 4 : 63) != 63) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                Object obj = null;
                obj.hashCode();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            controller = null;
        }
        // Reports the finished URL only when the fragment is not in the ERROR state.
        controller.onPageFinished(pUrl);
        SharedInstance shared = SharedInstance.INSTANCE;
    }

    @Override
    public final void onReceivedError(WebView pWebView, int errorCode, String pDescription, String pFailingUrl) {
        int a = seedA + 107;
        seedB = a % 128;
        int i = a % 2;
        Intrinsics.checkNotNullParameter(pWebView, "pWebView");
        Intrinsics.checkNotNullParameter(pDescription, "pDescription");
        Intrinsics.checkNotNullParameter(pFailingUrl, "pFailingUrl");
        decode(new int[12], (android.os.Process.myTid() >> 22) + 22).intern();
        // combineMeasuredStates(0, 0) is 0, so the tag length is 22.
        LogFileWriter.log(decode(new int[12], 22 - View.combineMeasuredStates(0, 0)).intern(),
                "onReceivedError \nMessage: ".concat(String.valueOf(pDescription)), true);
        UrlLoadController controller = WebPageFragment.viewModelOf(this.fragment);
        if ((controller == null ? 46 : 20) != 20) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            controller = null;
            int a2 = seedA + 119;
            seedB = a2 % 128;
            int i2 = a2 % 2;
        }
        controller.onError(pFailingUrl);
    }

    @Override
    public final void onReceivedError(WebView pView, WebResourceRequest pRequest, WebResourceError pError) {
        Uri url;
        if (pRequest != null) {
            url = pRequest.getUrl();
            int a = seedA + 69;
            seedB = a % 128;
            int i = a % 2;
        } else {
            url = null;
        }
        decode(new int[12], 22 - TextUtils.getCapsMode("", 0, 0)).intern();
        StringBuilder sb = new StringBuilder("onReceivedError: ");
        CharSequence description;
        if (pError != null) {
            description = pError.getDescription();
        } else {
            int a2 = seedB + 53;
            seedA = a2 % 128;
            int i2 = a2 % 2;
            description = null;
        }
        // A missing description is logged as an empty string instead of the text "null".
        CharSequence sequence = description == null ? "" : description;
        LogFileWriter.log(decode(new int[12], TextUtils.getTrimmedLength("") + 22).intern(),
                sb.append((Object) sequence).toString(), true);
        UrlLoadController controller = WebPageFragment.viewModelOf(this.fragment);
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            controller = null;
        }
        // Passes the URL as a string, or null when the request was absent.
        controller.onError(url != null ? url.toString() : null);
    }

    @Override
    public final void onReceivedSslError(WebView pWebView, SslErrorHandler pHandler, SslError pError) {
        Intrinsics.checkNotNullParameter(pWebView, "pWebView");
        Intrinsics.checkNotNullParameter(pHandler, "pHandler");
        Intrinsics.checkNotNullParameter(pError, "pError");
        long threadTime = SystemClock.currentThreadTimeMillis();
        decode(new int[12], 23 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern();
        pError.getUrl();
        // getBitsPerPixel(0) returns -1 for the unknown format, so the tag length is -1 + 23 = 22.
        LogFileWriter.log(decode(new int[12], ImageFormat.getBitsPerPixel(0) + 23).intern(),
                new StringBuilder("onReceivedSslError: ").append(pError.getPrimaryError()).toString(), true);
        UrlLoadController controller = WebPageFragment.viewModelOf(this.fragment);
        if ((controller == null ? 63 : 53) == 63) {
            int a = seedB + 41;
            seedA = a % 128;
            if ((a % 2 != 0 ? 28 : 72) != 28) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                try {
                    int i = 49 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            controller = null;
            int a2 = seedB + 7;
            seedA = a2 % 128;
            int i2 = a2 % 2;
        }
        controller.onSslError(pHandler);
    }

    /**
     * Turns pairs of ints into four chars each, so an array of 12 ints yields 24 chars, of which
     * the first i are returned; i greater than twice the array length makes the String constructor
     * throw. The array length must be even, because each step reads index and index + 1. All work
     * state lives in static WordMixer fields, so the lock keeps concurrent callers from mixing up
     * each other's halves.
     */
    private static String decode(int[] iArr, int i) {
        String str;
        synchronized (WordMixer.LOCK) {
            char[] cVal2 = new char[4];
            char[] cVal = new char[(iArr.length << 1)];
            // The rounds work on a copy, so keyTable itself is never changed by the reverse calls.
            int[] k = Arrays.copyOf(keyTable, keyTable.length);
            WordMixer.index = 0;
            while (WordMixer.index < iArr.length) {
                cVal2[0] = (char) (iArr[WordMixer.index] >> 16);
                cVal2[1] = (char) iArr[WordMixer.index];
                cVal2[2] = (char) (iArr[WordMixer.index + 1] >> 16);
                cVal2[3] = (char) iArr[WordMixer.index + 1];
                // The first int of the pair becomes the left half and the second becomes the right
                // half, each rebuilt from its high and low 16 bits.
                WordMixer.left = cVal2[0];
                WordMixer.left = (WordMixer.left << 16);
                WordMixer.left += cVal2[1];
                WordMixer.right = cVal2[2];
                WordMixer.right = (WordMixer.right << 16);
                WordMixer.right += cVal2[3];
                WordMixer.reverse(k);
                // Each round XORs a key into the left half, mixes the result into the right half,
                // and then swaps the halves.
                for (int index = 0; index < 16; index++) {
                    WordMixer.left ^= k[index];
                    WordMixer.right ^= WordMixer.mix(WordMixer.left);
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                }
                // Swapping once more cancels the swap from the last round before the two final
                // keys are applied.
                int swap = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swap;
                WordMixer.right = (WordMixer.right ^ k[16]);
                WordMixer.left = (WordMixer.left ^ k[17]);
                int left = WordMixer.left;
                int right = WordMixer.right;
                cVal2[0] = (char) (WordMixer.left >>> 16);
                cVal2[1] = (char) WordMixer.left;
                cVal2[2] = (char) (WordMixer.right >>> 16);
                cVal2[3] = (char) WordMixer.right;
                WordMixer.reverse(k);
                // The four output chars go to positions 2*index through 2*index+3; index moves by
                // 2, so each pair fills the next four slots.
                cVal[WordMixer.index << 1] = cVal2[0];
                cVal[(WordMixer.index << 1) + 1] = cVal2[1];
                cVal[(WordMixer.index << 1) + 2] = cVal2[2];
                cVal[(WordMixer.index << 1) + 3] = cVal2[3];
                WordMixer.index += 2;
            }
            str = new String(cVal, 0, i);
        }
        return str;
    }
}
