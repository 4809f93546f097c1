/*
 * Receives counts of newly blocked unsafe sites from the browser connection's tracker stream and
 * adds them to the controller's running total. Each successful result is added to the current
 * unsafeSitesLive value, with null counted as 0; the new total is posted and persisted under
 * UNSAFE_SITES_BLOCKED, and error results are dropped. The controller reference is given at
 * construction and used through its static accessors.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSubscriber extends DisposableObserver<Result<Integer>> {
    /**
     * Four 16-bit keys used as the round constants in decode.
     */
    private static char keyA = '\uf4f9';
    private static char keyB = '\uadee';
    private static int stateA = 1;
    private static int stateB;
    private static char keyC = '\u7f84';
    private static char keyD = '\udf63';

    /**
     * The controller whose count and settings each successful result updates.
     */
    private ContentBlockingController controller;

    SettingsSubscriber(ContentBlockingController controller) {
        this.controller = controller;
    }

    @Override
    public final void onNext(Result<Integer> result) {
        int a1 = stateB + 31;
        stateA = a1 % 128;
        int a2 = a1 % 2;
        handleResult(result);
        int a3 = stateB + 105;
        stateA = a3 % 128;
        if (a3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onComplete() {
        int a1 = stateB + 9;
        stateA = a1 % 128;
        int a2 = a1 % 2;
        decode(new char[22], 70 - AndroidCharacter.getMirror('0')).intern();
        int a3 = stateB + 55;
        stateA = a3 % 128;
        int a4 = a3 % 2;
    }

    /**
     * Example: current total 10 and a result of 3 post 13 and store 13 under UNSAFE_SITES_BLOCKED;
     * with no current value the base is 0, so the total is 3.
     */
    private void handleResult(Result<Integer> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        decode(new char[22], KeyEvent.keyCodeFromString("") + 22).intern();
        ResultFold.<Integer, Unit>fold(
                result,
                count -> {
                    int added = count.intValue();
                    Long current = controller.getUnsafeSitesLiveData().getValue();
                    // The base is read through the public LiveData getter while the new total is
                    // posted through unsafeSitesOf, both on the same LiveData.
                    long total = (current == null ? Long.valueOf(0L) : current).longValue() + added;
                    ContentBlockingController.unsafeSitesOf(controller).postValue(Long.valueOf(total));
                    ContentBlockingController.settingsOf(controller)
                            .setValue(ContentBlockingSettings.Setting.UNSAFE_SITES_BLOCKED, total);
                    return Unit.INSTANCE;
                },
                e -> {
                    Intrinsics.checkNotNullParameter(e, "");
                    e.getMessage();
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE
        );
        int a1 = stateA + 101;
        stateB = a1 % 128;
        int a2 = a1 % 2;
    }

    @Override
    public final void onError(Throwable e) {
        int a1 = stateA + 17;
        stateB = a1 % 128;
        String s;
        if (a1 % 2 == 0) {
            Intrinsics.checkNotNullParameter(e, "");
            char[] input = new char[22];
            float minVolume = AudioTrack.getMinVolume();
            s = decode(input, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22);
        } else {
            Intrinsics.checkNotNullParameter(e, "");
            char[] input = {};
            float minVolume = AudioTrack.getMinVolume();
            s = decode(input, 13 / (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1));
        }
        s.intern();
        int a2 = stateB + 67;
        stateA = a2 % 128;
        if (a2 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    // Decodes the characters pairwise with a 16-round TEA-style cipher.
    private static String decode(char[] input, int length) {
        String s;
        // The index is a shared static field, so the lock keeps concurrent calls from
        // interleaving. Input is taken two characters at a time, so an odd length would read past
        // the end; the result is cut to length characters, which must not exceed the input length.
        synchronized (CipherState.lock) {
            char[] output = new char[input.length];
            CipherState.index = 0;
            char[] block = new char[2];
            while (CipherState.index < input.length) {
                block[0] = input[CipherState.index];
                block[1] = input[CipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // char arithmetic wraps at 16 bits; the sum starts at 58224 and falls by 40503
                    // each of the 16 rounds.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyD;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyB ^ (block[1] >>> 5) + keyC;
                    sum -= 40503;
                }
                output[CipherState.index] = block[0];
                output[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            s = new String(output, 0, length);
        }
        return s;
    }
}
