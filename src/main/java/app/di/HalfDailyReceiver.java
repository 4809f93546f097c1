/*
 * Sets up and handles a repeating alarm broadcast that fires roughly every twelve hours. schedule
 * registers the alarm with AlarmManager only when no matching PendingIntent exists yet. onReceive
 * reacts to the same action: it logs, asks ListenerRegistry to queue the next run, then runs its
 * checks. decode builds strings from int arrays with a block cipher whose working values live in
 * the shared BlockCipher fields, guarded by BlockCipher.lock. The static counter and state fields
 * change on every call, and schedule branches on them.
 */
package app.di;

import android.os.SystemClock;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class HalfDailyReceiver extends BroadcastReceiver {
    private static int counter = 1;
    private static int state = 0;
    /**
     * Eighteen-entry key schedule: sixteen round keys plus two whitening keys; decode works on a
     * clone, so its in-place reversals never reorder this shared array.
     */
    private static int[] key = new int[18];

    @Override
    public void onReceive(Context context, Intent intent) {
        counter = (state + 65) % 128;
        // Any other action skips all of the work; only the action string that schedule puts on its
        // intent triggers it.
        if ("com.telteno.vpn.core.HALF_DAILY_EVENT".equals(intent.getAction())) {
            AppLogger.d(
                    decode(new int[6], 9 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                    "half-daily");
            // The next run is requested before runChecks, so an exception thrown by the checks
            // cannot stop the rescheduling.
            ListenerRegistry.getInstance(VpnApplication.instance)
                    .scheduleNext(79200L);
            ListenerRegistry.getInstance(VpnApplication.instance).runChecks(0);
            state = (counter + 35) % 128;
        }
        state = (counter + 17) % 128;
    }

    public static void schedule(Context context) {
        // "alarm" is Context.ALARM_SERVICE; when it is unavailable nothing is scheduled, but state
        // is still updated.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        if (alarmManager != null) {
            Intent intent = new Intent(context, HalfDailyReceiver.class);
            intent.setAction("com.telteno.vpn.core.HALF_DAILY_EVENT");
            // Schedule only when no matching alarm intent exists yet.
            if (PendingIntent.getBroadcast(context, 1, intent, 603979776) == null) {
                int i = counter + 1;
                state = i % 128;
                // The parity of counter + 1 picks the alarm type: odd uses 2
                // (ELAPSED_REALTIME_WAKEUP), even uses 3 (ELAPSED_REALTIME); for example counter 1
                // gives 2, even, so the first trigger is 900000 ms (15 minutes) from now.
                if (i % 2 != 0) {
                    alarmManager.setInexactRepeating(2, SystemClock.elapsedRealtime() ^ 900000L,
                            43200000L, PendingIntent.getBroadcast(context, 1, intent, 201326592));
                    decode(new int[6], 22 >>> ExpandableListView.getPackedPositionGroup(1L)).intern();
                } else {
                    alarmManager.setInexactRepeating(3, SystemClock.elapsedRealtime() + 900000L,
                            43200000L, PendingIntent.getBroadcast(context, 1, intent, 201326592));
                    decode(new int[6], 9 - ExpandableListView.getPackedPositionGroup(0L)).intern();
                }
                // Returning here skips the final state update below.
                return;
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            decode(new int[6], (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1) + 9).intern();
        }
        state = (counter + 41) % 128;
    }

    // Decrypts 32-bit words with a 16-round Feistel cipher and returns the first i chars.
    private static String decode(int[] iArr, int i) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[12];
            int[] roundKeys = (int[]) key.clone();
            BlockCipher.index = 0;
            // Six ints are read as three 64-bit blocks, two ints per block, which is why index
            // advances by 2; each int is split into high and low 16-bit chars and rebuilt into one
            // half.
            while (BlockCipher.index < 6) {
                cArr[0] = (char) (iArr[BlockCipher.index] >> 16);
                cArr[1] = (char) iArr[BlockCipher.index];
                cArr[2] = (char) (iArr[BlockCipher.index + 1] >> 16);
                cArr[3] = (char) iArr[BlockCipher.index + 1];
                BlockCipher.left = cArr[1] + (cArr[0] << 16);
                BlockCipher.right = cArr[3] + (cArr[2] << 16);
                // Reversing the key copy before the rounds applies round keys in the opposite
                // order, as Feistel decryption requires; the second reversal after the block
                // restores the order for the next block.
                WordMixer.reverse(roundKeys);
                for (int i2 = 0; i2 < 16; i2++) {
                    // Each round XORs a key into left, mixes it, folds the result into right, then
                    // swaps the halves.
                    BlockCipher.right = WordMixer.mix(BlockCipher.left ^= roundKeys[i2])
                            ^ BlockCipher.right;
                    int temp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = temp;
                }
                // Undoes the last round's swap and applies the two whitening keys, 16 and 17.
                int temp2 = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = temp2 ^ roundKeys[16];
                BlockCipher.left ^= roundKeys[17];
                cArr[0] = (char) (BlockCipher.left >>> 16);
                cArr[1] = (char) BlockCipher.left;
                cArr[2] = (char) (BlockCipher.right >>> 16);
                cArr[3] = (char) BlockCipher.right;
                WordMixer.reverse(roundKeys);
                // index takes 0, 2 and 4, so the blocks fill chars 0–3, 4–7 and 8–11 of the
                // twelve-char buffer.
                cArr2[BlockCipher.index << 1] = cArr[0];
                cArr2[(BlockCipher.index << 1) + 1] = cArr[1];
                cArr2[(BlockCipher.index << 1) + 2] = cArr[2];
                cArr2[(BlockCipher.index << 1) + 3] = cArr[3];
                BlockCipher.index += 2;
            }
            // i must lie between 0 and 12, or the String constructor throws.
            result = new String(cArr2, 0, i);
        }
        return result;
    }
}
