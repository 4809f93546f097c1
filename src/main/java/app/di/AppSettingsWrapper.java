/*
 * Answers whether the privacy-protection-unlocked dialog should show. execute casts its argument
 * to Unit and passes it to checkEnabled, which returns the Boolean read from the injected
 * AppSettings2. Each method also steps the static flowSeed and flowCounter modulo 128.
 * checkEnabled runs decode, which builds a string under CharShiftState.lock using the charShift
 * set by the static initializer. The nested ActionClickListener is separate and forwards clicks to
 * a VpnStatusFragment.
 */
package app.di;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsWrapper extends TaskUseCase {

    private static int flowCounter;
    private static int charShift;
    private static int flowSeed;
    private final AppSettings2 appSettings;

    @Override
    public final Object execute(Object obj) {
        try {
            // The modulo keeps the counters in 0 to 127; for example, a flowSeed of 59 gives 108
            // here.
            int next = flowSeed + 49;
            flowCounter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // A non-Unit argument makes the cast throw ClassCastException, and checkEnabled rejects
        // null.
        Boolean enabled = checkEnabled((Unit) obj);
        int next = flowCounter + 9;
        flowSeed = next % 128;
        int parity = next % 2;
        return enabled;
    }

    public AppSettingsWrapper(AppSettings2 appSettings) {
        // A null settings object is rejected here, so checkEnabled can use the field without its
        // own check.
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    private Boolean checkEnabled(Unit parameters) {
        int next = flowSeed + 5;
        flowCounter = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        // View.resolveSizeAndState with a zero size and a zero (unspecified) spec returns 0, so
        // offset is 204.
        int offset = View.resolveSizeAndState(0, 0, 0) + 204;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign expression is 0 and the decoded length is 24,
        // matching the source array.
        decode(rotation, offset, false, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24,
                new char[24]).intern();
        Boolean enabled = appSettings.getShouldShowPrivacyProtectionUnlockedDialog();
        int after = flowSeed + 103;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return enabled;
    }

    // Shifts every character, rotates the result left and optionally reverses it.
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] source) {
        String result;
        // The loop state lives in shared CharShiftState fields, so the lock keeps concurrent
        // decodes from overwriting each other's index.
        synchronized (CharShiftState.lock) {
            char[] decoded = new char[length];
            CharShiftState.index = 0;
            while (CharShiftState.index < length) {
                CharShiftState.current = source[CharShiftState.index];
                // Each character moves by offset minus charShift, and char arithmetic wraps modulo
                // 65536.
                decoded[CharShiftState.index] = (char) (CharShiftState.current + offset);
                decoded[CharShiftState.index] -= charShift;
                CharShiftState.index++;
            }
            if (rotation > 0) {
                CharShiftState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // This is a left rotation: the first rotation characters go to the end and the
                // rest move to the front, so abcde with rotation 2 becomes cdeab; a rotation above
                // length makes arraycopy throw.
                System.arraycopy(copy, 0, decoded, length - CharShiftState.rotation, CharShiftState.rotation);
                System.arraycopy(copy, CharShiftState.rotation, decoded, 0, length - CharShiftState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CharShiftState.index = 0;
                while (CharShiftState.index < length) {
                    reversed[CharShiftState.index] = decoded[length - CharShiftState.index - 1];
                    CharShiftState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initCharShift() {
        charShift = 105;
    }

    static {
        flowSeed = 1;
        initCharShift();
        int current;
        try {
            current = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 59;
        int reduced = next % 128;
        int odd;
        try {
            flowSeed = reduced;
            odd = next % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        // With flowCounter starting at 0, next is 59, which is odd, so this block is not entered.
        if (odd == 0) {
            try {
                ((AppSettingsWrapper) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes its stored fragment to VpnStatusFragment.onSitesClicked; an instance made with the
     * private constructor passes null.
     */
    public static final class ActionClickListener implements View.OnClickListener {

        private VpnStatusFragment vpnStatusFragment;

        private ActionClickListener() {
        }

        public ActionClickListener(VpnStatusFragment vpnStatusFragment) {
            this.vpnStatusFragment = vpnStatusFragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            VpnStatusFragment.onSitesClicked(vpnStatusFragment);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
