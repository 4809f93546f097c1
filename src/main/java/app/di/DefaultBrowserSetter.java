/*
 * A use case that, when executed, asks DefaultBrowserApi to open the browser settings and returns
 * Unit. execute casts its argument to Unit and calls applyDefaultBrowser, which checks it for null
 * and runs decode before delegating. The static counterI and counterJ are rewritten alternately as
 * (other + constant) % 128. The nested DefaultBrowserCallback is a critical section that
 * reschedules transport work for one context with its count raised by one.
 */
package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;

import android.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultBrowserSetter extends TaskUseCase {

    private static int counterH;
    private static int counterI;
    private static char[] keyChars2;
    private static boolean flagC;
    private static boolean flagD;
    /**
     * Starts at 1 but is overwritten in the static initializer once initKeys has run.
     */
    private static int counterJ = 1;
    private final DefaultBrowserApi defaultBrowserApi;
    static {
        // initKeys must come first so that decode's flags and table are ready. counterI is still 0
        // here, so counterJ becomes 51.
        initKeys();
        int next = counterI + 51;
        counterJ = next % 128;
        if (next % 2 == 0) {
            int crash = 46 / 0;
        }
    }

    public DefaultBrowserSetter(DefaultBrowserApi defaultBrowserInfo) {
        super();
        Intrinsics.checkNotNullParameter(defaultBrowserInfo, "defaultBrowserInfo");
        this.defaultBrowserApi = defaultBrowserInfo;
    }

    private void applyDefaultBrowser(Unit unit) {
        int next = counterI + 113;
        counterJ = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // Color.argb(0, 0, 0, 0) packs to 0, so the offset passed to decode is 127.
        decode((char[]) null, (int[]) null, 127 - Color.argb(0, 0, 0, 0), new byte[]{}).intern();
        // The settings screen is opened on every call; the Unit parameter only passes the null
        // check.
        this.defaultBrowserApi.openBrowserSettings();
        int next2 = counterJ + 123;
        counterI = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public final Object execute(Object obj) {
        int next = counterI + 121;
        counterJ = next % 128;
        applyDefaultBrowser((Unit) obj);
        Unit unit = Unit.INSTANCE;
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return unit;
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] cArr, int[] iArr, int i, byte[] bArr) {
        String str;
        // DecodeState2 is the same shared state that ActivityLauncherHandler.decode uses, so this
        // lock also orders decoding across both classes.
        synchronized (DecodeState2.LOCK) {
            char[] cArr2 = keyChars2;
            int i2 = counterH;
            // initKeys sets both flags to true, so the byte-array branch is taken here as well.
            if (flagC) {
                DecodeState2.length = bArr.length;
                char[] cArr3 = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Same reverse read as the other decode: slot k uses input element length-1-k,
                    // shifted by i, looked up in keyChars2, minus counterH.
                    cArr3[DecodeState2.index] = (char) (cArr2[bArr[(DecodeState2.length - 1) - DecodeState2.index] + i] - i2);
                    DecodeState2.index++;
                }
                str = new String(cArr3);
            } else if (flagD) {
                DecodeState2.length = cArr.length;
                char[] cArr4 = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    cArr4[DecodeState2.index] = (char) (cArr2[cArr[(DecodeState2.length - 1) - DecodeState2.index] - i] - i2);
                    DecodeState2.index++;
                }
                str = new String(cArr4);
            } else {
                DecodeState2.length = iArr.length;
                char[] cArr5 = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    cArr5[DecodeState2.index] = (char) (cArr2[iArr[(DecodeState2.length - 1) - DecodeState2.index] - i] - i2);
                    DecodeState2.index++;
                }
                str = new String(cArr5);
            }
        }
        return str;
    }

    /**
     * Unlike the other initKeys, this one stores the subtracted offset in counterH, setting it to
     * 236.
     */
    static void initKeys() {
        keyChars2 = new char[]{};
        flagD = true;
        flagC = true;
        counterH = 236;
    }

    /**
     * Lets the transport runtime reschedule work while holding its SynchronizationGuard.
     */
    public static final class DefaultBrowserCallback implements SynchronizationGuard.CriticalSection {
        private BrowserInfoQuery.BrowserComponents components;
        private int count;
        private TransportContext contextKey;

        private DefaultBrowserCallback() {
        }

        public DefaultBrowserCallback(BrowserInfoQuery.BrowserComponents browserComponents, TransportContext contextKey, int count) {
            this.components = browserComponents;
            this.contextKey = contextKey;
            this.count = count;
        }

        @Override
        public final Object execute() {
            // The stored count is passed on raised by one, so a callback built with 2 schedules
            // with 3. The count field itself is left unchanged.
            this.components.handler.schedule(this.contextKey, this.count + 1);
            return null;
        }
    }
}
