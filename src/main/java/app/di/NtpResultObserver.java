/*
 * Turns a finished SntpClient WorkInfo into a call to NtpClock.onNtpTimeReceived. A SUCCEEDED
 * result must carry Long values under key_request_ticks and key_ntp_time, and the clock is updated
 * only when both are present. On FAILED, or when a value is missing, nothing reaches the clock.
 * The static counter and phase fields are rewritten on each call and steer which branch runs,
 * while decode builds a string from the static encoded table under FlagHolder.lock.
 */
package app.di;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

final class NtpResultObserver implements Observer<WorkInfo> {
    // counter stays odd and phase even, so the branches that dereference null never run
    private static int counter = 1;
    private static int phase = 0;
    private static char[] encoded = {84, 149, 147};
    /**
     * The clock that receives the result; it is set only by the constructor.
     */
    private NtpClock ntpClock;

    NtpResultObserver(NtpClock ntpClock) {
        this.ntpClock = ntpClock;
    }

    @Override
    public final void onChanged(WorkInfo info) {
        counter = (phase + 19) % 128;
        this.onWorkInfo(info);
        counter = (phase + 95) % 128;
    }

    private void onWorkInfo(WorkInfo info) {
        int step = counter + 37;
        phase = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            // A null WorkInfo ends the call without touching the clock.
            if (info == null) {
                phase = (counter + 29) % 128;
                return;
            }
        } else if (info == null) {
            phase = (counter + 29) % 128;
            return;
        }
        if (info.getState() == WorkInfo.State.SUCCEEDED) {
            Object ticksValue = info.getOutputData().getKeyValueMap().get("key_request_ticks");
            long ticks;
            // A missing or non-Long value becomes -1, which is then treated as absent. A real
            // value of -1 would be dropped the same way.
            if (ticksValue instanceof Long) {
                ticks = ((Long) ticksValue).longValue();
            } else {
                ticks = -1L;
            }
            Object timeValue = info.getOutputData().getKeyValueMap().get("key_ntp_time");
            long ntpTime;
            if (timeValue instanceof Long) {
                ntpTime = ((Long) timeValue).longValue();
            } else {
                counter = (phase + 75) % 128;
                ntpTime = -1L;
            }
            // Both values are needed. If either is -1, the clock keeps its previous state.
            if (ticks != -1L) {
                int check = counter + 121;
                phase = check % 128;
                if (check % 2 == 0) {
                    if (ntpTime != -1L) {
                        this.ntpClock.onNtpTimeReceived(ticks, ntpTime);
                        return;
                    }
                } else {
                    try {
                        ((NtpResultObserver) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (ntpTime != -1L) {
                        this.ntpClock.onNtpTimeReceived(ticks, ntpTime);
                        return;
                    }
                }
            }
            decode(new byte[]{0, 0, 0}, new int[]{0, 3, 52, 2}, true).intern();
            phase = (counter + 77) % 128;
            return;
        }
        // States other than SUCCEEDED and FAILED only update phase.
        if (info.getState() == WorkInfo.State.FAILED) {
            decode(new byte[]{0, 0, 0}, new int[]{0, 3, 52, 2}, true).intern();
        }
        phase = (counter + 29) % 128;
    }

    /**
     * Copies len chars from encoded, starting at offset. It then applies, in this order: a running
     * step over the source bits, where each char is doubled, has its bit added and has the
     * previous output subtracted; a left rotation by params[3]; an optional reversal; and a
     * subtraction of params[2] from each char.
     */
    private static String decode(byte[] source, int[] params, boolean reverse) {
        String value;
        // Held for the whole transformation because the loop index lives in the shared static
        // FlagHolder.index.
        synchronized (FlagHolder.lock) {
            int offset = params[0];
            int len = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] result = new char[len];
            System.arraycopy(encoded, offset, result, 0, len);
            // A null source skips the running step.
            if (source != null) {
                char[] data = new char[len];
                FlagHolder.index = 0;
                char tmp = 0;
                while (FlagHolder.index < len) {
                    if (source[FlagHolder.index] == 1)
                        data[FlagHolder.index] = (char) ((result[FlagHolder.index] << 1) + 1 - tmp);
                    else
                        data[FlagHolder.index] = (char) ((result[FlagHolder.index] << 1) - tmp);
                    tmp = data[FlagHolder.index];
                    FlagHolder.index++;
                }
                result = data;
            }
            if (rotation > 0) {
                char[] data = new char[len];
                System.arraycopy(result, 0, data, 0, len);
                // The first rotation chars move to the end and the rest shift to the front.
                System.arraycopy(data, 0, result, len - rotation, rotation);
                System.arraycopy(data, rotation, result, 0, len - rotation);
            }
            if (reverse) {
                char[] data = new char[len];
                FlagHolder.index = 0;
                while (FlagHolder.index < len) {
                    data[FlagHolder.index] = result[len - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                result = data;
            }
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < len) {
                    result[FlagHolder.index] = (char) (result[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }
            value = new String(result);
        }
        return value;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
