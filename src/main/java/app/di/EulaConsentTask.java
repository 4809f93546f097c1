/*
 * On execute, adds the Eula's settings-accepted LiveData as a source of the inherited result
 * MediatorLiveData. Each Boolean it emits passes through observer to onResult, which posts it as
 * Result.Success. The static counters stateA and stateB are rewritten modulo 128 on every step.
 * decode maps each input element through table, minus offsetB, in reverse order, while holding
 * DecodeState2.lock.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;
import android.media.AudioTrack;
import android.view.KeyEvent;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EulaConsentTask extends UseCase {
    private final Eula eula;
    /**
     * Created once in the constructor, so every execute registers the same observer.
     * MediatorLiveData.addSource ignores a repeated source with the same observer but throws
     * IllegalArgumentException if the observer differs.
     */
    private final Observer<Boolean> observer;
    private static int stateA;
    private static int stateB;
    private static char[] table;
    private static int offsetB;
    private static boolean useBytes;
    private static boolean useChars;

    static {
        stateB = 1;
        initTable();
        int i = stateA + 3;
        stateB = i % 128;
        if (i % 2 == 0) {
            int i1 = 78 / 0;
        }
    }

    /**
     * Sets useBytes to true, so decode takes its byte branch while these flags stay unchanged.
     */
    static void initTable() {
        table = new char[]{};
        useChars = true;
        useBytes = true;
        offsetB = 179;
    }

    @Override
    public final void execute(Object obj) {
        int i = stateA + 23;
        stateB = i % 128;
        int i2 = i % 2;
        save((Unit) obj);
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i4 = stateB + 63;
        stateA = i4 % 128;
        int i5 = i4 % 2;
    }

    public EulaConsentTask(Eula eula) {
        super();
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.eula = eula;
        // The lambda hands each emitted value, together with the enclosing instance, to onResult.
        this.observer = b -> {
            int i = stateB + 57;
            stateA = i % 128;
            int i2 = i % 2;
            onResult(EulaConsentTask.this, b);
            int i3 = stateB + 57;
            stateA = i3 % 128;
            int i4 = i3 % 2;
        };
    }
    /**
     * postValue may be called from any thread. It dispatches the value on the main thread, and if
     * several posts arrive before that dispatch, only the last one is delivered.
     */
    private static final void onResult(EulaConsentTask this$0, Boolean consent) {
        Intrinsics.checkNotNullParameter(this$0, "");
        float minVolume = AudioTrack.getMinVolume();
        // The volume comparison yields 1, 0 or -1, which is added to 127 to form mod.
        decode(null, null, 127 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), new byte[]{}).intern();
        this$0.result.postValue(new Result.Success(consent));
        int n = stateB + 95;
        stateA = n % 128;
        if (n % 2 == 0) {
            return;
        }
        int i8 = 67 / 0;
    }
    /**
     * Rejects a null argument; the two branches differ only in how mod is derived from
     * KeyEvent.getDeadChar.
     */
    private final void save(Unit parameters) {
        int i = stateB;
        int n2 = i + 47;
        stateA = n2 % 128;
        if (n2 % 2 == 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decode(null, null, KeyEvent.getDeadChar(0, 0) + 127, new byte[]{}).intern();
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decode(null, null, KeyEvent.getDeadChar(0, 0) * 96, new byte[]{}).intern();
        }
        // From here on, every settings-accepted change reaches observer while result has active
        // observers.
        result.addSource(this.eula.getSettingsAcceptedLiveData(), this.observer);
        int n3 = stateA + 21;
        stateB = n3 % 128;
        int i2 = n3 % 2;
    }

    /**
     * Reads the input from its last element to its first, so output position i comes from input
     * position length - 1 - i. For example, byteData {5, 9} with mod 127 gives table[136] - 179
     * first. Bytes are signed, so a table index ranges from mod - 128 to mod + 127.
     */
    private static String decode(char[] data, int[] intData, int mod, byte[] byteData) {
        synchronized (DecodeState2.lock) {
            // Takes local copies of table and offsetB once under the lock, and the loops read only
            // those copies.
            char[] TABLE = table;
            int OFFSET_VALUE = offsetB;

            if (useBytes) {
                // Decode from bytes
                int bytesLength = byteData.length;
                DecodeState2.length = bytesLength;

                char[] result = new char[DecodeState2.length];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    result[DecodeState2.index] =
                            (char)(TABLE[byteData[DecodeState2.length - DecodeState2.index - 1] + mod]
                                    - OFFSET_VALUE);
                    DecodeState2.index++;
                }

                return new String(result);

            } else if (useChars) {
                // Decode from chars
                int charsLength = data.length;
                // The char branch subtracts mod where the byte branch adds it.
                DecodeState2.length = charsLength;

                char[] result = new char[DecodeState2.length];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    result[DecodeState2.index] =
                            (char)(TABLE[data[DecodeState2.length - DecodeState2.index - 1] - mod]
                                    - OFFSET_VALUE);
                    DecodeState2.index++;
                }

                return new String(result);

            } else {
                // Decode from intData
                int ints = intData.length;
                // The int branch is reached only when both useBytes and useChars are false.
                DecodeState2.length = ints;

                char[] result = new char[DecodeState2.length];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    result[DecodeState2.index] =
                            (char)(TABLE[intData[DecodeState2.length - DecodeState2.index - 1] - mod]
                                    - OFFSET_VALUE);
                    DecodeState2.index++;
                }

                return new String(result);
            }
        }
    }

}
