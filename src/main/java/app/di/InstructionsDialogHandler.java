/*
 * Turns the boolean outcome of the instructions check into view model state. When the answer is
 * true and the owner's instructionsShown flag is also set, it first asks the manual navigation use
 * case to open the Chrome Lite Mode instructions dialog. It then posts a Success wrapping the
 * boolean. PrivacyStatusObserver creates one per check as the success branch of ResultFold.fold,
 * and the handler reaches the owner's private fields only through the view model's static
 * accessors.
 */
package app.di;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InstructionsDialogHandler extends Lambda implements Function1 {
    private static int resultCounter = 1;
    private static int invokeCounter;
    private static char[] encoded = new char[46];
    private static long cipherKey = -6077155406975287717L;
    /**
     * The view model whose state, flag and navigation use case this handler uses; it is set once
     * in the constructor.
     */
    private PrivacyStatusViewModel owner;

    @Override
    public final Object invoke(Object argument) {
        int step = resultCounter + 29;
        invokeCounter = step % 128;
        int marker = step % 2 != 0 ? 56 : 50;
        // The argument is unboxed from Boolean, so a null value fails with a NullPointerException
        // before any state is posted.
        onResult((Boolean) argument);
        Unit unit = Unit.INSTANCE;
        if (marker == 56) {
            ((InstructionsDialogHandler) null).baseHashCode();
        }
        return unit;
    }

    private void onResult(boolean needToShow) {
        int step = invokeCounter + 71;
        resultCounter = step % 128;
        int parity = step % 2;
        char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26572);
        int offset = Color.red(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decode(seed, offset, 47 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern();
        // Both conditions must hold: for example, needToShow true with the owner flag false skips
        // navigation but still posts Success(true) below.
        if (needToShow && PrivacyStatusViewModel.isInstructionsShown(this.owner)) {
            PrivacyStatusViewModel.getNavigateManuallyUseCase(this.owner).execute(new NavigationParams(ScreenId.CHROME_LITE_MODE_INSTRUCTIONS_DIALOG));
            int next = resultCounter + 103;
            invokeCounter = next % 128;
            int nextParity = next % 2;
        }
        // postValue lets this run off the main thread; LiveData delivers the value to observers
        // later, on the main thread.
        PrivacyStatusViewModel.getStateLiveData(this.owner).postValue(new Result.Success(Boolean.valueOf(needToShow)));
    }

    // Decodes a string from the encoded table by XOR-ing each char with its index times the key and the seed.
    private static String decode(char seed, int offset, int length) {
        String decoded;
        // The loop index lives in the shared CipherState, so holding its lock keeps concurrent
        // decodes in this class and the two reporter classes from overwriting each other's index.
        synchronized (CipherState.lock) {
            char[] chars = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                chars[CipherState.index] = (char) (int) (encoded[CipherState.index + offset] ^ CipherState.index * cipherKey ^ seed);
                CipherState.index++;
            }
            decoded = new String(chars);
        }
        return decoded;
    }

    InstructionsDialogHandler(PrivacyStatusViewModel privacyStatusViewModel) {
        super(1);
        owner = privacyStatusViewModel;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
