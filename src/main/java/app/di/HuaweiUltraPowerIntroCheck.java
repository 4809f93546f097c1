/*
 * Computes one Boolean from three synchronous use-case results, the current value of an
 * active-state holder, an OS version check and two settings flags. execute casts its parameter to
 * Unit and delegates to shouldShowIntroduction, which returns true only when every gate passes.
 * The static flowCounter and flowState fields are stepped by constant offsets modulo 128 along
 * most paths, and their parity selects some branches. They are state shared by every call and
 * every instance. decrypt works on static index and offset fields of CharPartitioner, so it runs
 * under that class's lock.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;


import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HuaweiUltraPowerIntroCheck extends TaskUseCase {
    /**
     * Set once by initDecodeKey from the static initializer and read by decrypt as its XOR key.
     */
    private static long decodeKey;
    // Counters that drive the opaque control-flow branches.
    private static int flowCounter = 1;
    /**
     * Holds the latest counter step reduced modulo 128, which the next step reads to compute
     * flowCounter.
     */
    private static int flowState;

    @Override
    public final Object execute(Object parameters) {
        Unit unit = (Unit) parameters;
        int i = flowCounter;
        // Example: a flowCounter of 1 gives (1 + 67) % 128 = 68, which is even, so z is false.
        int i2 = (i + 67) % 128;
        flowState = i2;
        boolean z = i2 % 2 != 0;
        Boolean shouldShowIntroduction = shouldShowIntroduction(unit);
        if (z) {
            ((HuaweiUltraPowerIntroCheck) null).superHashCode();
        }
        // This reads flowState after shouldShowIntroduction may have changed it; a value of 68
        // gives (68 + 79) % 128 = 19, which is odd, so the result is returned here.
        int i4 = (flowState + 79) % 128;
        flowCounter = i4;
        if (i4 % 2 != 0) {
            return shouldShowIntroduction;
        }
        int i5 = 66 / 0;
        return shouldShowIntroduction;
    }

    private final FinderController activityMonitor;
    private final AppSettings2 appSettings;
    private final UserTypeProvider getCurrentUserProfileUseCase;
    private final FlagEvaluator isHuaweiDeviceUseCase;
    private final WasHuaweiUltraPowerIntroductionShownRecentlyUseCase wasHuaweiUltraPowerIntroductionShownRecentlyUseCase;

    public HuaweiUltraPowerIntroCheck(FinderController activityMonitor,
                                      AppSettings2 appSettings,
                                      UserTypeProvider getCurrentUserProfileUseCase,
                                      FlagEvaluator isHuaweiDeviceUseCase,
                                      WasHuaweiUltraPowerIntroductionShownRecentlyUseCase wasHuaweiUltraPowerIntroductionShownRecentlyUseCase) {
        // Each dependency is checked at construction, so a missing binding fails here rather than
        // on the first execute.
        Intrinsics.checkNotNullParameter(activityMonitor, "activityMonitor");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(isHuaweiDeviceUseCase, "isHuaweiDeviceUseCase");
        Intrinsics.checkNotNullParameter(wasHuaweiUltraPowerIntroductionShownRecentlyUseCase, "wasHuaweiUltraPowerIntroductionShownRecentlyUseCase");
        this.activityMonitor = activityMonitor;
        this.appSettings = appSettings;
        this.getCurrentUserProfileUseCase = getCurrentUserProfileUseCase;
        this.isHuaweiDeviceUseCase = isHuaweiDeviceUseCase;
        this.wasHuaweiUltraPowerIntroductionShownRecentlyUseCase = wasHuaweiUltraPowerIntroductionShownRecentlyUseCase;
    }

    private Boolean shouldShowIntroduction(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        char[] emptyData = new char[4];
        boolean show = false;
        decrypt(emptyData, Drawable.resolveOpacity(0, 0)).intern();
        // Each flag is folded from a use-case result: the first function maps a success value to
        // boolean, the second rethrows any exception handed to it, and the supplier yields false.
        boolean huaweiDevice = (Boolean) ResultFold.fold(this.isHuaweiDeviceUseCase.executeSync(Unit.INSTANCE), (Function1) BooleanUnboxer.INSTANCE, (Function1) ExceptionThrower.INSTANCE, (Function0) DefaultFalseSupplier.INSTANCE);
        // Here the success value is a UserProfile, and childUser is true only for the CHILD_USER
        // type.
        boolean childUser = (Boolean) ResultFold.fold(this.getCurrentUserProfileUseCase.executeSync(Unit.INSTANCE), (Function1) ChildUserPredicate.INSTANCE, (Function1) ExceptionPropagator.INSTANCE, (Function0) FalseSupplier.INSTANCE);
        boolean shownRecently = (Boolean) ResultFold.fold(this.wasHuaweiUltraPowerIntroductionShownRecentlyUseCase.executeSync(Unit.INSTANCE), (Function1) BooleanValueMapper.INSTANCE, (Function1) ExceptionRelay.INSTANCE, (Function0) FallbackFalseSupplier.INSTANCE);
        // The state may hold null; both null and false end up as active = false below.
        Object activeState = this.activityMonitor.getActiveState().getValue();
        if (activeState != null) {
            int i = flowCounter + 117;
            flowState = i % 128;
            if (i % 2 != 0) {
                int i2 = 91 / 0;
            }
        } else {
            activeState = null;
        }
        // A non-Boolean state value would throw ClassCastException at this cast.
        Boolean value = (Boolean) activeState;
        boolean active;
        if (value == null) {
            int i = flowCounter + 57;
            flowState = i % 128;
            active = false;
        } else {
            active = value;
        }
        // Every later check sits inside this test, so on any other device, or on an OS that fails
        // supportsNougat, the result stays false.
        if (huaweiDevice && DeviceInfo.supportsNougat()) {
            int i = flowState + 105;
            flowCounter = i % 128;
            if (childUser && !active) {
                int i3 = flowState + 33;
                flowCounter = i3 % 128;
                // Without the follow-up flag, show keeps its initial false.
                if (this.appSettings.getHuaweiUltraPowerFollowUpShowToUser()) {
                    int i5 = flowCounter + 103;
                    flowState = i5 % 128;
                    // The parity of flowCounter + 103 decides how a set introduction flag is read:
                    // odd returns true and even returns false. For example, a counter of 2 gives
                    // 105, which is odd.
                    if (i5 % 2 != 0) {
                        if (this.appSettings.getHuaweiUltraPowerIntroductionShowToUser()) {
                            show = true;
                            return show;
                        }
                    } else if (this.appSettings.getHuaweiUltraPowerIntroductionShowToUser()) {
                        return show;
                    }
                    // This is reached only when the introduction flag is false, and the result
                    // then equals shownRecently.
                    if (shownRecently) {
                        int i6 = flowCounter + 43;
                        flowState = i6 % 128;
                        show = true;
                    }
                }
            }
        }
        return show;
    }

    // Decodes an obfuscated string; every char after the first four is XOR-masked with them and the key.
    private static String decrypt(char[] key1, int i) {
        // The lock is held for the whole decode because index and offset are static fields shared
        // by every caller.
        synchronized (CharPartitioner.lock) {
            // The first four chars of partition's output serve as the mask for all chars after
            // them.
            char[] decrypt = CharPartitioner.partition(decodeKey, key1, i);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < decrypt.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                // Each char from position 4 on is XORed with one of the first four chars (cycling
                // by index % 4) and with offset times decodeKey, then cut to 16 bits by the char
                // cast. For example, index 5 uses offset 1 and decrypt[1].
                decrypt[CharPartitioner.index] = (char) (int) (decrypt[CharPartitioner.index] ^ decrypt[CharPartitioner.index % 4] ^ CharPartitioner.offset * decodeKey);
                CharPartitioner.index++;
            }
            // The four mask chars are dropped, so n result chars need a partition of length n + 4.
            return new String(decrypt, 4, decrypt.length - 4);
        }
    }

    static void initDecodeKey() {
        decodeKey = -925912538333882458L;
    }

    static {
        initDecodeKey();
        // Runs once at class load, after the key is set; 1 + 83 = 84 is even, so the branch below
        // is skipped on that load.
        int i = flowCounter + 83;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((HuaweiUltraPowerIntroCheck) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
