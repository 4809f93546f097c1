/*
 * Opens a URL in either the in-app browser or an external one, chosen on each call by
 * appSettings.isInAppBrowserEnabled. Both paths pass the URL's string form to the
 * ServiceController. Static counters, updated on every call and shared by all instances, choose
 * between otherwise identical code paths by parity.
 */
package app.di;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UrlOpener extends UrlTaskUseCase {

    /**
     * These are rewritten modulo 128 during class init, execute and openUrl.
     */
    private static int branchSeed = 1;
    private static int branchState = 0;

    private final ServiceController activityLauncher;
    private final AppSettings2 appSettings;

    private static long decodeKey = 0;
    static void initDecodeKey() {
        decodeKey = 12123220202788229L;
    }

    static {
        initDecodeKey();
        // With branchSeed at 1, i1 is 8, so branchState becomes 8 at class init.
        int i1 = branchSeed + 7;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            ((UrlOpener) null).superHashCode();
        }
    }

    @Override
    public final Unit execute(URL obj) {
        // After init, branchSeed is still 1, so this sets branchState to 46.
        branchState = (branchSeed + 45) % 128;
        openUrl((URL) obj);
        branchSeed = (branchState + 105) % 128;
        return Unit.INSTANCE;
    }

    public UrlOpener(ServiceController activityLauncher, AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.activityLauncher = activityLauncher;
        this.appSettings = appSettings;
    }

    private void openUrl(URL url) {
        // With branchSeed at 1, i is 42, so the even path runs.
        int i = branchSeed + 41;
        branchState = i % 128;
        boolean inAppBrowser;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(url, "parameters");
            unscramble(new char[4], -(byte) KeyEvent.getModifierMetaStateMask()).intern();
            inAppBrowser = this.appSettings.isInAppBrowserEnabled();
            ((UrlOpener) null).superHashCode();
        } else {
            Intrinsics.checkNotNullParameter(url, "parameters");
            unscramble(new char[4], -(byte) KeyEvent.getModifierMetaStateMask()).intern();
            inAppBrowser = this.appSettings.isInAppBrowserEnabled();
        }
        // A false setting sends the URL to the external browser and returns early. A true setting
        // falls through to the in-app browser.
        if (!inAppBrowser) {
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            unscramble(new char[4], 1 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1))).intern();
            ServiceController serviceController = this.activityLauncher;
            // URL.toString gives the full external form of the URL, scheme included.
            String urlString = url.toString();
            Intrinsics.checkNotNullExpressionValue(urlString, "parameters.toString()");
            serviceController.openExternalBrowser(urlString);
            // Each exit path moves branchSeed on with its own step: 13 here and 45 below.
            branchSeed = (branchState + 13) % 128;
            return;
        }
        unscramble(new char[4], Gravity.getAbsoluteGravity(0, 0) + 1).intern();
        ServiceController serviceController = this.activityLauncher;
        String urlString = url.toString();
        Intrinsics.checkNotNullExpressionValue(urlString, "parameters.toString()");
        // The in-app path hands the same full string to the launcher.
        serviceController.openInAppBrowser(urlString);
        branchSeed = (branchState + 45) % 128;
    }

    // XOR-decodes the prepared chars with the key, skipping the four leading key chars
    private static String unscramble(char[] chars, int i) {
        String s;
        // CharPartitioner.index and offset are static and shared, so the lock must cover the whole
        // loop to keep concurrent calls from overwriting them.
        synchronized (CharPartitioner.lock) {
            char[] buffer = CharPartitioner.partition(decodeKey, chars, i);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < buffer.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                buffer[CharPartitioner.index] = (char) (buffer[CharPartitioner.index] ^ (((char) (decodeKey * ((long) CharPartitioner.offset))) ^ buffer[CharPartitioner.index % 4]));
                CharPartitioner.index = CharPartitioner.index + 1;
            }
            // A buffer shorter than four chars would give a negative count here, and the String
            // constructor would throw.
            s = new String(buffer, 4, buffer.length - 4);
        }
        return s;
    }

    // Called on a null receiver to raise a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }
}
