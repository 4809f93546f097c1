package app.di;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

final class InvertedFlagSetter extends Lambda implements Function1 {
    private static int counterA;
    private static int counterB = 1;
    private static int[] keyInts = new int[18];
    private Ref.BooleanRef flag;

    @Override
    public final Object invoke(Object input) {
        int counter;
        try {
            counter = counterA;
        } catch (Exception e) {
            throw e;
        }
        int next = counter + 113;
        int wrapped = next % 128;
        try {
            counterB = wrapped;
            if (next % 2 == 0) {
                setFlag(((Boolean) input).booleanValue());
                Unit result = Unit.INSTANCE;
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }
            setFlag(((Boolean) input).booleanValue());
            return Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
    }

    private void setFlag(boolean z) {
        int next = counterA + 15;
        counterB = next % 128;
        int parity = next % 2;
        this.flag.element = !z;
        decode(new int[12], 24 + MotionEvent.axisFromString("")).intern();
        int next2 = counterA + 63;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    // Deciphers pairs of ints with a 16-round Feistel network over a copy of the key ints.
    private static String decode(int[] encoded, int length) {
        String str;
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            int[] keys = (int[]) keyInts.clone();
            WordMixer.index = 0;
            while (WordMixer.index < encoded.length) {
                block[0] = (char) (encoded[WordMixer.index] >> 16);
                block[1] = (char) encoded[WordMixer.index];
                block[2] = (char) (encoded[WordMixer.index + 1] >> 16);
                block[3] = (char) encoded[WordMixer.index + 1];
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                WordMixer.reverse(keys);
                for (int i = 0; i < 16; i++) {
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= keys[i]) ^ WordMixer.right;
                    int temp = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = temp;
                }
                int temp2 = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = temp2;
                WordMixer.right ^= keys[16];
                WordMixer.left ^= keys[17];
                int c1val = WordMixer.left;
                int c2val = WordMixer.right;
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(keys);
                decoded[WordMixer.index << 1] = block[0];
                decoded[(WordMixer.index << 1) + 1] = block[1];
                decoded[(WordMixer.index << 1) + 2] = block[2];
                decoded[(WordMixer.index << 1) + 3] = block[3];
                WordMixer.index += 2;
            }
            str = new String(decoded, 0, length);
        }
        return str;
    }

    InvertedFlagSetter(Ref.BooleanRef booleanRef) {
        super(1);
        this.flag = booleanRef;
    }
}
