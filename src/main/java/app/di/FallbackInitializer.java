/*
 * Runs a reduced pre-initialization. It prepares and runs InitHelper with the same parameter
 * fields as the main initializer and sets a separate WebView data directory suffix on API 28+. It
 * always ends with a PreInitResult of false. Unlike AppInitializer, it does not check tokens,
 * tampering or settings, does not configure logging, and does not install an exception handler.
 * execute only forwards to initialize.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackInitializer extends BaseInitializer {
    /**
     * decode uses decodeKey and encodedChars, which are filled once by initDecodeTable in the
     * static initializer. stateSeed and stateIndex are counters kept modulo 128.
     */
    private static long decodeKey;
    private static int stateSeed = 1;
    private static char[] encodedChars;
    private static int stateIndex;
    private final InitHelper initHelper;

    static {
        // This has to run before any decode call so that the table and key are set.
        initDecodeTable();
        int i = stateSeed + 41;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the result of initialize unchanged.
     */
    @Override
    public final PreInitResult execute(PreInitUseCaseParams obj) {
        int i = stateSeed + 33;
        stateIndex = i % 128;
        boolean b = i % 2 != 0;
        PreInitResult result = initialize((PreInitUseCaseParams) obj);
        int i2 = stateIndex + 123;
        stateSeed = i2 % 128;
        int c = i2 % 2;
        return result;
    }

    /**
     * A null helper is rejected right away, with "initializeHelper" reported as the parameter
     * name.
     */
    public FallbackInitializer(InitHelper initHelper) {
        super();
        Intrinsics.checkNotNullParameter(initHelper, "initializeHelper");
        this.initHelper = initHelper;
    }

    private final PreInitResult initialize(PreInitUseCaseParams preInitUseCaseParams) {
        int i = stateSeed + 27;
        stateIndex = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(preInitUseCaseParams, "parameters");
        decode((char) (View.MeasureSpec.getMode(0) + 21808), KeyEvent.getMaxKeyCode() >> 16, (ViewConfiguration.getEdgeSlop() >> 16) + 21).intern();
        initHelper.prepare();
        // The helper receives the same arguments as in the main path, including the fixed true
        // flag.
        initHelper.run(preInitUseCaseParams.externalFilesDir, preInitUseCaseParams.internalFilesDir, true, preInitUseCaseParams.logTag, preInitUseCaseParams.buildType, preInitUseCaseParams.buildVersion, preInitUseCaseParams.customizationName);
        decode((char) (ExpandableListView.getPackedPositionGroup(0L) + 21808), -1 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", "") + 21).intern();
        // The suffix differs from the main initializer's, so the two paths keep their WebView data
        // in separate directories. Both SDK checks must pass, as setDataDirectorySuffix exists
        // only from API 28.
        if (DeviceInfo.getSdkInt() >= 28) {
            decode((char) (TextUtils.lastIndexOf("", '0', 0) + 21809), ExpandableListView.getPackedPositionGroup(0L), 21 - TextUtils.indexOf("", "", 0, 0)).intern();
            if (Build.VERSION.SDK_INT >= 28) {
                final int i2 = stateSeed + 97;
                stateIndex = i2 % 128;
                int c2 = i2 % 2;
                WebView.setDataDirectorySuffix("browser_webdata");
            }
        }
        // The result is false on this path even when the helper ran.
        PreInitResult result = new PreInitResult(false);
        int i2 = stateSeed + 75;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // Decodes a string from the encoded character table
    private static String decode(char c, int offset, int length) {
        // Holds StringDecodeState.lock because the loop index is a shared static. Each char is
        // encodedChars[index + offset] XOR index*decodeKey XOR c. offset + length must not exceed
        // the 21-entry table.
        String s;
        synchronized (StringDecodeState.lock) {
            char[] cs = new char[length];
            StringDecodeState.index = 0;
            while (StringDecodeState.index < length) {
                cs[StringDecodeState.index] = (char) (int) (encodedChars[StringDecodeState.index + offset]
                        ^ StringDecodeState.index * decodeKey ^ c);
                StringDecodeState.index++;
            }
            s = new String(cs);
        }
        return s;
    }

    /**
     * Loads the 21-char table and the key. It is called only from the static initializer.
     */
    static void initDecodeTable() {
        encodedChars = new char[]{'\u5560', '\u9b6b', '\uc907', '\u3f02', '\u6dfa', '\u5394', '\u81b2', '\uf66d',
                '\u240a', '\u6a2e', '\u58dd', '\u8e80', '\ufcb9', '\u2d57', '\u135b', '\u4124', '\ub7c5', '\ue5ca',
                '\u2bb3', '\u1848', '\u4e61'};
        decodeKey = -1737831972162777559L;
    }

}
