/*
 * Receives product-list results from the billing client's observable and passes each one to
 * ResultFold.fold, so a success reaches the PurchaseManager's LiveData through ProductListAction
 * while the other outcomes go to callbacks that do nothing. The static counters stateIndex and
 * stateValue are shared by all instances and stepped modulo 128 on each callback, and their parity
 * picks branches. decode rebuilds a string from the static char table under FlagHolder.lock, and
 * onError calls it and interns the result without using it.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListSubscriber implements Observer {
    /**
     * Each update adds a constant and reduces modulo 128, so both counters stay in 0..127.
     */
    private static int stateIndex;
    private static int stateValue = 1;
    private static char[] cipherChars = {};
    /**
     * The owner whose LiveData receives successful results.
     */
    private PurchaseManager purchaseManager;

    ProductListSubscriber(PurchaseManager $outer) {
        this.purchaseManager = $outer;
    }

    @Override
    public final void onNext(Object obj) {
        // Example: with stateIndex 0, i is 109, and stateValue becomes 109.
        int i = stateIndex + 109;
        stateValue = i % 128;
        int i1 = i % 2;
        // The cast throws ClassCastException if the observable emits anything other than a Result.
        handleResult((Result) obj);
        int i2 = stateValue + 63;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    private void handleResult(Result<? extends List<PurchaseRequest2>> result) {
        Intrinsics.checkNotNullParameter((Object) result, "productListResult");
        // The success handler is passed first, followed by the one-argument and zero-argument
        // callbacks that do nothing.
        ResultFold.fold(result, new ProductListAction(this.purchaseManager), ErrorIgnorer.INSTANCE, EmptyAction.INSTANCE);
        int i = stateValue + 81;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override
    public final void onError(Throwable e) {
        int i = stateIndex + 35;
        stateValue = i % 128;
        int i1 = i % 2;
        // Rejects a null throwable; the error is not used after this check.
        Intrinsics.checkNotNullParameter((Object) e, "");
        // The decoded text is interned and then dropped, so nothing reads it.
        decode(new byte[]{}, new int[4], false).intern();
        int i2 = stateIndex + 73;
        stateValue = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    // Rebuilds an embedded string from the shared char table: delta decoding, rotation, reversal and shift.
    private static String decode(byte[] bytes, int[] params, boolean reverse) {
        String str;
        // FlagHolder.position is a shared loop index, so the lock stops concurrent decodes from
        // overwriting each other's position.
        synchronized (FlagHolder.lock) {
            // params holds offset, length, shift and rotation in that order; offset plus length
            // must fit inside cipherChars, or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = cipherChars;
            char[] text = new char[length];
            System.arraycopy(source, offset, text, 0, length);
            // Each output char is twice the input char plus the flag bit, minus the previous
            // output; e.g. input 5, flag 1, previous 3 gives 10 + 1 - 3 = 8.
            if (bytes != null) {
                char[] buffer = new char[length];
                FlagHolder.position = 0;
                char tmp = '\0';
                while (FlagHolder.position < length) {
                    if (bytes[FlagHolder.position] == 1) {
                        buffer[FlagHolder.position] = (char) ((text[FlagHolder.position] << 1) + 1 - tmp);
                    } else {
                        buffer[FlagHolder.position] = (char) ((text[FlagHolder.position] << 1) - tmp);
                    }
                    tmp = buffer[FlagHolder.position];
                    FlagHolder.position++;
                }
                text = buffer;
            }
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(text, 0, buffer, 0, length);
                // This moves the first rotation chars to the end: length 5 and rotation 2 turn
                // abcde into cdeab; rotation must not exceed length.
                int split = length - rotation;
                System.arraycopy(buffer, 0, text, split, rotation);
                System.arraycopy(buffer, rotation, text, 0, split);
            }
            if (reverse) {
                char[] buffer = new char[length];
                FlagHolder.position = 0;
                while (FlagHolder.position < length) {
                    // Position p takes the char from the mirrored position length - p - 1.
                    buffer[FlagHolder.position] = text[length - FlagHolder.position - 1];
                    FlagHolder.position++;
                }
                text = buffer;
            }
            if (shift > 0) {
                FlagHolder.position = 0;
                while (FlagHolder.position < length) {
                    // Subtracts shift from every char, with wraparound in 16-bit char arithmetic.
                    text[FlagHolder.position] = (char) (text[FlagHolder.position] - params[2]);
                    FlagHolder.position++;
                }
            }
            str = new String(text);
        }
        return str;
    }

    @Override
    public final void onComplete() {
        // This only advances the shared counter; completion needs no other handling.
        int i = stateIndex + 117;
        stateValue = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        int i = stateIndex + 25;
        stateValue = i % 128;
        if ((i % 2 == 0 ? 39 : 10) != 39) {
            // Both branches reject a null Disposable; the handle is not stored, so this observer
            // never cancels its own subscription.
            Intrinsics.checkNotNullParameter((Object) d, "");
        } else {
            Intrinsics.checkNotNullParameter((Object) d, "");
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
