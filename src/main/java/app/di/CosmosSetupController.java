/*
 * Starts a fetch of merged configuration values and exposes any Xiaomi knowledge-base link it
 * yields through the controller's result live data. execute passes its Unit argument to start,
 * which subscribes the controller's single SetupObserver through CosmosClient.fetchValues. That
 * observer builds an XiaomiInstructionsMapper pointing back at this controller, and the mapper
 * writes into the live data through getLiveData. onCleared disposes the same observer, which
 * cancels the subscription made in start.
 */
package app.di;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CosmosSetupController extends UseCase {
    /**
     * Subtracted from every character in decode; initCipherKey sets it to 77 in the static
     * initializer, before any instance exists.
     */
    private static int offsetKey;
    private static int seedA = 1;
    private static int seedB;
    private final CosmosClient cosmosClient;
    /**
     * Created once per controller in the constructor, subscribed in start and disposed in
     * onCleared, so both calls act on the same subscription.
     */
    private final SetupObserver observer;

    /**
     * A non-Unit input throws ClassCastException here; a null input passes the cast and then fails
     * the not-null check in start.
     */
    @Override
    public final void execute(Object input) {
        int last;
        try {
            int next = seedA + 75;
            seedB = next % 128;
            int mod = next % 2;
            start((Unit) input);
            last = seedB;
        } catch (Exception e) {
            throw e;
        }
        int next2 = last + 81;
        seedA = next2 % 128;
        if ((next2 % 2 == 0 ? 29 : 30) != 29) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rejects a null client; the observer keeps a back reference to this controller and hands it
     * to each mapper it creates.
     */
    public CosmosSetupController(CosmosClient cosmos) {
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        this.cosmosClient = cosmos;
        this.observer = new SetupObserver(this);
    }

    private void start(Unit parameters) {
        int next = seedA + 15;
        seedB = next % 128;
        int mod = next % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        int shift = KeyEvent.keyCodeFromString("") + 46;
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 177;
        float minVolume = AudioTrack.getMinVolume();
        decode(shift, offset, true, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 51, new char[51]).intern();
        // This is the only place the fetch is started, so execute must run before any value can
        // reach the live data.
        this.cosmosClient.fetchValues(this.observer);
        int next2 = seedA + 3;
        seedB = next2 % 128;
        if ((next2 % 2 == 0 ? (char) 0 : (char) 1) != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onCleared() {
        int next = seedB + 83;
        seedA = next % 128;
        int mod = next % 2;
        int shift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 46;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decode(shift, (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1) + 176, true, 51 - (ViewConfiguration.getTouchSlop() >> 8), new char[51]).intern();
        this.observer.dispose();
        int next2 = seedA + 121;
        seedB = next2 % 128;
        if ((next2 % 2 != 0 ? '2' : 'T') != '2') {
            return;
        }
        try {
            ((CosmosSetupController) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor for the controller's result field, used by XiaomiInstructionsMapper to
     * publish the link; a null controller throws NullPointerException on the field read.
     */
    public static final MediatorLiveData<Result<String>> getLiveData(CosmosSetupController controller) {
        try {
            int next = seedB + 95;
            seedA = next % 128;
            int mod = next % 2;
        } catch (Exception e) {
            throw e;
        }
        MediatorLiveData<Result<String>> liveData = controller.result;
        int next2 = seedB + 41;
        seedA = next2 % 128;
        int mod2 = next2 % 2;
        return liveData;
    }

    // Shifts each character by an offset, rotates the result and optionally reverses it.
    private static String decode(int shift, int offset, boolean reverse, int length, char[] input) {
        String str;
        // The loop index, current character and shift live in StateHolder's static fields, so the
        // lock keeps concurrent calls from overwriting each other's progress.
        synchronized (StateHolder.lock) {
            char[] out = new char[length];
            StateHolder.index = 0;
            while (true) {
                if (!(StateHolder.index < length)) {
                    break;
                }
                StateHolder.current = input[StateHolder.index];
                // Each character becomes input plus offset minus offsetKey, wrapped to 16 bits;
                // with offset 177 and key 77, a character of 65 becomes 165.
                out[StateHolder.index] = (char) (StateHolder.current + offset);
                out[StateHolder.index] = (char) (out[StateHolder.index] - offsetKey);
                StateHolder.index++;
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". A shift
            // above length makes arraycopy throw, and zero or a negative shift skips the step.
            if (shift > 0) {
                StateHolder.shift = shift;
                char[] tmp = new char[length];
                System.arraycopy(out, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, out, length - StateHolder.shift, StateHolder.shift);
                System.arraycopy(tmp, StateHolder.shift, out, 0, length - StateHolder.shift);
            }
            // Reversal runs after rotation, so "cdeab" ends as "baedc"; doing the two steps in the
            // other order would give a different string.
            if (reverse) {
                char[] tmp2 = new char[length];
                StateHolder.index = 0;
                while (true) {
                    if (!(StateHolder.index < length)) {
                        break;
                    }
                    tmp2[StateHolder.index] = out[(length - StateHolder.index) - 1];
                    StateHolder.index++;
                }
                out = tmp2;
            }
            str = new String(out);
        }
        return str;
    }

    static void initCipherKey() {
        offsetKey = 77;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Sets offsetKey before any static method can run, so decode never sees the default of 0.
        initCipherKey();
        int next = seedA + 87;
        seedB = next % 128;
        if ((next % 2 != 0 ? (char) 3 : (char) 26) != 26) {
            try {
                int quotient = 7 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
