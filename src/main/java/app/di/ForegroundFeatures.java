/*
 * Keeps every feature's foreground-service state in step: each feature exposes a Boolean LiveData,
 * and whenever execute registers those sources on the inherited result, the class recomputes two
 * derived values. applyForegroundFlags counts the features whose value is TRUE and tells each
 * feature whether more than one is active, while updateLocation picks the notification type and
 * hands it to notifications. Both recomputations read the current LiveData values directly, so
 * they run once right after registration and again through reset whenever onFeatureStateChanged is
 * called. The static char fields must be set by initKeys before decode runs, which the static
 * initializer guarantees.
 */
package app.di;

import kotlin.Unit;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Collection;
import java.util.List;

public final class ForegroundFeatures extends UseCase {
    // Counters that drive the opaque branch checks below.
    private static int stateA = 0;
    private static int stateB = 1;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        initKeys();
        stateB = (stateA + 93) % 128;
    }

    static void initKeys() {
        keyA = (char) 0xF0AD;
        keyB = (char) 0xC837;
        keyC = (char) 0x4BF9;
        keyD = (char) 0x8493 + 6;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] encoded, int destLength) {
        synchronized (CipherState5.lock) {
            char[] decoded = new char[encoded.length];
            CipherState5.index = 0;
            char[] block = new char[2];

            while (CipherState5.index < encoded.length) {
                block[0] = encoded[CipherState5.index];
                block[1] = encoded[CipherState5.index + 1];
                int sum = 0xE358;

                for (int round = 0; round < 0x10; round++) {
                    block[1] -= (((block[0] << 4) + keyA)
                            ^ (block[0] + sum)
                            ^ ((block[0] >>> 5) + keyB));

                    block[0] -= (((block[1] << 4) + keyC)
                            ^ (block[1] + sum)
                            ^ ((block[1] >>> 5) + keyD));

                    sum -= 0x9E37;
                }

                decoded[CipherState5.index] = block[0];
                decoded[CipherState5.index + 1] = block[1];
                CipherState5.index += 2;
            }

            return new String(decoded, 0, destLength);
        }
    }


    /**
     * Holds the same list object passed to the constructor; the wildcard is cast away because
     * entries are only read.
     */
    private final List<ToggleableSettings> features;
    private final NotificationChannels notifications;

    @Override
    public final void execute(Object parameters) {
        stateA = (stateB + 21) % 128;

        // parameters must be a Unit, or the cast throws ClassCastException.
        updateFeatures((Unit) parameters);

        stateB = (stateA + 87) % 128;
        if (stateB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public ForegroundFeatures(List<? extends ToggleableSettings> features, NotificationChannels notifications) {
        super();
        this.features = (List<ToggleableSettings>) features;
        this.notifications = notifications;
    }

    private void updateFeatures(Unit parameters) {
        stateA = (stateB + 87) % 128;
        if (stateA % 2 != 0) {
            String name = decode(new char[20], 41 >> Long.compare(SystemClock.currentThreadTimeMillis(), -1L));
            name.intern();
        } else {
            String name = decode(new char[42], 42 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L));
            name.intern();
        }
        features.size();
        // MediatorLiveData.addSource throws if a source is already added with a different
        // observer, and a fresh StateChangeObserver is built here each time, so this registration
        // should run only once per instance.
        for (ToggleableSettings feature : features) {
            LiveData<Boolean> liveData = feature.isForegroundServiceActive();
            result.addSource(liveData, new StateChangeObserver(this));
        }

        // Computes the derived state from the values already held, without waiting for the first
        // emission.
        applyForegroundFlags();
        updateLocation();
        stateA = (stateB + 15) % 128;
        if (stateA % 2 != 0) {
            ((ForegroundFeatures) null).superHashCode();
        }
    }

    /**
     * Re-derives both the per-feature flag and the notification type, in the same order as the
     * initial registration.
     */
    private static void reset(ForegroundFeatures self) {
        stateB = (stateA + 81) % 128;
        self.applyForegroundFlags();
        self.updateLocation();
        stateB = (stateA + 125) % 128;
    }

    /**
     * Public static entry point for a feature state change; both branches end in reset.
     */
    public static void onFeatureStateChanged(ForegroundFeatures self) {
        stateB = (stateA + 81) % 128;
        if (stateB % 2 == 0) {
            reset(self);
            ((ForegroundFeatures) null).superHashCode();
        } else {
            reset(self);
        }
    }

    private void applyForegroundFlags() {
        stateA = (stateB + 41) % 128;
        int runningForegroundServices = 0;
        Iterable<ToggleableSettings> list = features;
        boolean isForegroundService = false;

        // An empty collection skips the loop and leaves the count at 0.
        if (list instanceof Collection && ((Collection<?>) list).isEmpty()) {
            stateA = (stateB + 63) % 128;
            runningForegroundServices = 0;
        } else {
            for (ToggleableSettings feature : list) {
                // getValue returns null until the LiveData has a value; such a feature is counted
                // as inactive.
                Object getValueResult = feature.isForegroundServiceActive().getValue();
                if (getValueResult != null) {
                    stateB = (stateA + 21) % 128;
                }

                Boolean active = (Boolean) getValueResult;
                if (active == null) {
                    isForegroundService = false;
                } else {
                    isForegroundService = active;
                    stateB = (stateA + 1) % 128;
                    if (isForegroundService) {
                        runningForegroundServices++;
                        // The count only grows by one per feature, so a negative value means the
                        // int wrapped past Integer.MAX_VALUE.
                        if (runningForegroundServices < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
            }
        }

        // True only for two or more active features, e.g. three features with values TRUE, null,
        // TRUE give a count of 2 and true.
        boolean hasMultipleForeground = runningForegroundServices > 1;

        String decodedKey = decode(new char[42], 41 + View.MeasureSpec.getSize(0));
        decodedKey.intern();
        // Every feature receives the same flag, including inactive ones.
        for (ToggleableSettings feature : features) {
            stateA = (stateB + 111) % 128;
            if (stateA % 2 != 0) {
                feature.updateForeground(hasMultipleForeground);
                ((ForegroundFeatures) null).superHashCode();
            } else {
                feature.updateForeground(hasMultipleForeground);
            }
            stateB = (stateA + 37) % 128;
        }
    }

    private void updateLocation() {
        // Stays NOT_NEEDED when no feature reports TRUE, including when the list is empty or every
        // value is null or FALSE.
        ForegroundLocation result = ForegroundLocation.FOREGROUND_NOTIFICATION_NOT_NEEDED;
        for (ToggleableSettings feature : features) {
            stateB = (stateA + 1) % 128;
            Object value = feature.isForegroundServiceActive().getValue();
            if (stateB % 2 == 0) {
                int quotient = 73 / 0;
            }

            Boolean foregroundServiceIsActive = (Boolean) value;
            if (foregroundServiceIsActive != null) {
                stateB = (stateA + 109) % 128;
                if (stateB % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // FALSE and null both leave the current result unchanged.
                if (!foregroundServiceIsActive) {
                    continue;
                }
                // The last active feature in list order decides: an active AccountStore followed
                // by another active feature yields LOCATION_NOT_NEEDED.
                if (feature instanceof AccountStore) {
                    stateB = (stateA + 119) % 128;
                    result = ForegroundLocation.FOREGROUND_NOTIFICATION_LOCATION_NEEDED;
                } else {
                    result = ForegroundLocation.FOREGROUND_NOTIFICATION_LOCATION_NOT_NEEDED;
                }
            }
        }
        notifications.setForegroundServiceNotificationType(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
