/*
 * Handles a failed privacy status result. It logs an "Unknown Privacy status" line through
 * LogFileWriter and then posts a Failure wrapping the exception into the owner's state. The
 * statusObserver lambda creates one per emission as the error branch of ResultFold.fold. Its
 * decode helper shares CipherState and its lock with the other handlers.
 */
package app.di;

import android.graphics.Color;
import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class StatusErrorReporter extends Lambda implements Function1 {
    private static int reportCounter;
    private static int invokeCounter = 1;
    private static char[] encoded = new char[46];
    private static long cipherKey = 4260052461855018045L;
    private PrivacyStatusViewModel owner;

    @Override
    public final Object invoke(Object argument) {
        int step = reportCounter + 89;
        invokeCounter = step % 128;
        int parity = step % 2;
        // The argument must be an Exception; any other type fails this cast before anything is
        // logged.
        reportError((Exception) argument);
        Unit unit = Unit.INSTANCE;
        int next = reportCounter + 33;
        invokeCounter = next % 128;
        int nextParity = next % 2;
        return unit;
    }

    private void reportError(Exception exception) {
        // A null exception is rejected before logging or posting.
        Intrinsics.checkNotNullParameter(exception, "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The message appends the toString of the owner's state LiveData, not of the exception, so
        // the exception itself appears only in the posted Failure.
        LogFileWriter.log(decode((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), Color.red(0), 45 - TextUtils.indexOf("", '0', 0, 0)).intern(), "Unknown Privacy status " + PrivacyStatusViewModel.getStateLiveData(this.owner), true);
        // This posts to the same LiveData the log line just named, replacing its previous value
        // with the Failure.
        PrivacyStatusViewModel.getStateLiveData(this.owner).postValue(new Result.Failure(exception));
        int step = invokeCounter + 95;
        reportCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes a string from the encoded table by XOR-ing each char with its index times the key and the seed.
    private static String decode(char seed, int offset, int length) {
        String decoded;
        // The lock serializes use of the shared CipherState index with the decode helpers of the
        // other handlers.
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

    StatusErrorReporter(PrivacyStatusViewModel privacyStatusViewModel) {
        super(1);
        owner = privacyStatusViewModel;
    }
}
