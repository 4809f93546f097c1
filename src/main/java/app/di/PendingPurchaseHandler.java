/*
 * Subscribes a fixed RxJava Observer to the billing client's Result stream and republishes each
 * successful Boolean into the use case's inherited result MediatorLiveData. execute casts its
 * argument to Unit and calls observeResults, which subscribes the observer built in the
 * constructor. onNext hands each Result to handleResult, which folds it with a
 * PurchaseResultForwarder bound to this handler, SilentErrorLogger and ConstantUnitSupplier. Two
 * pairs of static counters, one for the handler and one for the observer, are stepped modulo 128.
 * Each decoder guards its static state with a lock.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PendingPurchaseHandler extends UseCase {
    private static long longKey;
    private static int counterA;
    private static int counterB = 1;
    private static int observerCounterA;
    private static int observerCounterB = 1;
    private static int observerKey;
    private static char observerXorKey;
    /**
     * observerLongKey, observerKey and observerXorKey feed only decodeObserverString.
     */
    private static long observerLongKey = 4932104609406874596L;
    /**
     * Source of Result values; observeResults subscribes the observer to it on every execute, so
     * repeated calls add subscriptions.
     */
    private final BillingClient billingClient;
    /**
     * Built once in the constructor and reused for every subscription, so its counters are shared
     * across them.
     */
    private final Observer observer;

    private void observeResults(Unit unit) {
        int i = counterA + 111;
        counterB = i % 128;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        float maxVolume = AudioTrack.getMaxVolume();
        // The empty input means the decode loop never runs; the key argument adds -1, 0 or 1 to
        // 39498 by the sign of getMaxVolume(), and the result is discarded.
        decodeString(new char[0], (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 39498).intern();
        this.billingClient.subscribe(this.observer);
        int i2 = counterA + 51;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((PendingPurchaseHandler) null).superHashCode();
        }
    }

    /**
     * Casts obj to Unit, so another type throws ClassCastException, then subscribes through
     * observeResults.
     */
    @Override
    public final void execute(Object obj) {
        char c;
        int i = counterB + 125;
        counterA = i % 128;
        // An even counterB+125 sets c to 14 and takes the early return.
        if (i % 2 == 0) {
            c = 14;
        } else {
            c = 10;
        }
        if (c == 14) {
            observeResults((Unit) obj);
            return;
        }
        observeResults((Unit) obj);
        ((PendingPurchaseHandler) null).superHashCode();
    }

    /**
     * Rejects a null client with an exception naming inAppPurchase; billingClient is assigned
     * before the observer is built.
     */
    public PendingPurchaseHandler(BillingClient billingClient2) {
        Intrinsics.checkNotNullParameter(billingClient2, "inAppPurchase");
        this.billingClient = billingClient2;
        // Captured by the anonymous observer so handleResult can bind its forwarder to this
        // handler.
        final PendingPurchaseHandler pendingPurchaseHandler = this;
        this.observer = new Observer() {
            // Only null-checks the Disposable; the subscription is neither stored nor cancelled.
            @Override
            public final void onSubscribe(Disposable disposable) {
                int i = PendingPurchaseHandler.observerCounterB + 111;
                PendingPurchaseHandler.observerCounterA = i % 128;
                Intrinsics.checkNotNullParameter(disposable, "");
                int i2 = PendingPurchaseHandler.observerCounterA + 59;
                PendingPurchaseHandler.observerCounterB = i2 % 128;
            }

            // Casts each item to Result, so a non-Result item throws ClassCastException.
            @Override
            public final void onNext(Object obj) {
                int i = PendingPurchaseHandler.observerCounterA + 75;
                PendingPurchaseHandler.observerCounterB = i % 128;
                handleResult((Result) obj);
                int i2 = PendingPurchaseHandler.observerCounterB + 63;
                PendingPurchaseHandler.observerCounterA = i2 % 128;
                char c = 'F';
                if (i2 % 2 != 0) {
                    c = 28;
                }
                if (c == 28) {
                    int length = ((Object[]) null).length;
                }
            }

            // Null-checks the error and decodes an empty input; nothing reaches the LiveData, so
            // an error leaves its last value unchanged.
            @Override
            public final void onError(Throwable th) {
                int i = PendingPurchaseHandler.observerCounterB + 13;
                PendingPurchaseHandler.observerCounterA = i % 128;
                Intrinsics.checkNotNullParameter(th, "");
                decodeObserverString(-654011116 - ExpandableListView.getPackedPositionChild(0L), new char[4], new char[4], (char) (TextUtils.indexOf("", "", 0, 0) + 49873), new char[]{}).intern();
                int i2 = PendingPurchaseHandler.observerCounterB + 117;
                PendingPurchaseHandler.observerCounterA = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 72 / 0;
                }
            }

            // Rejects null, then lets ResultFold.fold choose among the three functions; the
            // forwarder writes success values to this handler's LiveData.
            private void handleResult(Result<Boolean> result) {
                Intrinsics.checkNotNullParameter(result, "pendingPurchaseResult");
                ResultFold.fold(result, new PurchaseResultForwarder(pendingPurchaseHandler), SilentErrorLogger.instance, ConstantUnitSupplier.instance);
                int i = PendingPurchaseHandler.observerCounterB + 89;
                PendingPurchaseHandler.observerCounterA = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // Decodes an obfuscated string from the given key material.
            private String decodeObserverString(int i, char[] cArr, char[] cArr2, char c, char[] cArr3) {
                String str;
                // Takes the same lock as BuildConfigChecker2.decodeString because both loops use
                // StringCipherState's static index and temp.
                synchronized (StringCipherState.lock) {
                    char[] cArr4 = (char[]) cArr.clone();
                    char[] cArr5 = (char[]) cArr2.clone();
                    cArr4[0] = (char) (cArr4[0] ^ c);
                    cArr5[2] = (char) (cArr5[2] + i);
                    int length = cArr3.length;
                    char[] cArr6 = new char[length];
                    StringCipherState.index = 0;
                    while (StringCipherState.index < length) {
                        int i2 = (StringCipherState.index + 2) % 4;
                        int i3 = (StringCipherState.index + 3) % 4;
                        StringCipherState.temp = (char) (((cArr4[StringCipherState.index % 4] * 32718) + cArr5[i2]) % 65535);
                        cArr5[i3] = (char) (((cArr4[i3] * 32718) + cArr5[i2]) / 65535);
                        cArr4[i3] = StringCipherState.temp;
                        // Same rotating four-slot step as BuildConfigChecker2.decodeString, mixing
                        // in the observer keys instead.
                        cArr6[StringCipherState.index] = (char) ((int) (cArr4[i3] ^ cArr3[StringCipherState.index] ^ PendingPurchaseHandler.observerLongKey ^ PendingPurchaseHandler.observerKey ^ PendingPurchaseHandler.observerXorKey));
                        StringCipherState.index++;
                    }
                    str = new String(cArr6);
                }
                return str;
            }

            // Completion only steps a counter; the LiveData keeps its last value.
            @Override
            public final void onComplete() {
                int i = PendingPurchaseHandler.observerCounterA + 13;
                PendingPurchaseHandler.observerCounterB = i % 128;
            }
        };
    }

    /**
     * Static accessor exposing the inherited result field to PurchaseResultForwarder; a field of
     * another type throws ClassCastException at the cast.
     */
    public static final MediatorLiveData getResultLiveData(PendingPurchaseHandler pendingPurchaseHandler) {
        Object obj;
        int i = counterB + 67;
        counterA = i % 128;
        if (i % 2 != 0) {
            obj = pendingPurchaseHandler.result;
            int i1 = 59 / 0;
        } else {
            obj = pendingPurchaseHandler.result;
        }
        return (MediatorLiveData) obj;
    }

    static {
        // Sets longKey before any instance can call decodeString.
        initKeys();
        int i = counterB + 113;
        counterA = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string by XOR with a position-dependent key.
    private static String decodeString(char[] cArr, int i) {
        String str;
        // XorCipherState holds key and index statically, so the lock serializes all users.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = i;
            char[] cArr2 = new char[cArr.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < cArr.length) {
                // XORs each char with index times key and with longKey, truncated to 16 bits; at
                // index 0 the product is zero, so only longKey applies.
                cArr2[XorCipherState.index] = (char) ((int) (cArr[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key ^ longKey));
                XorCipherState.index++;
            }
            str = new String(cArr2);
        }
        return str;
    }

    /**
     * Assigns longKey, the one key decodeString mixes in besides its argument.
     */
    static void initKeys() {
        longKey = 4347330192310582399L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
