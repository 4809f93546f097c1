/*
 * Holds the text to copy and a LiveData flag that turns true once a copy succeeds. The UI sets the
 * text through setText and then calls copyToClipboard. That call subscribes copiedFlow to the
 * LiveData that the store action returns for the current text. Each emitted Result goes to
 * handleResult, which folds it with three handlers; only CopyCallback sets the flag. The text
 * starts as the empty string, so copying before setText passes an empty string.
 */
package app.di;

import android.text.AndroidCharacter;
import android.view.ViewConfiguration;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClipboardViewModel extends BaseViewModel {
    /**
     * Subtracted from every char in decode; it stays 0 until the static initializer calls
     * initSecretKey.
     */
    private static int secretKey = 0;
    private static int tickA = 1;
    private static int tickB;
    /**
     * Performs the actual copy; its LiveData of Result is what copiedFlow mediates.
     */
    private final KeyClipboardStoreAction copyToClipboardUseCase;
    /**
     * Has no value until the first successful copy sets it to TRUE.
     */
    private final MediatorLiveData<Boolean> copiedFlow;
    private String text;

    static void initSecretKey() {
        secretKey = 15;
    }

    static {
        // The static initializer runs before any decode call, so decode always sees the key that
        // initSecretKey set.
        try {
            initSecretKey();
        } catch (Exception e) {
            throw e;
        }
        // tickA starts at 1, so next is 96 and tickB becomes 96; 96 is even, so the conditional
        // yields 21 and the block below is skipped.
        int next = tickA + 95;
        tickB = next % 128;
        if ((next % 2 != 0 ? 41 : 21) != 21) {
            try {
                int trap = 21 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public ClipboardViewModel(KeyClipboardStoreAction copyToClipboardUseCase) {
        // A null action is rejected here with an exception rather than failing later inside
        // copyToClipboard.
        Intrinsics.checkNotNullParameter(copyToClipboardUseCase, "copyToClipboardUseCase");
        this.copyToClipboardUseCase = copyToClipboardUseCase;
        this.text = "";
        this.copiedFlow = new MediatorLiveData();
    }

    public final void setText(String str) {
        int next = tickA + 47;
        tickB = next % 128;
        int parity = next % 2;
        // Kotlin's null check: passing null throws instead of storing it.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.text = str;
        int next2 = tickA + 119;
        tickB = next2 % 128;
        int parity2 = next2 % 2;
    }

    public final String getText() {
        // Counters are taken modulo 128, so tickA and tickB stay in 0..127.
        int next = tickB + 27;
        tickA = next % 128;
        int parity = next % 2;
        String value = this.text;
        int next2 = tickA + 41;
        tickB = next2 % 128;
        int parity2 = next2 % 2;
        return value;
    }

    public final MediatorLiveData<Boolean> getCopiedFlow() {
        int next = tickA + 97;
        tickB = next % 128;
        MediatorLiveData<Boolean> mutableLiveData2;
        if ((next % 2 != 0 ? 40 : 19) != 19) {
            mutableLiveData2 = this.copiedFlow;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            mutableLiveData2 = this.copiedFlow;
        }
        return mutableLiveData2;
    }

    public final void copyToClipboard() {
        decode(14 - (ViewConfiguration.getDoubleTapTimeout() >> 16), AndroidCharacter.getMirror('0') + 70, true, android.os.Process.getGidForName("") + 33, new char[33]).intern();
        ClipboardViewModel viewModel = this;
        // MediatorLiveData observes a source only while copiedFlow itself has active observers, so
        // results arrive only while the UI observes the flag. Adding a LiveData that is already a
        // source with a different observer makes addSource throw IllegalArgumentException.
        this.copiedFlow.addSource(this.copyToClipboardUseCase.executeAsLiveData(this.text), result -> {
            int next = tickB + 77;
            tickA = next % 128;
            int parity = next % 2;
            // Every emission of the source is folded, not only the first.
            ClipboardViewModel.handleResult(viewModel, (Result) result);
            int next2 = tickA + 51;
            tickB = next2 % 128;
            if ((next2 % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        });
        int next = tickA + 97;
        tickB = next % 128;
        int parity = next % 2;
    }

    /**
     * Static so the lambda above can pass the view model explicitly.
     */
    private static final void handleResult(final ClipboardViewModel viewModel, final Result result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Of the three handlers passed, CopyCallback is the only one that writes copiedFlow;
        // NoOpCallback just returns Unit.
        ResultFold.fold(result, new CopyCallback(viewModel), ClipboardCopyErrorLogger.INSTANCE, NoOpCallback.INSTANCE);
        int next = tickB + 29;
        tickA = next % 128;
        int parity = next % 2;
    }

    // Marks the password as copied once the copy succeeded.
    private static final class CopyCallback extends Lambda implements Function1 {
        private ClipboardViewModel viewModel;

        CopyCallback(ClipboardViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((Unit) p1, "");
            // LiveData.setValue must run on the main thread. Each success notifies observers
            // again, even when the flag is already TRUE.
            viewModel.getCopiedFlow().setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }

    // Decodes an obfuscated string: shifts every char, rotates the result and optionally reverses it.
    private static String decode(final int rotation, final int offset, final boolean reverse, final int length, final char[] source) {
        // StateHolder's index, current and shift are shared static fields, so the whole decode
        // runs under its lock; concurrent calls would otherwise overwrite each other's index.
        synchronized (StateHolder.lock) {
            // length must not exceed source.length, or the loop throws
            // ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.current = source[StateHolder.index];
                // The arithmetic is done in int and then cast to char, so it wraps modulo 65536;
                // for example 100 + 20 - 15 gives 105.
                decoded[StateHolder.index] = (char) (StateHolder.current + offset);
                decoded[StateHolder.index] = (char) (decoded[StateHolder.index] - secretKey);
                StateHolder.index++;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation larger than length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                StateHolder.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - StateHolder.shift, StateHolder.shift);
                System.arraycopy(copy, StateHolder.shift, decoded, 0, length - StateHolder.shift);
            }
            // Reversal happens after the rotation, so the two steps do not commute.
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    reversed[StateHolder.index] = decoded[(length - StateHolder.index) - 1];
                    StateHolder.index++;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }
}
