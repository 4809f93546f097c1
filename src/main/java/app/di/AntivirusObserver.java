/*
 * Receives the outcome of the antivirus engine's stopScan call and copies each emitted result onto
 * the presenter's result LiveData. AntivirusSwitchPresenter creates one instance in its
 * constructor, passes it to the engine on every execute, and disposes it in onCleared. Errors and
 * completion publish nothing.
 */
package app.di;

import kotlin.Unit;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class AntivirusObserver extends DisposableObserver<Result<Unit>> {
    /**
     * Subtracted from every character in decode, after the offset is added.
     */
    private static int cipherShift = 19;
    private AntivirusSwitchPresenter presenter;

    @Override
    public final void onNext(Result<Unit> unitResult) {
        handleResult(unitResult);
    }

    private void handleResult(Result<Unit> result) {
        Intrinsics.checkNotNullParameter(result, "");
        int rotation = 6 - (KeyEvent.getMaxKeyCode() >> 16);
        int offset = 119 - KeyEvent.normalizeMetaState(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decode(rotation, offset, true, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28,
                new char[29]).intern();
        // Publishes the result unchanged, so observers of the presenter see whatever Result the
        // engine emitted.
        AntivirusSwitchPresenter.access$getResultFlow$p(presenter).setValue(result);
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing it.
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] input) {
        String result;
        // The loop index and rotation live in the shared ShiftCipherState fields, so the lock
        // keeps concurrent callers from overwriting each other's progress.
        synchronized (ShiftCipherState.lock) {
            char[] output = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = input[ShiftCipherState.index];
                // Each output char is the input char plus offset minus cipherShift, wrapping
                // within the 16-bit char range.
                output[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                output[ShiftCipherState.index] -= cipherShift;
                ShiftCipherState.index++;
            }
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                // Left-rotates by rotation: for length 5 and rotation 2, abcde becomes cdeab. The
                // leading rotation characters move to the end and the rest move to the front. A
                // rotation larger than length makes these arraycopy calls throw.
                System.arraycopy(copy, 0, output, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, output, 0, length - ShiftCipherState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    // Reverses the rotated text, so cdeab becomes baedc.
                    reversed[ShiftCipherState.index] = output[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                output = reversed;
            }
            result = new String(output);
        }
        return result;
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
    }

    @Override
    public final void onComplete() {
        // Nothing to do when the stream completes.
    }

    AntivirusObserver(AntivirusSwitchPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
