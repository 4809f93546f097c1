/*
 * Decides whether the current user has access: the answer is true only when the product
 * configuration includes APP_CONTROL and the current profile's type resolves to CHILD_USER.
 * execute casts its argument to Unit and hands it to hasRequiredAccess. That method fetches the
 * profile synchronously and folds the result with ResultSelector, ExceptionRethrower and
 * UnknownProvider. The static counters are rewritten with modulo arithmetic on each call, and the
 * decoder shares StateHolder fields under a lock.
 */
package app.di;

import com.google.android.datatransport.runtime.dagger.Lazy;

import android.os.Handler;
import android.os.Looper;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AssetPackPermissionUseCase extends TaskUseCase {
    private static int counter = 1;
    private static int scratch;
    private static int decodeKey;
    /**
     * Returns the current profile as a Result, read synchronously; the type inside it drives the
     * child-user check.
     */
    private final UserTypeProvider getCurrentUserProfileUseCase;
    /**
     * Tells which product categories are included; access needs APP_CONTROL.
     */
    private final ProductFeatures buildConfiguration;

    static {
        // Runs first, so decodeKey already holds 10 by the time toStringNPESupport subtracts it.
        initDecodeKey();
        int i = counter + 123;
        scratch = i % 128;
        if ((i % 2 != 0 ? '%' : 24) != 24) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public AssetPackPermissionUseCase(UserTypeProvider getCurrentUserProfileUseCase, ProductFeatures buildConfiguration) {
        super();
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.getCurrentUserProfileUseCase = getCurrentUserProfileUseCase;
        this.buildConfiguration = buildConfiguration;
    }

    @Override
    public final Object execute(Object parameters) {
        char c;
        int i = scratch + 51;
        counter = i % 128;
        if (i % 2 == 0) {
            c = 22;
        } else {
            c = 25;
        }
        // A non-Unit argument fails this cast with ClassCastException; null gets through the cast
        // and is rejected by the parameter check in hasRequiredAccess.
        Boolean hasRequiredAccess = hasRequiredAccess((Unit) parameters);
        if (c != 22) {
            return hasRequiredAccess;
        }
        ((AssetPackPermissionUseCase) null).hashCode();
        return hasRequiredAccess;
    }

    private Boolean hasRequiredAccess(Unit unit) {
        int i = scratch + 59;
        counter = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // makeMeasureSpec(0, 0) yields 0, so this comes to 27, the length of the array below.
        int measureSpec = 27 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int keyRepeatDelay = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int mirror = AndroidCharacter.getMirror('0') + 63;
        char[] encoded = new char[27];
        String decoded = toStringNPESupport(keyRepeatDelay, mirror, false, measureSpec, encoded).intern();
        // The profile is fetched before the feature check, so this blocking call runs even when
        // APP_CONTROL is absent.
        Result profileResult = getCurrentUserProfileUseCase.executeSync(Unit.INSTANCE);
        boolean z = true;
        // Access is granted only when app control is available and the current user is a child user.
        if ((this.buildConfiguration.isIncluded(ProductCategory.APP_CONTROL) ? (char) 22 : '3') != '3') {
            int i3 = scratch + 41;
            counter = i3 % 128;
            // A success maps to the profile's type, a failure rethrows its exception, and the
            // third case yields UNKNOWN; UNKNOWN and every other type other than CHILD_USER leave
            // z false.
            Object userType = ResultFold.fold(profileResult, ResultSelector.INSTANCE, ExceptionRethrower.INSTANCE, UnknownProvider.INSTANCE);
            if (userType != UserType.CHILD_USER) {
                z = false;
            }
        } else {
            z = false;
        }
        Boolean hasAccess = z;
        int i4 = scratch + 17;
        counter = i4 % 128;
        return hasAccess;
    }

    static void initDecodeKey() {
        decodeKey = 10;
    }

    // Decodes a shifted, rotated and optionally reversed character array.
    private static String toStringNPESupport(int rotation, int shift, boolean reverse, int length, char[] encoded) {
        char[] result;
        String str;
        // Every caller shares the loop index and the current character in static StateHolder
        // fields; the lock keeps concurrent decodes from overwriting each other's index.
        synchronized (StateHolder.lock) {
            char[] decoded = new char[length];
            StateHolder.index = 0;
            // Assumes length is no larger than encoded.length, or the read goes past the end of
            // the array.
            while (StateHolder.index < length) {
                StateHolder.current = encoded[StateHolder.index];
                // Each char is moved up by shift and down by decodeKey; e.g. 'A','B','C' with
                // shift 11 and key 10 becomes 'B','C','D'.
                decoded[StateHolder.index] = (char) (StateHolder.current + shift);
                decoded[StateHolder.index] = (char) (decoded[StateHolder.index] - ((char) decodeKey));
                StateHolder.index++;
            }
            // Rotates left by offset, so 'B','C','D' with rotation 1 becomes 'C','D','B'; an
            // offset above length gives a negative copy count and arraycopy throws.
            if (rotation > 0) {
                StateHolder.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, decoded.length);
                System.arraycopy(copy, 0, decoded, decoded.length - StateHolder.offset, StateHolder.offset);
                System.arraycopy(copy, StateHolder.offset, decoded, 0, decoded.length - StateHolder.offset);
            }
            // Reversal runs after rotation, so 'C','D','B' becomes 'B','D','C'.
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    reversed[StateHolder.index] = decoded[(decoded.length - StateHolder.index) - 1];
                    StateHolder.index++;
                }
                result = reversed;
            } else {
                result = decoded;
            }
            str = new String(result);
        }
        return str;
    }
}
