/*
 * Use case that turns the VPN privacy setting on or off from a Boolean input. Turning it off is
 * always applied. Turning it on is applied only if the user has accepted the VPN permission;
 * otherwise the navigation use case is sent to the permission dialog and nothing is stored. Each
 * applied change is followed by a timestamp report carrying the new value. counter is never
 * assigned, so it stays 0 and every parity test below resolves the same way on each call.
 */
package app.di;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetPrivacyEnabledUseCase extends TaskUseCase {
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int counter;
    private static int stateIndex;
    private final PrivacySettings privacy;
    private final VpnTimestampReporter timestampReporter;
    private final AppSettings2 appSettings;
    private final ManualNavigationUseCase navigation;

    static {
        stateIndex = 1;
        // initKeys fills the four cipher keys that decodeChars reads. With counter 0, next is 45,
        // so stateIndex becomes 45.
        initKeys();
        int next = counter + 45;
        stateIndex = next % 128;
        int parity = next % 2;
    }

    @Override
    public final Object execute(Object input) {
        int next = counter + 91;
        stateIndex = next % 128;
        Unit result;
        // With counter 0, next is 91 and odd, so the test picks 72 and the else branch runs. A
        // non-Boolean input fails the cast, and a null input fails when it is unboxed.
        if ((next % 2 == 0 ? 40 : 72) != 72) {
            applyEnabled(((Boolean) input).booleanValue());
            result = Unit.INSTANCE;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                applyEnabled(((Boolean) input).booleanValue());
                result = Unit.INSTANCE;
            } catch (Exception e) {
                throw e;
            }
        }
        return result;
    }

    public SetPrivacyEnabledUseCase(PrivacySettings privacy,
            VpnTimestampReporter writePrivacyStateChangeTimestampToCosmosUseCase,
            AppSettings2 appSettings,
            ManualNavigationUseCase navigateManuallyUseCase) {
        super();
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(writePrivacyStateChangeTimestampToCosmosUseCase,
                "writePrivacyStateChangeTimestampToCosmosUseCase");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        this.privacy = privacy;
        this.timestampReporter = writePrivacyStateChangeTimestampToCosmosUseCase;
        this.appSettings = appSettings;
        this.navigation = navigateManuallyUseCase;
    }

    private void applyEnabled(boolean enabled) {
        int next = counter + 31;
        stateIndex = next % 128;
        l1: {
            // next is 31 and odd, so this first branch runs; the observed value is read but plays
            // no part in the decision.
            if ((next % 2 == 0 ? 96 : 27) != 96) {
                Object settingValue = privacy.observeEnabled().getValue();
                Object liveValue = null;
                // Disabling skips the permission check and goes straight to storing the setting.
                if (!enabled) {
                    break l1;
                }
            } else {
                Object settingValue = privacy.observeEnabled().getValue();
                Object liveValue = null;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!enabled) {
                    break l1;
                }
            }
            int next1 = counter + 79;
            stateIndex = next1 % 128;
            // next1 is 79 and odd, so the else-if branch makes the permission decision.
            if ((next1 % 2 == 0 ? 90 : 3) != 3) {
                boolean permissionGranted = this.appSettings.getIsVpnPermissionAcceptedByUser();
                try {
                    int quotient = 7 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (permissionGranted) {
                    break l1;
                }
            } else if (this.appSettings.getIsVpnPermissionAcceptedByUser()) {
                break l1;
            }
            // Without the permission, open the VPN permission dialog instead of enabling.
            decodeChars(new char[24], TextUtils.getCapsMode("", 0, 0) + 23).intern();
            TaskUseCase navigationUseCase = navigation;
            Navigator.Destination destination = (Navigator.Destination) ScreenId.VPN_PERMISSION_DIALOG;
            navigationUseCase.executeSync(new NavigationParams(destination));
            return;
        }
        // Reached when disabling, or when enabling with the permission accepted. The setting is
        // stored before the reporter is told the new value.
        privacy.setVpnEnabled(enabled);
        timestampReporter.executeSync(Boolean.valueOf(enabled));
        int next1 = counter + 7;
        stateIndex = next1 % 128;
        // next1 is 7 and odd, so this test fails and the method returns normally.
        if ((next1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 32 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Deciphers pairs of chars with a 16-round block cipher.
    private static String decodeChars(char[] input, int length) {
        String result;
        synchronized (CipherState5.LOCK) {
            // The input length must be even, because each step reads index and index + 1. length
            // must not exceed input.length, since the result keeps only the first length chars of
            // out.
            char[] out = new char[input.length];
            CipherState5.index = 0;
            char[] pair = new char[2];
            while (CipherState5.index < input.length) {
                pair[0] = input[CipherState5.index];
                pair[1] = input[CipherState5.index + 1];
                // sum starts at 58224 and drops by 40503 each round. The compound assignments on
                // chars wrap modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Addition binds tighter than XOR, so each half is updated with (other + sum)
                    // ^ ((other << 4) + key) ^ ((other >>> 5) + key). pair[1] is updated first
                    // with keyC and keyB, then pair[0] with keyA and keyD using the new pair[1],
                    // so the order matters.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyC ^ (pair[0] >>> 5) + keyB;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyA ^ (pair[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                out[CipherState5.index] = pair[0];
                out[CipherState5.index + 1] = pair[1];
                CipherState5.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    /**
     * The keys are fixed 16-bit values; the static initializer calls this before decodeChars can
     * run.
     */
    static void initKeys() {
        keyA = '\ubb4a';
        keyB = '\u06c1';
        keyD = '\u6936';
        keyC = '\ube1d';
    }
}
