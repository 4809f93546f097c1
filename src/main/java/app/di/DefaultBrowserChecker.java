/*
 * Learns the device's default browser by asking PackageManager which activity would handle an
 * https VIEW intent, then compares that activity's class name with the name given to the
 * constructor. resolveDefaultBrowser returns null when nothing resolves or when a chooser activity
 * (the platform ResolverActivity or the Huawei resolver) would handle the intent, meaning no
 * default is set. isNotDefaultBrowser and openBrowserSettings both begin with that lookup.
 * openBrowserSettings opens the system settings screen when a default exists and otherwise starts
 * the https intent itself.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultBrowserChecker implements DefaultBrowserApi {
    /**
     * Static counters that the methods advance by small constants and reduce modulo 128.
     */
    private static int sequenceB;
    private static int sequenceC;
    /**
     * Holds 18 words, matching decodeString's use of indexes 0 to 15 as round keys and 16 and 17
     * as final key words.
     */
    private static int[] emptyKey;
    private final Context context;
    /**
     * Fully qualified activity class name that counts as this app's browser; compared by exact
     * string equality with the resolved activityInfo.name.
     */
    private final String ourBrowserActivityName;

    static {
        sequenceC = 1;
        // initKeys runs before any decodeString call can happen, since decodeString clones
        // emptyKey.
        initKeys();
        int step = sequenceB + 113;
        sequenceC = step % 128;
        int parity = step % 2;
    }

    public DefaultBrowserChecker(Context context, String ourBrowserActivityName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ourBrowserActivityName, "ourBrowserActivityName");
        this.context = context;
        this.ourBrowserActivityName = ourBrowserActivityName;
    }

    /**
     * Returns the resolved browser's activity name and app label, or null for no resolution or a
     * chooser activity. Any Throwable, including the checked ClassNotFoundException Class.forName
     * can raise, is rethrown unchanged through sneakyThrow.
     */
    private BrowserInfo resolveDefaultBrowser() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com"));
            PackageManager packageManager = this.context.getPackageManager();
            // MATCH_DEFAULT_ONLY limits resolution to activities that accept CATEGORY_DEFAULT;
            // when several browsers qualify and none is chosen, the result is the system resolver
            // activity instead of a browser.
            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null) {
                int step = sequenceC + 11;
                sequenceB = step % 128;
                if (step % 2 != 0) {
                    String str = info.activityInfo.name;
                    MarkerHolder.PrivateMarker markerHolder = MarkerHolder.instance;
                    String name = Class.forName("com.android.internal.app.ResolverActivity").getName();
                    Intrinsics.checkNotNullExpressionValue(name, "resolverActivityClass.name");
                    boolean isResolver = Intrinsics.areEqual((Object) str, (Object) name);
                    int length = ((Object[]) null).length;
                    if (isResolver) {
                        return null;
                    }
                } else {
                    String str = info.activityInfo.name;
                    MarkerHolder.PrivateMarker markerHolder = MarkerHolder.instance;
                    String name = Class.forName("com.android.internal.app.ResolverActivity").getName();
                    Intrinsics.checkNotNullExpressionValue(name, "resolverActivityClass.name");
                    // A resolved name equal to the platform resolver class name means no default
                    // is chosen, so there is no browser to report.
                    if (Intrinsics.areEqual((Object) str, (Object) name)) {
                        return null;
                    }
                }
                // The Huawei resolver activity name is treated the same way as the platform
                // resolver.
                if (!Intrinsics.areEqual((Object) info.activityInfo.name, (Object) "com.huawei.android.internal.app.HwResolverActivity")) {
                    // The label is the handling app's user-visible name, read from its
                    // ApplicationInfo.
                    CharSequence applicationLabel = packageManager.getApplicationLabel(info.activityInfo.applicationInfo);
                    Intrinsics.checkNotNullExpressionValue(applicationLabel, "packageManager.getApplic\u2026ionInfo\n                )");
                    String activityName = info.activityInfo.name;
                    Intrinsics.checkNotNullExpressionValue(activityName, "defaultRes.activityInfo.name");
                    BrowserInfo browser = new BrowserInfo(activityName, applicationLabel);
                    int nextStep = sequenceB + 13;
                    sequenceC = nextStep % 128;
                    int parity = nextStep % 2;
                    return browser;
                }
            }
            return null;
        } catch (Throwable e) {
            // sneakyThrow throws the original Throwable itself; the throw statement here only ends
            // the method without a return value.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean isNotDefaultBrowser() {
        BrowserInfo browser = resolveDefaultBrowser();
        decodeString(new int[14], (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25).intern();
        boolean notDefault;
        if (browser != null && Intrinsics.areEqual((Object) this.ourBrowserActivityName, (Object) browser.activityName)) {
            int step = sequenceB + 7;
            sequenceC = step % 128;
            int parity = step % 2;
            notDefault = false;
        } else {
            notDefault = true;
        }
        int step = sequenceB + 7;
        sequenceC = step % 128;
        if (step % 2 != 0) {
            return notDefault;
        }
        int length = ((Object[]) null).length;
        return notDefault;
    }

    @Override
    public final void openBrowserSettings() {
        BrowserInfo browser = resolveDefaultBrowser();
        if (browser != null) {
            int step = sequenceC + 89;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                Intrinsics.areEqual((Object) this.ourBrowserActivityName, (Object) browser.activityName);
            } else {
                Intrinsics.areEqual((Object) this.ourBrowserActivityName, (Object) browser.activityName);
                int length = ((Object[]) null).length;
            }
        }
        if (browser == null) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com"));
            intent.addFlags(268435456);
            this.context.startActivity(intent);
            return;
        }
        // android.settings.SETTINGS is the top-level settings screen, not a default-apps page.
        Intent intent2 = new Intent("android.settings.SETTINGS");
        intent2.addFlags(268435456);
        this.context.startActivity(intent2);
        int step = sequenceB + 101;
        sequenceC = step % 128;
        int parity = step % 2;
    }

    /**
     * Allocates the 18-word key for decodeString; called from the static initializer.
     */
    static void initKeys() {
        emptyKey = new int[18];
    }

    // Decodes a string with the 16-round Feistel cipher kept in BlockCipherState.
    private static String decodeString(int[] data, int length) {
        String result;
        // Holding BlockCipherState.lock serializes use of its shared static index, left and right
        // fields, which every call overwrites.
        synchronized (BlockCipherState.lock) {
            // Working on a clone keeps emptyKey unchanged whatever WordMixer.reverse does with the
            // array it is given.
            int[] key = (int[]) emptyKey.clone();
            char[] block = new char[4];
            // Each int yields two chars, so output holds twice data.length chars. data is read two
            // ints per block, so its length must be even, and length must not exceed output's
            // size.
            char[] output = new char[(data.length << 1)];
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                WordMixer.reverse(key);
                // Each round XORs a round key into left, XORs WordMixer.mix(left) into right, then
                // swaps the halves; the swap after the loop undoes the last round's swap before
                // key words 16 and 17 are applied.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.left ^= key[round];
                    BlockCipherState.right ^= WordMixer.mix(BlockCipherState.left);
                    int temp = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = temp;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right ^= key[16];
                BlockCipherState.left ^= key[17];
                int left = BlockCipherState.left;
                int right = BlockCipherState.right;
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                WordMixer.reverse(key);
                output[BlockCipherState.index << 1] = block[0];
                output[(BlockCipherState.index << 1) + 1] = block[1];
                output[(BlockCipherState.index << 1) + 2] = block[2];
                output[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // Only the first length chars become the string; any chars past length are dropped.
            result = new String(output, 0, length);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
