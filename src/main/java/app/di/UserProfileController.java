/*
 * Turns a Boolean LiveData from appSettings into a UserProfile published on the inherited result.
 * execute registers that LiveData as a source with the observer built in the constructor. Each
 * emission builds a fresh Result.Success whose UserProfile has CHILD_USER for true or USER for
 * false, plus the current safe profile name. onCleared passes the same observer instance to
 * removeObserver before the base cleanup.
 */
package app.di;

import kotlin.Unit;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class UserProfileController extends UseCase {
    /**
     * Seed used by decode for both partitioning and the per-position mask; set once by initKey in
     * the static initializer.
     */
    private static long key = 0L;
    // Counters that drive the opaque branch checks below.
    private static int stateA = 0;

    private static int stateB = 1;

    private final AppSettings2 appSettings;
    private final Observer<Boolean> observer;

    static {
        try {
            initKey();
            stateB = (stateA + 75) % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void execute(Object parameters) {
        stateB = (stateA + 27) % 128;

        updateSettings((Unit) parameters);
        stateB = (stateA + 61) % 128;
        if (!(stateB % 2 != 0)) {
            ((UserProfileController) null).superHashCode();
        }
    }

    public UserProfileController(AppSettings2 appSettings) {
        super();
        this.appSettings = appSettings;

        // Built once so that the very same instance is given to addSource in updateSettings and to
        // removeObserver in onCleared.
        observer = subProfile -> {
            stateB = (stateA + 121) % 128;
            if (stateB % 2 != 0) {
                updateProfile(this, subProfile);
            } else {
                updateProfile(this, subProfile);
            }
            stateA = (stateB + 81) % 128;
            if (stateA % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        };
    }

    /**
     * Runs on each emission of the settings LiveData; a null value throws NullPointerException
     * when unboxed in the if below.
     */
    private static void updateProfile(UserProfileController self, Boolean subProfile) {
        String check = decode(new char[4], ViewConfiguration.getMaximumFlingVelocity() >> 16);
        check.intern();
        MediatorLiveData outState = self.result;

        if (subProfile) {
            stateB = (stateA + 35) % 128;
        }

        UserType profileClass = subProfile ? UserType.CHILD_USER : UserType.USER;
        // The profile name is read at emission time, so it reflects the setting current when the
        // Boolean changes.
        UserProfile profile = new UserProfile(profileClass, self.appSettings.getSafeProfileName());
        outState.setValue(new Result.Success<>(profile));
        stateA = (stateB + 43) % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] encoded, int destLength) {
        synchronized (CharPartitioner.lock) {
            char[] decoded = CharPartitioner.partition(key, encoded, destLength);
            for (CharPartitioner.index = 4; CharPartitioner.index < decoded.length; CharPartitioner.index++) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                decoded[CharPartitioner.index] ^= decoded[CharPartitioner.index % 4] ^ CharPartitioner.offset * key;
            }

            return new String(decoded, 4, decoded.length - 4);
        }
    }

    private void updateSettings(Unit parameters) {
        stateB = (stateA + 105) % 128;
        String decoded = decode(new char[4], android.os.Process.myPid() >> 22);
        decoded.intern();
        LiveData<Boolean> flow = appSettings.getIsSafeUserProfileTypeChildLiveData();
        // Emissions from flow reach observer, which writes the profile into result.
        result.addSource(flow, observer);
        stateB = (stateA + 125) % 128;
        if (stateB % 2 == 0) {
            ((UserProfileController) null).superHashCode();
        }
    }

    @Override
    public final void onCleared() {
        stateA = (stateB + 25) % 128;
        LiveData<Boolean> flow = appSettings.getIsSafeUserProfileTypeChildLiveData();
        flow.removeObserver(observer);

        // The observer is passed to removeObserver before the base class runs its own cleanup.
        super.onCleared();
        stateB = (stateA + 87) % 128;
        if (stateB % 2 == 0) {
            int quotient = 1 / 0;
        }
    }

    static void initKey() {
        key = 3221626687840147370L;
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
