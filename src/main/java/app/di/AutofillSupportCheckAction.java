/*
 * Reports whether autofill is supported. It returns Boolean.FALSE below API 28 and otherwise asks
 * the AutofillManager system service from the Context given at construction. The argument is a
 * Unit that is only null-checked. Static counters are stepped on each call. decryptString() shares
 * the CipherState lock and its fields with the other actions, and it reads key fields that the
 * static initializer sets through initKeys().
 */
package app.di;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.autofill.AutofillManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillSupportCheckAction extends TaskUseCase {
    private static int decodeSalt;
    private static long decodeKey;
    private static char decodeMask;
    // Counters driving the opaque branches below.
    private static int flowState;
    private static int flowCounter;
    /**
     * Source of the AutofillManager system service; it is required to be non-null at construction.
     */
    private final Context context;

    static {
        flowCounter = 1;
        initKeys();
        int i = flowState + 43;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            try {
                int hashCode = ((AutofillSupportCheckAction) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public AutofillSupportCheckAction(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        context = context2;
    }

    @Override
    public final Object execute(Object obj) {
        int i = flowCounter + 103;
        flowState = i % 128;
        Boolean supported;
        if (i % 2 == 0) {
            supported = checkAutofillSupport((Unit) obj);
        } else {
            supported = checkAutofillSupport((Unit) obj);
            try {
                int i3 = 80 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return supported;
    }

    /**
     * The API check comes first, so the system service is requested only on devices that can
     * answer.
     */
    private Boolean checkAutofillSupport(Unit unit) {
        Boolean supported;
        int i = flowState + 117;
        flowCounter = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decryptString(android.os.Process.myPid() >> 22, new char[4], new char[4], (char) (47622 - TextUtils.indexOf("", '0', 0, 0)), new char[0]).intern();
        boolean z = true;
        // z starts true and is cleared only when SDK_INT is 28 or higher. On API 27, for example,
        // the method returns FALSE without touching AutofillManager.
        if (Build.VERSION.SDK_INT >= 28) {
            z = false;
        }
        if (z) {
            return Boolean.FALSE;
        }
        int i3 = flowState + 97;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? '\r' : ' ') != 13) {
            // isAutofillSupported() gives a primitive boolean, which is boxed into the returned
            // Boolean.
            supported = this.context.getSystemService(AutofillManager.class).isAutofillSupported();
        } else {
            supported = this.context.getSystemService(AutofillManager.class).isAutofillSupported();
            try {
                int hashCode = ((AutofillSupportCheckAction) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return supported;
    }

    // Decodes an obfuscated character sequence.
    private static String decryptString(int i, char[] seed, char[] mix, char c, char[] data) {
        String str;
        synchronized (CipherState.LOCK) {
            char[] seedCopy = (char[]) seed.clone();
            char[] mixCopy = (char[]) mix.clone();
            seedCopy[0] = (char) (seedCopy[0] ^ c);
            mixCopy[2] = (char) (mixCopy[2] + i);
            int length = data.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int mixSlot = (CipherState.index + 2) % 4;
                int slot = (CipherState.index + 3) % 4;
                CipherState.lastChar = (char) ((mixCopy[mixSlot] + (seedCopy[CipherState.index % 4] * 32718)) % 65535);
                mixCopy[slot] = (char) ((mixCopy[mixSlot] + (seedCopy[slot] * 32718)) / 65535);
                seedCopy[slot] = CipherState.lastChar;
                result[CipherState.index] = (char) (seedCopy[slot] ^ data[CipherState.index] ^ decodeKey ^ decodeSalt ^ decodeMask);
                CipherState.index++;
            }
            str = new String(result);
        }
        return str;
    }

    /**
     * Called during class loading, so the key fields are set before any decryptString() call.
     */
    static void initKeys() {
        decodeKey = 5983175494530437700L;
        decodeMask = 0;
        decodeSalt = 0;
    }

}
