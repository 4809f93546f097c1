/*
 * Runs a dialog task through execute, which casts the argument to Unit and calls showDialog.
 * showDialog checks the argument, builds and interns a 19-char string through decodeString, then
 * calls showDialog on the ServiceController, and execute returns Unit.INSTANCE. decodeString
 * shifts each char by charOffset minus charShift, then rotates the buffer left by rotation places
 * and optionally reverses it. initKeys sets charShift to 14 in the static initializer. The static
 * counters are shared across instances.
 */
package app.di;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;

import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Task that forwards to the activity launcher.
public final class DialogAction extends TaskUseCase {

    // Counters that drive the opaque branch conditions.
    private static int seedCounter = 1;

    private static int stateCounter = 0;

    private static int charShift;

    private final ServiceController launcher;

    static {
        initKeys();
        int branch = stateCounter + 75;
        seedCounter = branch % 128;
        if (((branch % 2 == 0) ? 91 : 55) == 91) {
            int length = ((Object[]) null).length;
        }
    }

    public DialogAction(ServiceController activityLauncher) {
        super();
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        this.launcher = activityLauncher;
    }

    private void showDialog(Unit params) {
        int branch = seedCounter + 1;
        stateCounter = branch % 128;
        int parity = branch % 2;
        Intrinsics.checkNotNullParameter(params, "parameters");

        // lastIndexOf on an empty string returns -1, so rotation is 14.
        int rotation = TextUtils.lastIndexOf("", '0', 0, 0) + 15;
        int charOffset = 113 - TextUtils.indexOf("", "", 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);

        // complexToFloat(0) is 0.0F, so the sign term adds nothing and the length passed is 19.
        char[] cbuf = new char[19];

        String decodedStr = decodeString(rotation,
                charOffset,
                false,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
                cbuf);

        decodedStr.intern();
        launcher.showDialog();
        int nextBranch = stateCounter + 81;
        seedCounter = nextBranch % 128;
        if (((nextBranch % 2 == 0) ? 30 : 72) != 72) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decodeString(
            final int rotation, final int charOffset, final boolean reverse, final int length,
            final char[] encoded) {
        String b;
        // Locked because the loop index and rotation are static fields of StateHolder shared by
        // all callers.
        synchronized (StateHolder.pool) {
            char[] cbuf = new char[length];
            StateHolder.COUNTER_1 = 0;
            while (StateHolder.COUNTER_1 < length) {
                StateHolder.value = encoded[StateHolder.COUNTER_1];
                // The char cast wraps modulo 65536; with charOffset 113, each char gains 113 - 14
                // = 99 overall.
                cbuf[StateHolder.COUNTER_1] = (char) (StateHolder.value + charOffset);
                cbuf[StateHolder.COUNTER_1] -= charShift;
                StateHolder.COUNTER_1++;
            }
            // Rotates left: with length 19 and rotation 14, the chars at 14 to 18 move to the
            // front; rotation must not exceed length.
            if (rotation > 0) {
                StateHolder.rotation = rotation;
                char[] buffer = new char[length];
                System.arraycopy(cbuf, 0, buffer, 0, length);
                System.arraycopy(buffer, 0, cbuf, length - StateHolder.rotation, StateHolder.rotation);
                System.arraycopy(buffer, StateHolder.rotation, cbuf, 0, length - StateHolder.rotation);
            }
            // showDialog passes false, so its string is never reversed.
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.COUNTER_1 = 0;
                while (StateHolder.COUNTER_1 < length) {
                    reversed[StateHolder.COUNTER_1] = cbuf[length - StateHolder.COUNTER_1 - 1];
                    StateHolder.COUNTER_1++;
                }
                cbuf = reversed;
            }
            b = new String(cbuf);
        }
        return b;
    }

    static void initKeys() {
        charShift = 14;
    }

    @Override
    public final Object execute(Object params) {
        // seedCounter plus 87, reduced modulo 128, becomes the new stateCounter.
        int branch = seedCounter + 87;
        stateCounter = branch % 128;
        int parity = branch % 2;

        showDialog((Unit) params);
        Unit result = Unit.INSTANCE;

        int nextBranch = seedCounter + 69;
        stateCounter = nextBranch % 128;
        if (((nextBranch % 2 != 0) ? 35 : 56) != 35) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }


}
