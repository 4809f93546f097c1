/*
 * Decides whether a promotion should be shown and returns the answer as a Boolean. It runs two
 * synchronous use cases through ResultFold, each with a Boolean mapper, an exception-throwing
 * function and a false-returning supplier. It then parses the current promotionId text into an
 * int. Static counters shared by every instance are rewritten on each call, and their parity picks
 * between paths.
 */
package app.di;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.EnhancedIntentService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

public final class PromoVisibility extends TaskUseCase {

    /**
     * Each call sets these modulo 128. Because parity chooses branches, two calls with the same
     * inputs can return different results.
     */
    private static int branchSeed = 1;
    private static int branchState = 0;
    private static char[] encodedChars;
    private final TenantIdResolver isFSCustomizationUseCase;
    private final MutableLiveData<String> promotionId;
    private final CampaignCodeValidator isLoginlessEnabledUseCase;

    private static long decodeKey;

    /**
     * Prepares the table and key that decode reads. The static initializer runs this once, before
     * any decode call.
     */
    static void initDecodeTable() {
        encodedChars = new char[27];
        decodeKey = 29437231769762200L;
    }

    static {
        initDecodeTable();
        // branchState is still 0 at this point, so branchSeed becomes 37.
        branchSeed = (branchState + 37) % 128;
    }

    @Override
    public final Object execute(Object obj) {
        // Right after class init this gives (37 + 47) % 128 = 84.
        branchState = (branchSeed + 47) % 128;
        Boolean result = computeVisibility((Unit) obj);
        int i2 = branchSeed + 23;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((PromoVisibility) null).superHashCode();
        }
        return result;
    }

    /**
     * Null dependencies are rejected up front. promotionId is only read here, never written.
     */
    public PromoVisibility(TenantIdResolver isFSCustomizationUseCase, MutableLiveData<String> promotionId, CampaignCodeValidator isLoginlessEnabledUseCase) {
        Intrinsics.checkNotNullParameter(isFSCustomizationUseCase, "isFSCustomizationUseCase");
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        Intrinsics.checkNotNullParameter(isLoginlessEnabledUseCase, "isLoginlessEnabledUseCase");
        this.isFSCustomizationUseCase = isFSCustomizationUseCase;
        this.promotionId = promotionId;
        this.isLoginlessEnabledUseCase = isLoginlessEnabledUseCase;
    }

    private Boolean computeVisibility(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        boolean z = false;
        decode(key, -1 - ImageFormat.getBitsPerPixel(0), 27 - KeyEvent.normalizeMetaState(0)).intern();
        // The cast expects fold to return a Boolean. An Exception reaching ExceptionThrower is
        // thrown out of execute.
        Boolean bool = (Boolean) ResultFold.fold(this.isFSCustomizationUseCase.executeSync(Unit.INSTANCE), (Function1) BooleanUnboxer.INSTANCE, (Function1) ExceptionThrower.INSTANCE, (Function0) FalseSupplier.INSTANCE);
        boolean booleanValue = bool.booleanValue();
        Boolean bool2 = (Boolean) ResultFold.fold(this.isLoginlessEnabledUseCase.executeSync(Unit.INSTANCE), (Function1) BooleanValueMapper.INSTANCE, (Function1) ExceptionRethrower.INSTANCE, (Function0) FalseProvider.INSTANCE);
        boolean booleanValue2 = bool2.booleanValue();
        // The value is null when nothing has been set, and on that path branchState is left
        // unchanged.
        Object value = this.promotionId.getValue();
        if (value != null) {
            branchState = (branchSeed + 69) % 128;
        } else {
            value = null;
        }
        String str = (String) value;
        int intValue;
        if (str != null) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            // toIntOrNull gives null for non-numeric text or values outside the int range, and
            // those count as 0. For example, "12" gives 12 and "abc" gives 0.
            Number parsed = StringsKt.toIntOrNull(str);
            if (parsed != null) {
                int i1 = branchState + 53;
                branchSeed = i1 % 128;
                if (i1 % 2 == 0) {
                    intValue = parsed.intValue();
                    int trap = 59 / 0;
                } else {
                    intValue = parsed.intValue();
                }
            } else {
                intValue = 0;
            }
        } else {
            intValue = 0;
        }
        // Visibility needs the first use case to be true. Otherwise z stays false.
        if (booleanValue) {
            int i = branchState + 61;
            branchSeed = i % 128;
            // On the odd path a true second result returns false. On the even path it returns
            // true.
            if (i % 2 != 0) {
                if (booleanValue2) {
                    return z;
                }
            } else if (booleanValue2) {
                z = true;
                return z;
            }
            // Reached only when the second result is false. An id above zero makes the promotion
            // visible, so "0" or "-3" keep it hidden.
            if (intValue > 0) {
                z = true;
            }
        }
        return z;
    }

    // XOR-decodes a slice of the encoded table with the index-based key
    private static String decode(char c, int offset, int length) {
        String s;
        // The loop index lives in the static SharedCounterHolder.index, so the lock must be held
        // for the whole loop. Without it, concurrent decodes would overwrite each other's
        // position.
        synchronized (SharedCounterHolder.lock) {
            char[] cArr = new char[length];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < length) {
                // The slice from offset to offset + length must fit inside the 27-char table, or
                // this throws ArrayIndexOutOfBoundsException.
                cArr[SharedCounterHolder.index] = (char) (encodedChars[SharedCounterHolder.index + offset] ^ (((char) (SharedCounterHolder.index * decodeKey)) ^ c));
                SharedCounterHolder.index = SharedCounterHolder.index + 1;
            }
            s = new String(cArr);
        }
        return s;
    }

    // Called on a null receiver to raise a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }
}
