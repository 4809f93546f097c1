/*
 * A use case that, when executed with Unit, asks the BillingClient to load products and hands them
 * to the one ProductListSubscriber built in the constructor, which posts successes to this
 * object's result LiveData. The static counters stateIndex and stateValue step modulo 128 on each
 * call and pick branches by parity. decrypt reverses a 16-round cipher that works on pairs of
 * chars. It is keyed by four static chars that the static initializer sets once, and execute
 * interns its output without using it.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseManager extends UseCase {
    private static int stateIndex;
    private static int stateValue;
    private final BillingClient billingClient;
    /**
     * Created once per manager and bound to this instance, so loaded lists reach this manager's
     * LiveData.
     */
    private final ProductListSubscriber subscriber;

    @Override
    public final void execute(Object obj) {
        int i = stateIndex + 45;
        stateValue = i % 128;
        int i1 = i % 2;
        // The cast throws ClassCastException for anything other than Unit.
        execute((Unit) obj);
        int i2 = stateIndex + 107;
        stateValue = i2 % 128;
        int i3 = i2 % 2;
    }

    private void execute(Unit parameters) {
        String str;
        int i = stateValue + 43;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 'F' : 'Q') != 'F') {
            Intrinsics.checkNotNullParameter((Object) parameters, "parameters");
            // getDefaultSize with a zero, unspecified-mode spec returns the size 0, so end is 25
            // and the 26 chars are processed as 13 pairs.
            str = decrypt(new char[26], 25 + View.getDefaultSize(0, 0));
        } else {
            Intrinsics.checkNotNullParameter((Object) parameters, "parameters");
            str = decrypt(new char[]{}, 124 - View.getDefaultSize(0, 1));
        }
        str.intern();
        // The stored subscriber is reused, so every execute feeds the same LiveData.
        this.billingClient.loadProducts(this.subscriber);
    }

    public PurchaseManager(BillingClient inAppPurchase) {
        Intrinsics.checkNotNullParameter((Object) inAppPurchase, "inAppPurchase");
        this.billingClient = inAppPurchase;
        // Passing this from inside the constructor is what gives the subscriber its path to the
        // result LiveData.
        this.subscriber = new ProductListSubscriber(this);
    }

    private static char keyA;

    private static char keyB;

    private static char keyC;

    private static char keyD;

    static {
        stateIndex = 1;
        // The keys are set here, before any decrypt call can read them.
        initKeys();
        int i = stateValue + 37;
        stateIndex = i % 128;
        int i1 = i % 2;
    }

    static void initKeys() {
        keyC = '\uc12c';
        keyB = '\uafa4';
        keyD = '\ufab0';
        keyA = '\u1197';
    }

    // Reverses the 16-round block cipher applied to embedded strings, two chars per block.
    private static String decrypt(char[] cryptText, int end) {
        String str;
        synchronized (CipherState5.lock) {
            char[] text = new char[cryptText.length];
            CipherState5.position = 0;
            char[] cKey = new char[2];
            // Chars are consumed two at a time, so the input length must be even.
            while (CipherState5.position < cryptText.length) {
                cKey[0] = cryptText[CipherState5.position];
                cKey[1] = cryptText[CipherState5.position + 1];
                // sum falls by 40503 each round, running the rounds in reverse order; char
                // arithmetic wraps at 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    cKey[1] -= (cKey[0] + sum) ^ ((cKey[0] << 4) + keyA) ^ ((cKey[0] >>> 5) + keyB);
                    cKey[0] -= (cKey[1] + sum) ^ ((cKey[1] << 4) + keyC) ^ ((cKey[1] >>> 5) + keyD);
                    sum -= 40503;
                }
                text[CipherState5.position] = cKey[0];
                text[CipherState5.position + 1] = cKey[1];
                CipherState5.position += 2;
            }
            // end sets how many decrypted chars go into the string and must not exceed the array
            // length.
            str = new String(text, 0, end);
        }
        return str;
    }

    /**
     * A package-visible accessor that lets ProductListAction reach this manager's private result
     * LiveData.
     */
    public static final MediatorLiveData access$getResults$p(PurchaseManager $this) {
        int i = stateIndex + 59;
        stateValue = i % 128;
        if ((i % 2 != 0 ? 'O' : 'a') != 'a') {
            MediatorLiveData results = $this.result;
            int i2 = 89 / 0;
            return results;
        }
        return $this.result;
    }
}
