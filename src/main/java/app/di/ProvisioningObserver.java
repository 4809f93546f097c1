/*
 * RxJava observer that receives merged values from cosmos on behalf of one ProvisioningPresenter.
 * onNext unwraps the Result through ResultFold.fold: a value clears the fourth status component,
 * an exception sets it, and resubscribe then posts the status again. onError sets the same
 * component directly and also calls resubscribe. All instances share the static counters and
 * decode's static inputs, and decode works under the lock of CipherState3.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import kotlin.jvm.internal.Intrinsics;


public final class ProvisioningObserver extends DisposableObserver {
    /**
     * Static inputs to the final XOR in decode and two counters that % 128 keeps in 0..127; all
     * instances share them.
     */
    private static int cipherMask;
    private static long cipherKey = 1886262008405163549L;
    private static int stateCounter = 1;
    private static char cipherChar;
    private static int stateIndex;
    /**
     * Back reference whose status is read and replaced; ProvisioningPresenter creates this
     * observer in its constructor and passes itself.
     */
    private ProvisioningPresenter presenter;

    ProvisioningObserver(ProvisioningPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object value) {
        // The cast inside means a non-Result item fails with ClassCastException before any status
        // change.
        int i = stateCounter + 83;
        stateIndex = i % 128;
        onResult((Result) value);
        int j = stateIndex + 113;
        stateCounter = j % 128;
    }

    private void onResult(Result<? extends CosmosMergedValues> cosmosMergedValues) {
        Intrinsics.checkNotNullParameter(cosmosMergedValues, "cosmosMergedValues");
        decode(TextUtils.indexOf("", '0') + 1, new char[4],
                new char[4], (char) (33395 - Gravity.getAbsoluteGravity(0, 0)),
                new char[]{}).intern();
        // Both handlers hold the same presenter; a value clears the fourth component and an
        // exception sets it.
        ResultFold.fold(cosmosMergedValues, new MergedValuesHandler(presenter), new ProvisioningErrorHandler(presenter),
                EmptyUnitSupplier.instance);
        // Posts the status again whichever branch fold took.
        ProvisioningPresenter.resubscribe(presenter);
        int i = stateCounter + 45;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onError(Throwable e) {
        int i = stateCounter + 85;
        stateIndex = i % 128;
        Intrinsics.checkNotNullParameter(e, "");
        decode(ViewConfiguration.getLongPressTimeout() >> 16, new char[4],
                new char[4], (char) (TextUtils.lastIndexOf("", '0', 0) + 33396),
                new char[]{}).intern();
        // A stream error sets the same fourth component as ProvisioningErrorHandler, so both
        // failure paths leave the same status.
        ProvisioningPresenter presenter = this.presenter;
        ProvisioningPresenter.setActivationStatus(presenter,
                ActivationProgressStatus.copy$default(ProvisioningPresenter.getActivationStatus(presenter), false, false, false, true, false, 23));
        // As in onResult, the status is posted again after the update.
        ProvisioningPresenter.resubscribe(this.presenter);
        int j = stateCounter + 31;
        stateIndex = j % 128;
    }

    // Decodes an obfuscated string with a multiply-with-carry keystream.
    private static String decode(int shift, char[] seed, char[] state, char mask, char[] data) {
        String s;
        // CipherState3 keeps the loop index and current value in static fields, so the lock stops
        // concurrent calls from interleaving.
        synchronized (CipherState3.lock) {
            // The work happens on copies, so the caller's seed and state arrays are left
            // unchanged.
            char[] seedCopy = seed.clone();
            char[] stateCopy = state.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) shift;
            int length = data.length;
            char[] result = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int next = (CipherState3.index + 2) % 4;
                int slot = (CipherState3.index + 3) % 4;
                // One multiply-with-carry step with multiplier 32718: the remainder mod 65535
                // becomes the new seed value at slot, and the quotient, computed from seed[slot],
                // becomes the new state value there.
                CipherState3.current = (char) ((seedCopy[CipherState3.index % 4] * 32718 + stateCopy[next]) % 65535);
                stateCopy[slot] = (char) ((seedCopy[slot] * 32718 + stateCopy[next]) / 65535);
                seedCopy[slot] = CipherState3.current;
                int position = CipherState3.index;
                char c = data[CipherState3.index];
                // Each output char is the fresh seed value XORed with the input char and the three
                // static values; the char cast truncates the result to 16 bits.
                result[position] = (char) (int) (seedCopy[slot] ^ c ^ cipherKey ^ cipherMask ^ cipherChar);
                CipherState3.index++;
            }
            s = new String(result);
        }
        return s;
    }

    @Override
    public final void onComplete() {
        int i = stateIndex + 123;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
