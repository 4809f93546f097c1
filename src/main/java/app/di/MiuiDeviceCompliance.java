/*
 * Task use case whose execute returns the Boolean from checkCompliance. That method can return
 * true only when the Xiaomi, MIUI and child-user checks all yield true and the app settings say
 * the family-rules or finder instructions have not yet been shown. Each check runs synchronously
 * through its use case and is folded to a boolean by ResultFold.fold, using a success mapper, a
 * rethrowing failure handler and a false-returning fallback.
 */
package app.di;

import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiuiDeviceCompliance extends TaskUseCase {
    /**
     * Supplies the flag saying whether the family-rules or finder instructions were already shown
     * to the user.
     */
    private final AppSettings2 appSettings;
    /**
     * Its synchronous result, mapped by BooleanResultExtractor, gives the Xiaomi condition.
     */
    private final GlobalKeyTimeoutAction isXiaomiDeviceUseCase;
    /**
     * Its synchronous result, mapped by BooleanValueExtractor, gives the MIUI condition.
     */
    private final ContextGroupAction isMiuiDeviceUseCase;
    /**
     * Supplies the current UserProfile, which ChildUserCheck tests.
     */
    private final UserTypeProvider getCurrentUserProfileUseCase;
    /**
     * Static value XORed, together with cipherMask and cipherOffset, into every character that
     * decode produces; initCipher sets it.
     */
    private static char cipherKey;
    // Counters that only steer the obscured control flow.
    private static int branchSeed;
    private static int cipherOffset;
    private static long cipherMask;
    private static int branchState;

    static {
        branchState = 1;
        // Sets the constants that decode reads, when the class loads.
        initCipher();
        int i1 = branchSeed + 47;
        branchState = i1 % 128;
        int i2 = i1 % 2;
    }

    public MiuiDeviceCompliance(AppSettings2 appSettings, GlobalKeyTimeoutAction isXiaomiDeviceUseCase, ContextGroupAction isMiuiDeviceUseCase, UserTypeProvider getCurrentUserProfileUseCase) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(isXiaomiDeviceUseCase, "isXiaomiDeviceUseCase");
        Intrinsics.checkNotNullParameter(isMiuiDeviceUseCase, "isMiuiDeviceUseCase");
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        this.appSettings = appSettings;
        this.isXiaomiDeviceUseCase = isXiaomiDeviceUseCase;
        this.isMiuiDeviceUseCase = isMiuiDeviceUseCase;
        this.getCurrentUserProfileUseCase = getCurrentUserProfileUseCase;
    }

    @Override
    public final Object execute(Object obj) {
        int i1 = branchSeed + 83;
        branchState = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        Boolean result = checkCompliance((Unit) obj);
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = branchSeed + 25;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? 6 : 64) != 64) {
            int i4 = 64 / 0;
            return result;
        }
        return result;
    }

    private Boolean checkCompliance(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        boolean result = false;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decode(-1059883536 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                new char[4], new char[4],
                (char) (TextUtils.indexOf("", '0') + 1),
                new char[]{})
                .intern();
        // ExceptionThrower rethrows any exception it is handed, so that handler never turns an
        // error into false.
        boolean isXiaomi = (Boolean) ResultFold.fold(this.isXiaomiDeviceUseCase.executeSync(Unit.INSTANCE),
                (Function1) BooleanResultExtractor.INSTANCE, (Function1) ExceptionThrower.INSTANCE, (Function0) FalseDefaultProvider.INSTANCE);
        boolean isMiui = (Boolean) ResultFold.fold(this.isMiuiDeviceUseCase.executeSync(Unit.INSTANCE),
                (Function1) BooleanValueExtractor.INSTANCE, (Function1) ExceptionPropagator.INSTANCE, (Function0) FalseProvider.INSTANCE);
        boolean isChildUser = (Boolean) ResultFold.fold(this.getCurrentUserProfileUseCase.executeSync(Unit.INSTANCE),
                (Function1) ChildUserCheck.INSTANCE, (Function1) ExceptionRethrower.INSTANCE, (Function0) FalseFallbackProvider.INSTANCE);
        // The checks are nested, so isXiaomi, isMiui and isChildUser must all hold before the
        // settings flag is read.
        if (isXiaomi) {
            int i1 = branchSeed + 39;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            if (isMiui) {
                int i3 = branchSeed + 45;
                branchState = i3 % 128;
                int i4 = i3 % 2;
                if (isChildUser) {
                    int i5 = branchSeed + 73;
                    branchState = i5 % 128;
                    if (i5 % 2 == 0) {
                        boolean flagEnabled = this.appSettings.getXiaomiFamilyRulesOrFinderInstructionsShownToUser();
                        ((MiuiDeviceCompliance) null).baseHashCode();
                        if (flagEnabled) {
                            return result;
                        }
                    } else if (this.appSettings.getXiaomiFamilyRulesOrFinderInstructionsShownToUser()) {
                        return result;
                    }
                    int i6 = branchState + 15;
                    branchSeed = i6 % 128;
                    int i7 = i6 % 2;
                    // Reached only when all three conditions are true and the instructions have
                    // not been shown.
                    result = true;
                }
            }
        }
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int shift, char[] seed, char[] state, char salt, char[] data) {
        String s;
        // The lock is held for the whole loop because the running index and the current value live
        // in shared static fields.
        synchronized (CipherState.LOCK) {
            // The seed and state arrays are cloned, so the caller's arrays stay unchanged. Both
            // need at least four entries, since the indices run modulo 4.
            char[] keys = (char[]) seed.clone();
            char[] carry = (char[]) state.clone();
            keys[0] = (char) (salt ^ keys[0]);
            carry[2] += (char) shift;
            int length = data.length;
            char[] out = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // At index 0, i2 is 2 and i3 is 3. The new key comes from keys[0] and carry[2],
                // carry[3] is recomputed from the old keys[3], and keys[3] then takes the new key.
                int i2 = (CipherState.index + 2) % 4;
                int i3 = (CipherState.index + 3) % 4;
                CipherState.current = (char) ((keys[CipherState.index % 4] * 32718 + carry[i2]) % 65535);
                carry[i3] = (char) ((keys[i3] * 32718 + carry[i2]) / 65535);
                keys[i3] = CipherState.current;
                int position = CipherState.index;
                char ch = data[CipherState.index];
                // Each output char is the freshly updated key XORed with the input char and the
                // three static constants.
                out[position] = (char) (int) (keys[i3] ^ ch ^ cipherMask ^ cipherOffset
                        ^ cipherKey);
                CipherState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    /**
     * Resets the three static values that decode mixes into each output character.
     */
    static void initCipher() {
        cipherMask = 0L;
        cipherKey = '\ud263';
        cipherOffset = 0;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
