/*
 * Forwards the outcome of one reputation lookup to a remote callback and then disposes itself.
 * onNext casts each item to a Result of RequestResponse and passes it to deliver, which gives the
 * data of a Result.Success to the callback's onReputationProcessed; any other kind of Result is
 * not forwarded. deliver disposes the observer once it has handled the item, even when the
 * callback throws. onError and onComplete send nothing to the callback. The static counters and
 * decodeInts are shared by all instances, and decodeInts does its work while holding
 * WordMixer.lock.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.browser.RequestResponse;
import com.telteno.ucf.services.browser.connection.IRequestCallback;

final class ReputationObserver extends DisposableObserver {
    // Control-flow counters; their parity selects the branches below.
    private static int index = 1;
    private static int count;
    /**
     * The remote caller's callback, set only in the constructor and used by deliver for every
     * successful result.
     */
    private IRequestCallback callback;

    ReputationObserver(IRequestCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onNext(Object object) {
        int i = count + 11;
        index = i % 128;
        if (i % 2 == 0) {
            deliver((Result<RequestResponse>) object);
            int length = ((Object[]) null).length;
        } else {
            deliver((Result<RequestResponse>) object);
        }
        int next = count + 107;
        index = next % 128;
    }

    private void deliver(Result<RequestResponse> result) {
        int i = index + 19;
        count = i % 128;
        boolean success = result instanceof Result.Success;
        if (i % 2 != 0) {
            int trap = 78 / 0;
        }
        if (success) {
            // A RemoteException from the callback is swallowed so a dead caller does not break the
            // stream; any other throwable first disposes the observer and is then rethrown, so the
            // subscription is released on both paths.
            try {
                try {
                    RequestResponse requestResponse = ((Result.Success<RequestResponse>) result).data;
                    this.callback.onReputationProcessed(requestResponse);
                } catch (RemoteException e) {
                    decodeInts(new int[10], Color.blue(0) + 20).intern();
                }
            } catch (Throwable e) {
                this.dispose();
                throw e;
            }
        }
        // Disposing here ends the subscription once one item has been handled, whether or not it
        // was a success.
        this.dispose();
        int next = index + 65;
        count = next % 128;
        if (next % 2 != 0) {
            int trap = 68 / 0;
        }
    }

    /**
     * The error is neither forwarded to the callback nor followed by dispose here.
     */
    @Override
    public final void onError(Throwable th) {
        int i = count + 29;
        index = i % 128;
        decodeInts(new int[10], 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        int next = index + 115;
        count = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Eighteen words: keys 0 to 15 feed the sixteen rounds and keys 16 and 17 whiten the two
     * halves at the end; decodeInts works on a clone, so its reversals never touch this table.
     */
    private static int[] keyTable = new int[18];

    // Decodes an encrypted int array in 64-bit blocks with a 16-round Feistel network.
    private static String decodeInts(int[] srcInts, int length) {
        String str;
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            // Each input int yields two chars, so 10 ints give 20 chars; ints are read two per
            // block, so srcInts must have even length, and length must not exceed twice
            // srcInts.length.
            char[] data = new char[srcInts.length << 1];
            int[] keys = keyTable.clone();
            // index, left and right are static fields of WordMixer, which is why the whole decode
            // runs under its lock.
            WordMixer.index = 0;
            while (WordMixer.index < srcInts.length) {
                block[0] = (char) (srcInts[WordMixer.index] >> 16);
                block[1] = (char) srcInts[WordMixer.index];
                block[2] = (char) (srcInts[WordMixer.index + 1] >> 16);
                block[3] = (char) srcInts[WordMixer.index + 1];
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                // Reversing before each block and again after it makes every block use the keys in
                // reverse order while leaving them in original order for the next block.
                WordMixer.reverse(keys);
                for (int i = 0; i < 16; i++) {
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= keys[i]) ^ WordMixer.right;
                    int temp = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = temp;
                }
                // Undoes the swap from the last round, then whitens right with key 16 and left
                // with key 17.
                int temp = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = temp;
                WordMixer.right = temp ^ keys[16];
                WordMixer.left ^= keys[17];
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(keys);
                // Block index i fills output slots 2i to 2i+3; for i = 2 that is slots 4 to 7.
                data[WordMixer.index << 1] = block[0];
                data[(WordMixer.index << 1) + 1] = block[1];
                data[(WordMixer.index << 1) + 2] = block[2];
                data[(WordMixer.index << 1) + 3] = block[3];
                WordMixer.index += 2;
            }
            str = new String(data, 0, length);
        }
        return str;
    }

    /**
     * Completion sends nothing to the callback.
     */
    @Override
    public final void onComplete() {
        int next = index + 79;
        count = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
