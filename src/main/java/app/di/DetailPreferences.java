/*
 * Exposes a connection-state integer through the result LiveData inherited from UseCase. execute
 * posts the tunnel controller's current state and then registers a listener with the registry,
 * which posts each later value it delivers. onCleared removes that same listener, so execute and
 * onCleared pair up over the use case's lifetime. The nested listener reaches the inherited field
 * through getResultFlow, and each method steps the two static counters, reading one and writing
 * the other.
 */
package app.di;

import android.os.Process;
import android.view.View;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

public final class DetailPreferences extends UseCase {
    // Keys mixed into every character by decrypt().
    private static long xorKeyLong = -236459518520557293L;
    private static int xorKeyInt = 0;
    private static char xorKeyChar = 0;
    // Opaque-predicate counters; some of their states deliberately throw.
    private static int branchState = 0;
    /**
     * Created once in the constructor so the very same object is passed to add in emitResult and
     * to remove in onCleared.
     */
    private final IntListener listener;
    private final ServiceListenerRegistry stateNotifier;
    private final TunnelController networkStatus;

    /**
     * Receives each int from the registry and wraps it in Result.Success on the owner's LiveData;
     * postValue lets this run from any thread.
     */
    public static final class StatusListener implements IntListener {

        private static long key = 4634083653816999863L;

        private static int counter = 0;

        private static int tag =
                1;

        private final DetailPreferences owner;

        StatusListener(DetailPreferences owner) {
            this.owner = owner;
        }

        @Override
        public final void onValue(int i) {
            decryptName(new char[]{}, 47699 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
            ((MutableLiveData) DetailPreferences.getResultFlow(this.owner)).postValue(new Result.Success(Integer.valueOf(i)));

            int i2 = (counter + 75) % 128;
            tag = i2;
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }


        // Decodes a string by XOR with its index times the salt and the class key.
        private static String decryptName(char[] cArr2, int i5) {
            String str;
            // The loop index and salt are shared static fields of StringKeys, so the lock keeps
            // concurrent callers from overwriting each other's position.
            synchronized (StringKeys.lock) {
                StringKeys.salt = i5;
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                StringKeys.index = 0;
                while (StringKeys.index < length) {
                    // Each output char is the input char XOR (index * salt) XOR key, cut to 16
                    // bits by the char cast.
                    cArr3[StringKeys.index] = (char) (((StringKeys.index * StringKeys.salt) ^ cArr2[StringKeys.index]) ^ key);
                    StringKeys.index++;
                }
                str = new String(cArr3);
            }
            return str;
        }
    }

    /**
     * Restores the three XOR keys to their declared starting values; the static initializer calls
     * it.
     */
    private static void initKeys() {
        xorKeyLong = -236459518520557293L;
        xorKeyChar = (char) 0;
        xorKeyInt = 0;
    }

    /**
     * Kotlin's null checks throw before any field is set if either argument is null.
     */
    public DetailPreferences(ServiceListenerRegistry networkStateChangeNotifier, TunnelController networkStatus) {
        Intrinsics.checkNotNullParameter(networkStateChangeNotifier, "networkStateChangeNotifier");
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        this.stateNotifier = networkStateChangeNotifier;
        this.networkStatus = networkStatus;
        this.listener = (IntListener) new StatusListener(this);
    }

    @Override
    public final void execute(Object obj) {
        // After static init branchState is 7, so i is 80, branchCounter becomes 80 and i2 is 1.
        int i = branchState + 73;
        branchCounter = i % 128;
        int i2 = i % 2 != 0 ? 0 : 1;
        emitResult((Unit) obj);
        if (i2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = branchCounter + 23;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }


    private void emitResult(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        long elapsedCpuTime = Process.getElapsedCpuTime();

        // Long.compare returns 1 for a positive CPU time, giving n = 0; a zero time gives n = -1.
        decrypt(Long.compare(elapsedCpuTime, 0L) - 1, new char[4], new char[4], (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 5021), new char[]{}).intern();
        // Posting the current state before registering gives observers a value at once; the
        // listener then covers later changes.
        this.result.postValue(new Result.Success(Integer.valueOf(this.networkStatus.getConnectionState())));
        this.stateNotifier.add(this.listener);
        int i = branchState + 15;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();

    }

    @Override
    public final void onCleared() {
        int i = branchCounter + 93;
        branchState = i % 128;
        int i3 = i % 2;
        // Detaches the listener added in emitResult so the registry stops posting into this
        // LiveData once it is cleared.
        this.stateNotifier.remove(this.listener);
        super.onCleared();
        int i4 = branchState + 115;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 32 / 0;
        }
    }

    /**
     * Static access point the nested listener uses for the inherited result field; it also
     * advances branchState.
     */
    public static final LiveData getResultFlow(DetailPreferences mainConditionsUseCase) {
        int i = (branchCounter + 107) % 128;
        branchState = i;
        LiveData<Result<Integer>> flow = mainConditionsUseCase.result;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return flow;
    }

    // Decodes a string with two rolling four-char key blocks and the XOR keys above.
    private static String decrypt(int n, char[] cArr2, char[] cArr3, char c2, char[] cipherText) {
        String str;
        // Clones keep callers' key arrays unchanged; the lock guards the shared CipherState3 index
        // and lastChar.
        synchronized (CipherState3.lock) {
            char[] key1 = cArr2.clone();
            char[] key2 = cArr3.clone();

            key1[0] ^= c2;
            key2[2] += n;

            char[] cArr = new char[cipherText.length];

            for (CipherState3.index = 0; CipherState3.index < cipherText.length; CipherState3.index++) {
                // For index 0, next2 is 2 and next3 is 3: key1[0] and key2[2] give the new key1[3]
                // as a remainder mod 65535, while key1[3] and key2[2] give the new key2[3] as a
                // quotient.
                int next2 = (CipherState3.index + 2) % 4;
                int next3 = (CipherState3.index + 3) % 4;
                CipherState3.lastChar = (char) ((key1[CipherState3.index % 4] * 32718 + key2[next2]) % 65535);
                key2[next3] = (char) ((key1[next3] * 32718 + key2[next2]) / 65535);
                key1[next3] = CipherState3.lastChar;

                // Output is the fresh key1 entry XOR the input char and the three static keys, cut
                // to 16 bits.
                cArr[CipherState3.index] = (char) (
                        key1[next3] ^ cipherText[CipherState3.index] ^ DetailPreferences.xorKeyLong ^ DetailPreferences.xorKeyInt ^ DetailPreferences.xorKeyChar
                );
            }

            str = new String(cArr);
        }
        return str;
    }
    private static int branchCounter = 0;
    static {
        // branchCounter is already 0 here, so branchState ends as (0 + 7) % 128 = 7.
        branchState = 1;
        initKeys();
        int i = branchCounter + 7;
        branchState = i % 128;
        int i2 = i % 2;
    }

}
