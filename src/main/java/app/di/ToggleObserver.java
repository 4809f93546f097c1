/*
 * Function1 callback that takes a Boolean result and posts a value into the MediatorLiveData given
 * to its constructor. invoke unboxes the argument and hands it to update. update picks either the
 * value or its inverse by the parity of a static counter, and then calls postValue. A static
 * char-table decoder, guarded by DecodeState2.lock, reads one of three input arrays in reverse,
 * chosen by two static flags.
 */
package app.di;

import android.view.View;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Java 노트: Boolean 결과를 LiveData에 기록하는 콜백입니다.
final class ToggleObserver extends Lambda implements Function1 {
    private static char[] ChoChoSungIterator = new char[0];
    private static boolean hasChoChoSung = true;
    private static boolean hasSuperSung = true;
    private static int lastSuperSung = 2;
    private static int stateValue = 0;
    private static int stateBackup = 1;
    /**
     * Target LiveData, set once by the constructor and written only through postValue.
     */
    private MediatorLiveData<Boolean> liveData;

    @Override
    public final Object invoke(Object value) {
        int currentState = stateValue;
        stateBackup = (currentState + 29) % 128;
        if ((currentState + 29) % 2 != 0) {
            // The cast requires a Boolean; any other type throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            update(((Boolean) value).booleanValue());
            return Unit.INSTANCE;
        }
        update(((Boolean) value).booleanValue());
        Unit result = Unit.INSTANCE;
        int trap = 4 / 0;
        return result;
    }

    ToggleObserver(MediatorLiveData<Boolean> liveData) {
        super(1);
        this.liveData = liveData;
    }

    private void update(boolean value) {
        int oldState = stateBackup;
        stateValue = (oldState + 77) % 128;
        MediatorLiveData<Boolean> handle;
        boolean nextValue;
        // When (oldState + 77) is odd the value passes through unchanged (value & true); when it
        // is even the inverted value is posted.
        if ((oldState + 77) % 2 != 0) {
            decrypt(null, null, 110 >>> View.getDefaultSize(1, 1), new byte[]{}).intern();
            handle = this.liveData;
            nextValue = value & true;
        } else {
            decrypt(null, null, View.getDefaultSize(0, 0) + 127, new byte[]{}).intern();
            handle = this.liveData;
            nextValue = !value;
        }
        // postValue may be called from any thread and delivers on the main thread later, so
        // several quick posts can collapse into the last one.
        handle.postValue(Boolean.valueOf(nextValue));
        stateBackup = (stateValue + 45) % 128;
    }

    /**
     * When hasChoChoSung is true the bytes array is read; otherwise, when hasSuperSung is true,
     * chars is read; otherwise ints is read. As the fields start, the bytes branch is taken.
     */
    private static String decrypt(char[] chars, int[] ints, int offset, byte[] bytes) {
        // DecodeState2.length and index are shared statics, so the lock keeps concurrent callers
        // from overwriting each other's cursor.
        synchronized (DecodeState2.lock) {
            char[] keyTable = ChoChoSungIterator;
            int shiftKey = lastSuperSung;

            if (hasChoChoSung) {
                int oldLength = bytes.length;
                DecodeState2.length = oldLength;
                char[] result = new char[oldLength];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    // Reads the input back to front, e.g. with length 3, index 0 uses bytes[2] and
                    // index 2 uses bytes[0], then shifts the entry into keyTable by offset and
                    // subtracts shiftKey.
                    result[DecodeState2.index] = (char) (keyTable[bytes[DecodeState2.length - 1 - DecodeState2.index] + offset] - shiftKey);
                    DecodeState2.index++;
                }

                return new String(result);
            }

            int newLength;
            if (hasSuperSung) {
                newLength = chars.length;
                DecodeState2.length = newLength;
                char[] result = new char[newLength];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    // In this branch and the ints one, offset is subtracted from the input value
                    // rather than added, unlike the bytes branch.
                    result[DecodeState2.index] = (char) (keyTable[chars[DecodeState2.length - 1 - DecodeState2.index] - offset] - shiftKey);
                    DecodeState2.index++;
                }

                return new String(result);
            }

            newLength = ints.length;
            DecodeState2.length = newLength;
            char[] result = new char[newLength];
            DecodeState2.index = 0;

            while (DecodeState2.index < DecodeState2.length) {
                result[DecodeState2.index] = (char) (keyTable[ints[DecodeState2.length - 1 - DecodeState2.index] - offset] - shiftKey);
                DecodeState2.index++;
            }

            return new String(result);
        }
    }
}
