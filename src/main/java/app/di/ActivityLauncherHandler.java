/*
 * A use case that takes a String, passes it to the injected ServiceController's launch method and
 * returns Unit. execute casts its argument to String and calls launch, which checks it for null
 * and runs decode before delegating. The static counterF and counterG are rewritten in turn on
 * each call, each as (other + constant) % 128, so both stay in 0..127. The nested LaunchCallback
 * is a transport-runtime critical section that loads a batch of events for one TransportContext
 * from the shared BrowserComponents.
 */
package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActivityLauncherHandler extends TaskUseCase {

    private static boolean flagA;
    private static boolean flagB;
    /**
     * Starts at 1 and is written only as (counterG + constant) % 128, so it stays in 0..127 after
     * its first update.
     */
    private static int counterF = 1;
    /**
     * Lookup table that decode indexes; initKeys fills it before any decode call can run.
     */
    private static char[] keyChars;
    /**
     * Subtracted from every looked-up character in decode; initKeys sets it to 73.
     */
    private static int offsetInt;
    private static int counterG;
    private final ServiceController serviceController;
    static {
        // initKeys must run before the counter arithmetic, because it sets the flags and table
        // that decode reads. With counterF at 1, counterG becomes (1 + 33) % 128 = 34.
        initKeys();
        int next = counterF + 33;
        counterG = next % 128;
        int parity = next % 2;
    }

    public ActivityLauncherHandler(ServiceController activityLauncher) {
        super();
        // Throws at construction, not at the first launch, when the controller is missing.
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        this.serviceController = activityLauncher;
    }

    private void launch(String str) {
        int next = counterG + 29;
        counterF = next % 128;
        String str2;
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(str, "parameters");
            // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the offset
            // passed to decode is 127.
            str2 = decode((char[]) null, (int[]) null, TextUtils.lastIndexOf("", '0', 0) + 128, new byte[]{});
        } else {
            Intrinsics.checkNotNullParameter(str, "parameters");
            str2 = decode((char[]) null, (int[]) null, 13616 % TextUtils.lastIndexOf("", 'i', 0), new byte[]{});
        }
        str2.intern();
        // The parameter string reaches the controller unchanged on both branches.
        this.serviceController.launch(str);
    }

    @Override
    public final Object execute(Object obj) {
        int next = counterF + 93;
        counterG = next % 128;
        int parity = next % 2;
        // The cast throws ClassCastException when the caller passes anything other than a String.
        launch((String) obj);
        Unit unit = Unit.INSTANCE;
        int next2 = counterF + 91;
        counterG = next2 % 128;
        if (next2 % 2 != 0) {
            int crash = 74 / 0;
            return unit;
        }
        return unit;
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] cArr, int[] iArr, int i, byte[] bArr) {
        String str;
        // The loop index and length live in shared static fields of DecodeState2, so two threads
        // decoding at once would overwrite each other's position without this lock.
        synchronized (DecodeState2.LOCK) {
            char[] cArr2 = keyChars;
            int i2 = offsetInt;
            // initKeys sets both flagB and flagA to true, so this byte-array branch is the one
            // taken, and the char and int branches are not reached.
            if (flagB) {
                DecodeState2.length = bArr.length;
                char[] cArr3 = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // The input is read back to front: output slot k takes input element
                    // length-1-k, shifts it by i, looks that value up in the table and subtracts
                    // offsetInt.
                    cArr3[DecodeState2.index] = (char) (cArr2[bArr[(DecodeState2.length - 1) - DecodeState2.index] + i] - i2);
                    DecodeState2.index++;
                }
                str = new String(cArr3);
            } else if (flagA) {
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
     * Selects the decode branch through the two flags and fixes the subtracted offset. Because it
     * writes shared statics, it is meant to run once, from the static initializer.
     */
    static void initKeys() {
        keyChars = new char[]{};
        flagA = true;
        flagB = true;
        offsetInt = 73;
    }

    /**
     * Lets the transport runtime run a batch load while holding its SynchronizationGuard.
     */
    public static final class LaunchCallback implements SynchronizationGuard.CriticalSection {
        private BrowserInfoQuery.BrowserComponents components;
        private TransportContext contextKey;

        @Override
        public final Object execute() {
            // Only the two-argument constructor sets the fields read here. The no-argument one
            // leaves them null.
            return this.components.loader.loadBatch(this.contextKey);
        }

        private LaunchCallback() {
        }

        public LaunchCallback(BrowserInfoQuery.BrowserComponents browserComponents, TransportContext contextKey) {
            this.components = browserComponents;
            this.contextKey = contextKey;
        }
    }
}
