/*
 * Receives the values from the controller's fetch and routes each one. onNext casts the item to a
 * Result of CosmosMergedValues, and handleResult folds it with a fresh XiaomiInstructionsMapper
 * bound to the controller for the values, ErrorSink for exceptions and NoOpAction as the remaining
 * handler. onError and onComplete never call the controller, so only onNext can change its live
 * data.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.media.AudioTrack;
import android.view.View;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.jvm.internal.Intrinsics;

public final class SetupObserver extends DisposableObserver {
    private static int seedA;
    /**
     * XORed into every output character in decrypt; the char cast keeps only its low 16 bits.
     */
    private static long cipherKey = -9129429953292108900L;
    private static int seedB = 1;
    /**
     * Set by the constructor from the owning controller and handed to each mapper, which writes
     * the link into this controller's live data.
     */
    private CosmosSetupController controller;

    SetupObserver(CosmosSetupController controller) {
        this.controller = controller;
    }

    /**
     * A value that is not a Result throws ClassCastException here.
     */
    @Override
    public final void onNext(Object value) {
        int next = seedB + 103;
        seedA = next % 128;
        int mod = next % 2;
        handleResult((Result) value);
        int next2 = seedB + 9;
        seedA = next2 % 128;
        if ((next2 % 2 != 0) != true) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void handleResult(Result<? extends CosmosMergedValues> cosmosMergedValues) {
        Intrinsics.checkNotNullParameter(cosmosMergedValues, "cosmosMergedValues");
        char[] chars = new char[0];
        float minVolume = AudioTrack.getMinVolume();
        decrypt(chars, 17041 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern();
        // A new mapper is built for each value, bound to whatever controller the field holds at
        // that moment.
        ResultFold.fold(cosmosMergedValues, new XiaomiInstructionsMapper(this.controller), ErrorSink.INSTANCE, NoOpAction.INSTANCE);
        int next = seedA + 25;
        seedB = next % 128;
        if ((next % 2 == 0 ? (char) 0 : (char) 1) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onError(Throwable e) {
        String decrypt;
        int next = seedB + 3;
        seedA = next % 128;
        if ((next % 2 != 0 ? 'F' : (char) 31) != 'F') {
            Intrinsics.checkNotNullParameter(e, "");
            decrypt = decrypt(new char[0], 17041 - View.resolveSizeAndState(0, 0, 0));
        } else {
            Intrinsics.checkNotNullParameter(e, "");
            decrypt = decrypt(new char[0], 1537 - View.resolveSizeAndState(1, 0, 0));
        }
        decrypt.intern();
        int next2 = seedA + 51;
        seedB = next2 % 128;
        int i = next2 % 2;
    }

    // XORs each character with its scaled index and the static key.
    private static String decrypt(char[] input, int multiplier) {
        String str;
        // The loop index and multiplier live in StringKeys' static fields, so the lock keeps
        // concurrent calls from mixing them.
        synchronized (StringKeys.lock) {
            StringKeys.multiplier = multiplier;
            char[] out = new char[input.length];
            for (StringKeys.index = 0; StringKeys.index < input.length; StringKeys.index++) {
                // Character i becomes (i times multiplier) XOR input[i] XOR key, keeping the low
                // 16 bits. Index 0 gets only the key because its product is 0; index 2 with
                // multiplier 3 XORs in 6.
                out[StringKeys.index] = (char) ((StringKeys.index * StringKeys.multiplier) ^ input[StringKeys.index] ^ cipherKey);
            }
            str = new String(out);
        }
        return str;
    }

    @Override
    public final void onComplete() {
        int next = seedA + 39;
        seedB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 85 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
