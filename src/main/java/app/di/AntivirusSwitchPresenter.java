/*
 * Use case that asks the antivirus engine to stop scanning. The outcome goes to an
 * AntivirusObserver that writes into this presenter's result LiveData. One observer is built per
 * presenter and passed on every execute call; onCleared disposes it before the base cleanup runs.
 * A nested click listener flips a Switch.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Switch;
import kotlin.jvm.internal.Intrinsics;

public final class AntivirusSwitchPresenter extends UseCase<Unit, Unit> {
    /**
     * Set by the static initializer through initKey before decrypt can run, and mixed into every
     * output character.
     */
    private static long cipherKey;
    private final AntiVirusEngine engine;
    private final AntivirusObserver observer;

    static {
        initKey();
    }

    public AntivirusSwitchPresenter(AntiVirusEngine antiVirus) {
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        engine = antiVirus;
        observer = new AntivirusObserver(this);
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decrypt(new char[]{}, Drawable.resolveOpacity(0, 0) + 41617).intern();
        engine.stopScan(observer);
    }

    @Override
    public final void onCleared() {
        observer.dispose();
        super.onCleared();
    }

    /**
     * Accessor that lets AntivirusObserver reach the inherited result LiveData.
     */
    public static final MediatorLiveData access$getResultFlow$p(AntivirusSwitchPresenter presenter) {
        return presenter.result;
    }

    // Decodes an obfuscated string with a position-dependent key.
    private static String decrypt(char[] input, int key) {
        String result;
        // Each output char is input XOR (index times key) XOR cipherKey, cut to 16 bits. The
        // product binds first, and at index 0 it is zero, so only cipherKey affects the first
        // char.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] output = new char[input.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < input.length) {
                output[XorCipherState.index] = (char) (int) (input[XorCipherState.index]
                        ^ XorCipherState.index * XorCipherState.key ^ cipherKey);
                XorCipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    static void initKey() {
        cipherKey = -9160430448767411211L;
    }

    public static final class SwitchClickListener implements View.OnClickListener {
        private Switch toggle;

        @Override
        public final void onClick(View view) {
            // Flips the checked state of the Switch given at construction, whichever view was
            // clicked.
            toggle.toggle();
        }

        public SwitchClickListener(Switch switchView) {
            toggle = switchView;
        }
    }

}
