/*
 * Observer for notification dismissals: each Result is folded so that a successful
 * DismissedNotification reaches DismissedNotificationHandler, which may remove the stored
 * recoverable message, while the error and fallback branches do nothing. Subscribing only checks
 * its argument, completion is a no-op, and onError calls decodeBlock.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import android.text.TextUtils;

import app.di.NotificationDismissals.DismissedNotification;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPushObserver implements Observer<Result<DismissedNotification>> {

    /**
     * Key used both by CharPartitioner.partition and by the per-character mixing in decodeBlock.
     */
    private static long blockDecodeKey = 6500813158846240L;

    /**
     * Handler whose settings the dismissal branch edits; set only by the constructor.
     */
    private InAppPushHandler handler;
        InAppPushObserver(InAppPushHandler handler) {
    this.handler = handler;
    }

        @Override
        public void onNext(Result<DismissedNotification> result) {
            handleResult(result);
        }

        private void handleResult(Result<DismissedNotification> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            ResultFold.fold(result,
                    new DismissedNotificationHandler(handler),
                    DismissErrorConsumer.INSTANCE,
                    DismissUnitSupplier.INSTANCE);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkNotNullParameter(disposable, "");
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "");
            decodeBlock(new char[4], TextUtils.getOffsetAfter("", 0)).intern();
        }

        // Decodes an obfuscated string constant.
        private static String decodeBlock(char[] data, int offset) {
            String s;
            synchronized (BlockDecoderState.lock) {
                // The first four chars of the partitioned array act as a rolling key, so partition
                // must return at least four chars.
                char[] out = CharPartitioner.partition(blockDecodeKey, data, offset);
                BlockDecoderState.index = 4;
                while (BlockDecoderState.index < out.length) {
                    BlockDecoderState.position = BlockDecoderState.index - 4;
                    // Each later char is XORed with the key char at index mod 4 and with (index −
                    // 4) times blockDecodeKey; at index 4 the position term is 0, so out[4]
                    // becomes out[4] XOR out[0].
                    out[BlockDecoderState.index] = (char) (int) (out[BlockDecoderState.index]
                            ^ out[BlockDecoderState.index % 4] ^ BlockDecoderState.position * blockDecodeKey);
                    BlockDecoderState.index++;
                }
                // The returned string skips the four key chars.
                s = new String(out, 4, out.length - 4);
            }
            return s;
        }

        @Override
        public void onComplete() {
            // NOOP
        }
    }
