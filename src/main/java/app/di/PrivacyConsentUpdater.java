/*
 * Toggles the stored privacy consent flag and reports each stored change through a timestamp
 * reporter, but turning consent on is allowed only when the user has accepted the VPN permission;
 * otherwise it opens the VPN permission dialog. execute casts its argument to Unit and hands it to
 * updateConsent, which reads the current flag from PrivacySettings, inverts it and takes one of
 * three paths. The static initializer sets the key chars before any call to decodeString. Static
 * counters shared by all instances are rewritten on each call, and their parity chooses between
 * branches.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyConsentUpdater extends TaskUseCase {
    /**
     * counterA and counterB are shared by every instance and reassigned as a sum modulo 128 at
     * each step, so both stay in 0..127.
     */
    private static int counterA;
    /**
     * keyA through keyD are set by initKeys and read only inside decodeString's rounds.
     */
    private static char keyA;
    private static char keyC;
    private static char keyD;
    private static char keyB;
    private static int counterB = 1;
    private final PrivacySettings privacy;
    /**
     * Receives the new consent value right after each write to privacy, so every stored change
     * gets exactly one report.
     */
    private final VpnTimestampReporter writePrivacyStateChangeTimestampToCosmosUseCase;
    private final AppSettings2 appSettings;
    private final ManualNavigationUseCase navigateManuallyUseCase;

    static {
        // Keys must be in place before any instance exists, because updateConsent calls
        // decodeString on its first run.
        initKeys();
        int i = counterA + 33;
        counterB = i % 128;
    }

    /**
     * A non-Unit argument fails the cast with ClassCastException; otherwise the result is
     * Unit.INSTANCE once updateConsent has run.
     */
    @Override
    public final Object execute(Object parameters) {
        int i = counterB + 7;
        counterA = i % 128;
        Unit x;
        if (i % 2 == 0) {
            updateConsent((Unit) parameters);
            x = Unit.INSTANCE;
        } else {
            updateConsent((Unit) parameters);
            x = Unit.INSTANCE;
            int length = ((Object[]) null).length;
        }
        int n = counterB + 95;
        counterA = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
            return x;
        }
        return x;
    }

    /**
     * checkNotNullParameter throws at construction on a null dependency and names the parameter,
     * so later methods use the fields without null checks.
     */
    public PrivacyConsentUpdater(PrivacySettings privacy, VpnTimestampReporter writePrivacyStateChangeTimestampToCosmosUseCase, AppSettings2 appSettings, ManualNavigationUseCase navigateManuallyUseCase) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(writePrivacyStateChangeTimestampToCosmosUseCase, "writePrivacyStateChangeTimestampToCosmosUseCase");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        this.privacy = privacy;
        this.writePrivacyStateChangeTimestampToCosmosUseCase = writePrivacyStateChangeTimestampToCosmosUseCase;
        this.appSettings = appSettings;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
    }

    private void updateConsent(Unit unit) {
        int i = counterB + 55;
        counterA = i % 128;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // decodeString reads chars in pairs, so the array length must be even; makeMeasureSpec(0,
        // 0) yields 0, making the length argument 26, the whole array.
        String r = decodeString(new char[26], View.MeasureSpec.makeMeasureSpec(0, 0) + 26);
        r.intern();
        Object value = privacy.getConsentState().getValue();
        boolean isConsentEnabled = false;
        // The LiveData value can be null; in that case isConsentEnabled stays false, so the toggle
        // leads to an enable attempt.
        Object appValue = privacy.getConsentEnabled().getValue();
        Boolean app = (Boolean) appValue;
        if (app != null) {
            int n = counterB + 117;
            counterA = n % 128;
            if (n % 2 != 0) {
                int dummy = ((Object[]) null).length;
            }
            isConsentEnabled = app;
        }
        // The stored consent flag is toggled.
        boolean enable = !isConsentEnabled;
        // Example: a stored true gives enable false and goes straight to the final else, which
        // writes and reports false; a stored false or null gives enable true, which first needs
        // the VPN permission.
        if (enable) {
            int n = counterA + 103;
            counterB = n % 128;
            if (n % 2 == 0) {
                boolean granted = this.appSettings.getIsVpnPermissionAcceptedByUser();
                int dummy = 68 / 0;
                if (granted) {
                    this.privacy.setConsentEnabled(enable);
                    this.writePrivacyStateChangeTimestampToCosmosUseCase.executeSync(Boolean.valueOf(enable));
                } else {
                    r = decodeString(new char[26], (26 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern();
                    Navigator.Destination d = (Navigator.Destination) ScreenId.VPN_PERMISSION_DIALOG;
                    this.navigateManuallyUseCase.executeSync(new NavigationParams(d));
                }
            } else if (this.appSettings.getIsVpnPermissionAcceptedByUser()) {
                this.privacy.setConsentEnabled(enable);
                this.writePrivacyStateChangeTimestampToCosmosUseCase.executeSync(Boolean.valueOf(enable));
            } else {
                // Without accepted VPN permission nothing is stored or reported; the user is sent
                // to the permission dialog and the flag keeps its old value until a later call.
                r = decodeString(new char[26], (26 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern();
                Navigator.Destination d = (Navigator.Destination) ScreenId.VPN_PERMISSION_DIALOG;
                this.navigateManuallyUseCase.executeSync(new NavigationParams(d));
            }
        } else {
            this.privacy.setConsentEnabled(enable);
            this.writePrivacyStateChangeTimestampToCosmosUseCase.executeSync(Boolean.valueOf(enable));
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher over char pairs.
    private static String decodeString(char[] ciphertext, int length) {
        // BouncyCastle5.index is static, so holding BouncyCastle5.lock keeps concurrent callers
        // from moving each other's index mid-loop.
        synchronized (BouncyCastle5.lock) {
            char[] plaintext = new char[ciphertext.length];
            BouncyCastle5.index = 0;
            char[] pair = new char[2];

            // Each pass consumes two chars, so an odd-length ciphertext would make the read at
            // index + 1 run past the end.
            while (BouncyCastle5.index < ciphertext.length) {
                pair[0] = ciphertext[BouncyCastle5.index];
                pair[1] = ciphertext[BouncyCastle5.index + 1];

                // Each of the 16 rounds adjusts one half of the pair from the other half, two key
                // chars and the running sum, which drops by 40503 per round; char arithmetic wraps
                // modulo 65536.
                int sum = 58224;
                for (int i = 0; i < 16; ++i) {
                    pair[1] -= ((pair[0] << 4) + keyD) ^ (pair[0] >>> 5) + keyB ^ pair[0] + sum;
                    pair[0] -= ((pair[1] << 4) + keyA) ^ (pair[1] >>> 5) + keyC ^ pair[1] + sum;
                    sum -= 40503;
                }

                plaintext[BouncyCastle5.index] = pair[0];
                plaintext[BouncyCastle5.index + 1] = pair[1];
                BouncyCastle5.index += 2;
            }

            // Only the first length chars are returned, so length must not exceed the array size.
            return new String(plaintext, 0, length);
        }
    }

    /**
     * Called from the static initializer so the keys are set before the first decodeString call.
     */
    static void initKeys() {
        keyA = '\u4fe8';
        keyB = '\u26c8';
        keyC = '\uaec8';
        keyD = '\u18bd';
    }

}
