/*
 * Handles a failed instructions check. It logs the exception through LogFileWriter, prefixed with
 * "needToShowChromeLiteModeInstructions", and posts a Failure wrapping the exception into the
 * owner's state. PrivacyStatusObserver builds one per check as the error branch of
 * ResultFold.fold, alongside the dialog and dismiss handlers. Its decode helper shares CipherState
 * and its lock with the other handlers.
 */
package app.di;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

final class InstructionsErrorReporter extends Lambda implements Function1 {
    private static int invokeCounter = 1;
    private static int reportCounter;
    private static char[] encoded = new char[46];
    private static long cipherKey = -443660195621580271L;
    private PrivacyStatusViewModel owner;

    @Override
    public final Object invoke(Object argument) {
        int step = reportCounter + 93;
        invokeCounter = step % 128;
        Unit unit;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            // Both branches pass the argument, cast to Exception, to reportError; an argument of
            // any other type fails the cast.
            reportError((Exception) argument);
            unit = Unit.INSTANCE;
        } else {
            reportError((Exception) argument);
            unit = Unit.INSTANCE;
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    private void reportError(Exception exception) {
        // A null exception is rejected here, before anything is logged or posted.
        Intrinsics.checkNotNullParameter(exception, "");
        // The message concatenates the exception's toString, so its class and message text end up
        // in the log line.
        LogFileWriter.log(decode((char) (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.getMaxKeyCode() >> 16, View.resolveSizeAndState(0, 0, 0) + 46).intern(), "needToShowChromeLiteModeInstructions " + exception, true);
        // The Failure is posted only after the log call returns, so a throwing logger leaves the
        // state unchanged.
        PrivacyStatusViewModel.getStateLiveData(this.owner).postValue(new Result.Failure(exception));
        int step = invokeCounter + 5;
        reportCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes a string from the encoded table by XOR-ing each char with its index times the key and the seed.
    private static String decode(char seed, int offset, int length) {
        String decoded;
        // The lock guards the shared CipherState index, which the sibling handlers' decode helpers
        // also use.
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

    InstructionsErrorReporter(PrivacyStatusViewModel privacyStatusViewModel) {
        super(1);
        owner = privacyStatusViewModel;
    }
}
