/*
 * Runs a device check and, when it reports true, sends false to three setting use cases. execute
 * passes its Unit to runSetup. runSetup calls isHuaweiDeviceUseCase synchronously and folds the
 * result through ResultFold.fold. When the fold yields true, the two flag use cases and
 * SetTimeForHuaweiIntroductionUseCase each receive Boolean.FALSE, and the last of these then
 * stores a shown time of 0. buildString turns pairs of ints into chars through a sixteen-round
 * Feistel-style network keyed by a copy of keyInts. It holds WordMixer.lock because its working
 * values are static fields of WordMixer.
 */
package app.di;

import android.util.Log;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareRepository extends TaskUseCase {
    private static int sCounter = 0;
    private static int sIndex = 1;
    private static int[] keyInts;
    private final ToggleSettingAction setHuaweiUltraPowerIntroductionShownUseCase;
    private final StoreFollowUpShownUseCase setHuaweiUltraPowerFollowUpShownUseCase;
    private final SetTimeForHuaweiIntroductionUseCase setTimeForHuaweiIntroductionShownUseCase;
    private final FlagEvaluator isHuaweiDeviceUseCase;

    static {
        initKeyInts();
        int i = sCounter + 21;
        sIndex = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final Object execute(Object parameters) {
        Unit parameters2;

        int i = sCounter + 21;
        sIndex = i % 128;
        // sCounter is never assigned in this class, so i is always 21, which is odd, and every
        // call takes the else branch.
        if (i % 2 == 0) {
            parameters2 = (Unit) parameters;
            runSetup(parameters2);
            Unit unit = Unit.INSTANCE;
            // throws NullPointerException
            ((ShareRepository) null).superHashCode();
            return unit;
        } else {
            runSetup((Unit) parameters);
            Unit unit3 = Unit.INSTANCE;
            return unit3;
        }
    }

    public ShareRepository(FlagEvaluator isHuaweiDeviceUseCase, ToggleSettingAction setHuaweiUltraPowerIntroductionShownUseCase, StoreFollowUpShownUseCase setHuaweiUltraPowerFollowUpShownUseCase, SetTimeForHuaweiIntroductionUseCase setTimeForHuaweiIntroductionShownUseCase) {
        Intrinsics.checkNotNullParameter(isHuaweiDeviceUseCase, "isHuaweiDeviceUseCase");
        Intrinsics.checkNotNullParameter(setHuaweiUltraPowerIntroductionShownUseCase, "setHuaweiUltraPowerIntroductionShownUseCase");
        Intrinsics.checkNotNullParameter(setHuaweiUltraPowerFollowUpShownUseCase, "setHuaweiUltraPowerFollowUpShownUseCase");
        Intrinsics.checkNotNullParameter(setTimeForHuaweiIntroductionShownUseCase, "setTimeForHuaweiIntroductionShownUseCase");
        this.isHuaweiDeviceUseCase = isHuaweiDeviceUseCase;
        this.setHuaweiUltraPowerIntroductionShownUseCase = setHuaweiUltraPowerIntroductionShownUseCase;
        this.setHuaweiUltraPowerFollowUpShownUseCase = setHuaweiUltraPowerFollowUpShownUseCase;
        this.setTimeForHuaweiIntroductionShownUseCase = setTimeForHuaweiIntroductionShownUseCase;
    }

    private void runSetup(Unit unit) {
        sIndex = (sCounter + 47) % 128;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // The length is 42 minus the drawing cache size shifted right by 24. Any size below 2^24
        // shifts to 0 and gives 42, which fits in the 44 chars built from 22 ints.
        buildString(new int[22], 42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        // The three callbacks map a Boolean to itself, rethrow an Exception, or yield false. The
        // 'W'/'%' comparison is true exactly when the folded Boolean is true.
        if ((((Boolean) ResultFold.fold(this.isHuaweiDeviceUseCase.executeSync(Unit.INSTANCE), (Function1) IsTrueFunction.INSTANCE, (Function1) ExceptionRethrower.INSTANCE, (Function0) FalseSupplier.INSTANCE)).booleanValue() ? 'W' : '%') != '%') {
            // A fading edge length below 65536 shifts to 0, which again gives a length of 42.
            buildString(new int[22], 42 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
            this.setHuaweiUltraPowerIntroductionShownUseCase.execute(Boolean.FALSE);
            this.setHuaweiUltraPowerFollowUpShownUseCase.execute(Boolean.FALSE);
            this.setTimeForHuaweiIntroductionShownUseCase.execute(Boolean.FALSE);
            sIndex = (sCounter + 13) % 128;
        }
    }

    private static String buildString(int[] iArr, int i) {
        String str;
        synchronized (WordMixer.lock) {
            char[] cArr = new char[4];
            // Each int yields two chars, so 22 ints yield 44. The loop reads iArr[index + 1], so
            // iArr must have an even length.
            char[] cArr2 = new char[(iArr.length << 1)];
            // Working on a clone means WordMixer.reverse never receives keyInts itself.
            int[] clone = keyInts.clone();
            WordMixer.index = 0;
            while (WordMixer.index < iArr.length) {
                cArr[0] = (char) (iArr[WordMixer.index] >> 16);
                cArr[1] = (char) iArr[WordMixer.index];
                cArr[2] = (char) (iArr[WordMixer.index + 1] >> 16);
                cArr[3] = (char) iArr[WordMixer.index + 1];
                WordMixer.left = (cArr[0] << 16) + cArr[1];
                WordMixer.right = (cArr[2] << 16) + cArr[3];
                WordMixer.reverse(clone);
                // Each round XORs a key word into left, XORs mix(left) into right, and then swaps
                // the halves. Across the sixteen rounds this uses clone[0] through clone[15].
                for (int i1 = 0; i1 < 16; i1++) {
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= clone[i1]) ^ WordMixer.right;
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                }
                // Undoes the last round's swap before the final key words clone[16] and clone[17]
                // are XORed in.
                int swap = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swap;
                WordMixer.right = swap ^ clone[16];
                WordMixer.left ^= clone[17];
                int i2 = WordMixer.left;
                int i3 = WordMixer.right;
                cArr[0] = (char) (WordMixer.left >>> 16);
                cArr[1] = (char) WordMixer.left;
                cArr[2] = (char) (WordMixer.right >>> 16);
                cArr[3] = (char) WordMixer.right;
                WordMixer.reverse(clone);
                // A block's four chars go to positions 2*index through 2*index+3. index advances
                // by two ints, so the pair at index 4 fills chars 8 to 11.
                cArr2[(WordMixer.index << 1)] = cArr[0];
                cArr2[(WordMixer.index << 1) + 1] = cArr[1];
                cArr2[(WordMixer.index << 1) + 2] = cArr[2];
                cArr2[(WordMixer.index << 1) + 3] = cArr[3];
                WordMixer.index += 2;
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    static void initKeyInts() {
        // Eighteen words: sixteen round keys plus the two final words used by buildString.
        keyInts = new int[18];
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
