/*
 * Implements Clock2 over an NtpClock built with the given context and Boolean.TRUE. Time reads
 * test a cached value against the -1000 sentinel: getDate then falls back to the NTP clock's time,
 * while getTimeMillis falls back to the device wall clock. isValid and syncIfNeeded both hinge on
 * the NTP clock's ready flag. setEnabled, isUseNtp, updateOffset, onPrivacyConfigChanged and
 * refresh all read or write ntpClock.settings.
 */
package app.di;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NtpClock2 implements Clock2 {
    private final NtpClock ntpClock;
    /**
     * -1000 marks no cached time; getDate and getTimeMillis both compare against it, and volatile
     * makes a write from one thread visible to readers on others.
     */
    private volatile long cachedTime = -1000L;

    public NtpClock2(Context context) {
        this.ntpClock = new NtpClock(context, Boolean.TRUE);
    }

    @Override
    public Calendar getCalendar() {
        int i = sRotation + 89;
        sBase = i % 128;
        int i2 = i % 2;
        // Calendar.getInstance uses the default time zone and locale; only the instant from
        // getDate is copied in.
        Date date = getDate();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(date.getTime());
        int i3 = sRotation + 1;
        sBase = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    @Override
    public Date getDate() {
        int i = sBase + 59;
        sRotation = i % 128;
        long cached = this.cachedTime;
        if (i % 2 != 0) {
            int i2 = 9 / 0;
        }
        // The double negation reads as cached == -1000: with no cached value the NTP clock
        // supplies the date.
        if (!(cached != -1000)) {
            Date currentDate = this.ntpClock.currentTime();
            int i3 = sRotation + 111;
            sBase = i3 % 128;
            if (i3 % 2 == 0) {
                ((NtpClock2) null).superHashCode();
            }
            return currentDate;
        }
        // Rereads the volatile field rather than the local copy, so a concurrent write between the
        // check and here is what gets returned.
        return new Date(this.cachedTime);
    }

    // Decodes a char array: shifts every char, rotates the result left and optionally reverses it.
    private static String decodeString(int rotation, int shift, boolean reverse, int count, char[] encoded) {
        String str;
        // Index, current char and split point live in static StateHolder fields, so the whole
        // decode runs under the shared lock to keep concurrent calls from clobbering each other.
        synchronized (StateHolder.lock) {
            char[] decoded = new char[count];
            StateHolder.index = 0;
            while (StateHolder.index < count) {
                StateHolder.current = encoded[StateHolder.index];
                // Each char becomes encoded + shift - sKey, truncated to 16 bits by the char cast.
                decoded[StateHolder.index] = (char) (StateHolder.current + shift);
                decoded[StateHolder.index] = (char) (decoded[StateHolder.index] - sKey);
                StateHolder.index++;
            }
            if (rotation > 0) {
                StateHolder.split = rotation;
                char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                // Rotates left by rotation: with count 4 and rotation 1, copy[0] lands at
                // decoded[3] and copy[1..3] at decoded[0..2].
                System.arraycopy(copy, 0, decoded, count - StateHolder.split, StateHolder.split);
                System.arraycopy(copy, StateHolder.split, decoded, 0, count - StateHolder.split);
            }
            if (reverse) {
                char[] reversed = new char[count];
                StateHolder.index = 0;
                while (StateHolder.index < count) {
                    reversed[StateHolder.index] = decoded[(count - StateHolder.index) - 1];
                    StateHolder.index++;
                }
                decoded = reversed;
            }
            str = new String(decoded);
        }
        return str;
    }

    private static int sRotation;
    private static int sKey = 2;
    private static int sBase = 1;

    @Override
    public long getTimeMillis() {
        int i = sBase + 51;
        sRotation = i % 128;
        int i2 = i % 2;
        // The ternary picks 92 when a cached time exists and 65 otherwise; 65 then routes to
        // System.currentTimeMillis, so with cachedTime at -1000 the result is the device clock,
        // not the NTP time getDate would give.
        long currentTimeMillis = this.cachedTime != -1000 ? 92 : 65;
        if (currentTimeMillis != 65) {
            currentTimeMillis = this.cachedTime;
        } else {
            long currentTimeMillis2 = System.currentTimeMillis();
            int i3 = sBase + 41;
            sRotation = i3 % 128;
            int i4 = i3 % 2;
            currentTimeMillis = currentTimeMillis2;
        }
        return currentTimeMillis;
    }

    @Override
    public long getUptime() {
        int i = sBase + 13;
        sRotation = i % 128;
        // uptimeMillis counts milliseconds since boot and stops during deep sleep, unlike the
        // elapsedRealtime base used by updateOffset.
        long uptimeMillis = SystemClock.uptimeMillis();
        if (i % 2 != 0) {
            int i2 = 49 / 0;
        }
        int i3 = sBase + 107;
        sRotation = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 94 / 0;
        }
        return uptimeMillis;
    }

    @Override
    public boolean isValid() {
        int i = sBase + 119;
        sRotation = i % 128;
        // Validity is exactly the NTP clock's ready flag; the cached time plays no part.
        boolean isSynced = this.ntpClock.isNtpReady();
        if (i % 2 != 0) {
            int i2 = 47 / 0;
        }
        return isSynced;
    }

    @Override
    public void syncIfNeeded() {
        boolean isSynced;
        int i = sRotation + 59;
        sBase = i % 128;
        if (i % 2 == 0) {
            isSynced = this.ntpClock.isNtpReady();
            int length = ((Object[]) null).length;
            if (!isSynced) {
                this.ntpClock.scheduleNtpRequest();
            }
        } else {
            // Schedules an NTP request only when the clock is not ready, so calls after a
            // successful sync request nothing.
            isSynced = this.ntpClock.isNtpReady();
            if (!isSynced) {
                this.ntpClock.scheduleNtpRequest();
            }
        }
        int i3 = sBase + 93;
        sRotation = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void updateOffset() {
        int i = sBase + 65;
        sRotation = i % 128;
        int i2 = i % 2;
        NtpClock ntpClock = this.ntpClock;
        // ntpClock.offsetMillis plus elapsedRealtime (milliseconds since boot, including sleep)
        // goes to differenceFromNow, and the result is stored as the system-to-real-time offset.
        long offset = DateTimeUtils.differenceFromNow(ntpClock.offsetMillis + SystemClock.elapsedRealtime());
        ntpClock.settings.setValue(ClockSettings.ClockKey.CURRENT_SYSTEM_TIME_OFFSET_TO_REAL_TIME, offset);
        int i3 = sRotation + 85;
        sBase = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onPrivacyConfigChanged(PrivacyConfig privacyConfig) {
        int i = sRotation + 11;
        sBase = i % 128;
        int i2 = i % 2;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        decodeString(9 - KeyEvent.normalizeMetaState(0), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 99, true, 10 - TextUtils.indexOf("", "", 0, 0), new char[10]).intern();
        ProtectionLogRecord recordInSession = privacyConfig.getRecord();
        // The session record's offset overwrites the stored one only when the config is enabled
        // and carries a record; otherwise settings are left as they were.
        if (privacyConfig.isEnabled()) {
            int i3 = sRotation + 13;
            sBase = i3 % 128;
            int i4 = i3 % 2;
            if (recordInSession != null) {
                NtpClock ntpClock = this.ntpClock;
                ntpClock.settings.setValue(ClockSettings.ClockKey.CURRENT_SYSTEM_TIME_OFFSET_TO_REAL_TIME, recordInSession.currentSystemTimeOffsetToRealTime);
            }
        }
    }

    @Override
    public void refresh() {
        int i = sRotation + 125;
        sBase = i % 128;
        int i2 = i % 2;
        // Resets the NTP clock's ClockSettings store; the cached time in this object is not
        // touched.
        this.ntpClock.settings.reset();
        int i3 = sBase + 69;
        sRotation = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 34 / 0;
        }
    }

    @Override
    public void setEnabled(boolean useNtp) {
        int i = sBase + 81;
        sRotation = i % 128;
        int i2 = i % 2;
        NtpClock ntpClock = this.ntpClock;
        ClockSettings clockSettings = ntpClock.settings;
        // Only persists the flag; it neither schedules nor cancels an NTP request.
        clockSettings.setValue(ClockSettings.ClockKey.USE_NTP_CLOCK, useNtp);
        int i3 = sBase + 87;
        sRotation = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public boolean isUseNtp() {
        int i = sBase + 3;
        sRotation = i % 128;
        int i2 = i % 2;
        Boolean useNtpValue = this.ntpClock.settings.getBooleanValue(ClockSettings.ClockKey.USE_NTP_CLOCK);
        // Fails with a NullPointerException naming getBooleanValue if the stored flag is null,
        // before the unboxing below.
        Intrinsics.checkNotNullExpressionValue(useNtpValue, "getBooleanValue(Key.USE_NTP_CLOCK)");
        boolean booleanValue = useNtpValue;
        int i3 = sRotation + 9;
        sBase = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 81 / 0;
        }
        return booleanValue;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
