/*
 * Decides whether the finder still needs a permission or setting from the user and returns the
 * answer as a Boolean. It folds the user profile result, and the locate permission result when
 * needed, into BooleanRef flags through callback lambdas. It then combines those flags with a
 * snapshot of the finder status and two AccountStore checks. Finally it builds and interns a
 * string with its own decode routine, which uses the same DecodeState3 fields and lock as the
 * other decoders.
 */
package app.di;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.finder.FinderStatus;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class IsAnyFinderPermissionNeededUseCase extends TaskUseCase {

    private final AccountStore finder;
    private final LocatePermissionUseCase locatePermission;
    private final UserTypeProvider userProvider;

    public IsAnyFinderPermissionNeededUseCase(AccountStore finder,LocatePermissionUseCase getFinderLocatePermissionUseCase,UserTypeProvider getCurrentUserProfileUseCase) {
        super();
        Intrinsics.checkNotNullParameter(finder, "finder");
        Intrinsics.checkNotNullParameter(getFinderLocatePermissionUseCase, "getFinderLocatePermissionUseCase");
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");

        this.finder = finder;
        this.locatePermission = getFinderLocatePermissionUseCase;
        this.userProvider = getCurrentUserProfileUseCase;
    }

@Override
public final Object execute(Object value) {
    // Unboxing throws NullPointerException for a null argument and ClassCastException for one that
    // is not a Boolean.
    return checkPermissions((boolean) value);
}

    private Boolean checkPermissions(boolean readyOverride) {
        final Ref.BooleanRef isChild = new Ref.BooleanRef();
        // The success callback sets isChild from the profile type, and ExceptionRethrower is
        // passed as the failure handler.
        ResultFold.fold(this.userProvider.executeSync(Unit.INSTANCE), new ChildUserFlagLambda(isChild), ExceptionRethrower.INSTANCE, UnitLambda.INSTANCE);

        boolean locationPermissionGranted = this.finder.isReset();
        final Ref.BooleanRef notGranted = new Ref.BooleanRef();
        // This starts as true when isReset reports false, and the permission query below may then
        // overwrite it.
        notGranted.element = !locationPermissionGranted;

        if (!locationPermissionGranted) {
            // This is queried only when isReset is false; PermissionGrantedLambda then sets
            // notGranted to whether the status is anything other than GRANTED.
            ResultFold.fold(this.locatePermission.executeSync(Unit.INSTANCE), new PermissionGrantedLambda(notGranted), ErrorLogger.INSTANCE, NoOpUnitLambda.INSTANCE);
        }

        Object stateValue = this.finder.status().getValue();

        FinderStatus state = (FinderStatus) stateValue;
        // A null status leaves enabled false, which makes the result false whatever the other
        // flags are.
        boolean enabled = state != null && state.finderActive;

        boolean show = state != null && !state.locateAvailable;

        boolean hide = !(state != null && state.deviceAdminEnabled);

        boolean locationProviderEnabledNeeded = this.finder.isSnoozed();
        // Child users never need this, and neither does a ready finder when the caller allows it.
        if (isChild.element || (readyOverride && locationProviderEnabledNeeded)) {
            hide = false;
        }

        // A true isReset overrides both the permission query and locate availability, and clears
        // both flags.
        if (locationPermissionGranted) {
            notGranted.element = false;
            show = false;
        }
        // Example: an active finder, locate available, device admin off, an adult user and
        // readyOverride false give hide true, so the result is true.
        boolean needed = enabled && (notGranted.element || show || hide);

        // The decoded string is only interned; its value is not used.
        byte seed = (byte) (101 - android.os.Process.getGidForName(""));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        decode(seed, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 51,
                (android.os.Process.myPid() >> 22) + 542560953, (short) View.combineMeasuredStates(0, 0),
                -2146991234 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        return needed;
    }

    static {
        initKeys();
    }

    private static void initKeys() {
        base = 2146991234;
        offset = 84;
        xorKey = -542560880;
        // byteKeys is not null, so decode reads only this table and never shortKeys.
        byteKeys = new byte[33];
    }

    private static int base;
    private static int offset;
    private static short[] shortKeys;
    private static byte[] byteKeys;
    private static int xorKey;

    // Rebuilds a string from the key tables, reading them backwards from the computed position.
    private static String decode(byte xorByte, int lengthOffset, int firstChar, short shift, int start) {
        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            // As in ErrorLogger, a sum of -1 means the length is read from the table entry at base
            // + start.
            int length = lengthOffset + offset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteKeys != null) {
                    length = (byte) (byteKeys[base + start] + offset);
                } else {
                    length = (short) (shortKeys[base + start] + offset);
                }
            }
            if (length > 0) {
                // Entries are read downward from this position, one for each character after the
                // first, so length - 1 entries in all.
                DecodeState3.position = (start + length) - 2 + base + (lengthFromTable ? 1 : 0);
                DecodeState3.key = xorByte;
                DecodeState3.current = (char) (firstChar + xorKey);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.index = 1;
                while (DecodeState3.index < length) {
                    if (byteKeys != null) {
                        byte entry = byteKeys[DecodeState3.position--];
                        // Each character is the previous one plus the shifted entry XORed with
                        // xorByte, so a wrong entry changes every character after it.
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (entry + shift) ^ DecodeState3.key));
                    } else {
                        short entry = shortKeys[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (entry + shift) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.index++;
                }
            }
            return sb.toString();
        }
    }

}
