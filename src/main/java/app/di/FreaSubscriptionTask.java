/*
 * Runs a one-shot check of the current Frea group data and asks for a reload when the security
 * subscription offers a VPN upsell but lacks the VPN feature. execute unwraps the Unit parameter,
 * hands it to checkSubscription and returns Unit.INSTANCE. checkSubscription reads whatever value
 * the source's LiveData holds at that moment rather than observing it, so a value that is still
 * null leads to no reload. decode rebuilds strings from the shared static character table, and
 * calls to it are serialised on FlagHolder.lock.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FreaSubscriptionTask extends TaskUseCase {
    /**
     * Supplies both the group LiveData read in checkSubscription and the loadGroups call used to
     * refresh it.
     */
    private final FreaGroupSource freaGroupSource;
    /**
     * Packed characters read by decode; the static block fills it through initDecodeChars before
     * any decode call can run.
     */
    private static char[] decodeChars;
    /**
     * Never assigned in this class, so it keeps its default 0 and each stateA + k below equals k.
     */
    private static int stateA;
    private static int stateB = 1;

    static {
        try {
            initDecodeChars();
        } catch (Exception e) {
            throw e;
        }
        try {
            int next = stateA + 19;
            stateB = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object execute(Object parameters) {
        Unit result;
        int next = stateA + 83;
        stateB = next % 128;
        int parity = next % 2;
        try {
            // The cast requires a Unit or null; checkSubscription then rejects null, and any other
            // type throws ClassCastException here.
            checkSubscription((Unit) parameters);
            result = Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
        int next2 = stateA + 57;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
        return result;
    }

    public FreaSubscriptionTask(FreaGroupSource freaGroupSource) {
        super();
        // Rejects a null source up front so later getGroupData and loadGroups calls cannot reach a
        // null field.
        Intrinsics.checkNotNullParameter(freaGroupSource, "frea");
        this.freaGroupSource = freaGroupSource;
    }

    private void checkSubscription(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decode(new byte[]{}, new int[4], true).intern();
        // getValue returns the latest value without subscribing, so the check sees only data that
        // is already loaded.
        Object value = this.freaGroupSource.getGroupData().getValue();
        FreaGroupData freaGroupData = (FreaGroupData) (value);
        if (!(freaGroupData == null)) {
            int next = stateA + 99;
            stateB = next % 128;
            int parity = next % 2;
            // Reload only when the upsell is on and the feature is off; e.g. upsell true with
            // feature false calls loadGroups, while feature true skips it whatever the upsell
            // says.
            if (freaGroupData.getSecuritySubscription().getVpnUpsell() && !freaGroupData.getSecuritySubscription().getVpnFeature()) {
                decode(new byte[]{}, new int[4], true).intern();
                this.freaGroupSource.loadGroups(true, false);
            }
        }
        // With stateA at 0, next2 is 61, which is odd, so the method returns at the check below.
        int next2 = stateA + 61;
        stateB = next2 % 128;
        if (!(next2 % 2 == 0)) {
            return;
        }
        int length = 89 / 0;
    }

    // Rebuilds a string from the packed character table: optional bit unfolding, rotation, reversal and shift.
    private static String decode(byte[] flags, int[] layout, boolean reverse) {
        // FlagHolder.index is static and serves as the loop counter, so the lock keeps concurrent
        // decode calls from overwriting each other's position.
        synchronized (FlagHolder.lock) {
            // layout[0] is the start in decodeChars and layout[1] the output length; the copy
            // throws if that range runs past the table.
            char[] cArr = new char[layout[1]];
            System.arraycopy(decodeChars, layout[0], cArr, 0, layout[1]);
            // Each output char is twice the input char, plus one when its flag is 1, minus the
            // previous output char; e.g. inputs {3,5} with flags {1,0} give 7, then 10-7=3. flags
            // needs at least layout[1] entries.
            if (flags != null) {
                char[] cArr2 = new char[layout[1]];
                FlagHolder.index = 0;
                char c = 0;
                while (FlagHolder.index < layout[1]) {
                    if (flags[FlagHolder.index] == 1) {
                        cArr2[FlagHolder.index] = (char) (((cArr[FlagHolder.index] << 1) + 1) - c);
                    } else {
                        cArr2[FlagHolder.index] = (char) ((cArr[FlagHolder.index] << 1) - c);
                    }
                    c = cArr2[FlagHolder.index];
                    FlagHolder.index++;
                }
                cArr = cArr2;
            }
            // Rotates left by layout[3]: for "abcde" with layout[3]=2 the first two chars move to
            // the end, giving "cdeab". layout[3] must not exceed layout[1].
            if (layout[3] > 0) {
                char[] cArr3 = new char[layout[1]];
                System.arraycopy(cArr, 0, cArr3, 0, layout[1]);
                System.arraycopy(cArr3, 0, cArr, layout[1] - layout[3], layout[3]);
                System.arraycopy(cArr3, layout[3], cArr, 0, layout[1] - layout[3]);
            }
            // Reversal runs after rotation, so swapping these two steps would give a different
            // string.
            if (reverse) {
                char[] cArr4 = new char[layout[1]];
                FlagHolder.index = 0;
                while (FlagHolder.index < layout[1]) {
                    cArr4[FlagHolder.index] = cArr[(layout[1] - FlagHolder.index) - 1];
                    FlagHolder.index++;
                }
                cArr = cArr4;
            }
            // Subtracts layout[2] from every char last; zero or a negative value leaves the chars
            // unchanged.
            if (layout[2] > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < layout[1]) {
                    cArr[FlagHolder.index] = (char) (cArr[FlagHolder.index] - layout[2]);
                    FlagHolder.index++;
                }
            }
            return new String(cArr);
        }
    }

    /**
     * Run from the static initializer; decode reads its input from this array.
     */
    static void initDecodeChars() {
        decodeChars = new char[]{};
    }
}
