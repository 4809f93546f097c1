/*
 * Reports whether the antivirus feature is on. execute casts its argument to Unit, and
 * checkEnabled null-checks it and returns productFeatures.hasAntivirus(). Each call also steps the
 * static counters stateA and stateB. checkEnabled first runs decrypt, whose four char keys
 * initKeys sets in the static initializer before any instance exists.
 */
package app.di;

import androidx.fragment.app.FragmentResultListener;
import android.graphics.Color;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BuildConfigChecker extends TaskUseCase {
    static {
        stateB = 1;
        initKeys();
        // stateA still holds its default 0 here, so i is 41 and stateB becomes 41.
        int i = BuildConfigChecker.stateA + 41;
        stateB = i % 128;
        int i2 = i % 2;
    }

    public BuildConfigChecker(ProductFeatures buildConfiguration) {
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.productFeatures = buildConfiguration;
    }

    @Override
    public final Object execute(Object obj) {
        int i = stateA + 87;
        stateB = i % 128;
        int i2 = i % 2;
        // An argument that is not a Unit fails this cast with ClassCastException; null passes the
        // cast and is rejected in checkEnabled.
        Boolean isEnabled = checkEnabled((Unit) obj);
        int i3 = stateA + 93;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return isEnabled;
    }

    private Boolean checkEnabled(Unit unit) {
        int i = stateB + 99;
        stateA = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // Color.red(0) is 0, so decrypt decodes a 28-char buffer and keeps its first 27 chars.
        decrypt(new char[28], Color.red(0) + 27).intern();
        Boolean isEnabled = this.productFeatures.hasAntivirus();
        int i2 = stateA + 67;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return isEnabled;
    }

    private final ProductFeatures productFeatures;
    private static int stateB;
    private static int stateA;
    private static char keyA;
    private static char keyB;
    private static char keyD;
    private static char keyC;


    private static void initKeys() {
        keyC = (char) 17077;
        keyD = (char) 64693;
        keyB = (char) 12506;
        keyA = (char) 52788;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(char[] data, int index) {
        String res;
        // CipherState5.index is a static cursor shared with other decoders, so the whole decode
        // holds CipherState5.lock to keep concurrent calls from moving it.
        synchronized (CipherState5.lock) {
            char tab[] = new char[data.length];
            CipherState5.index = 0;
            char[] c = new char[2];
            // Chars are decoded in pairs at index and index + 1, so data needs an even length.
            while (CipherState5.index < data.length) {
                c[0] = data[CipherState5.index];
                c[1] = data[CipherState5.index + 1];
                int p = 0xE370;
                // Sixteen rounds each subtract from one half a keyed shift-and-xor mix of the
                // other half and p; p starts at 0xE370 and drops by 0x9E37 per round, and char
                // subtraction wraps modulo 65536.
                for (int j = 0; j < 16; j++) {
                    int temp = c[0];
                    temp = ((temp << 4) + keyD) ^ (temp + p);
                    temp ^= (c[0] >>> 5) + keyB;
                    c[1] -= temp;
                    temp = c[1];
                    temp = ((temp << 4) + keyA) ^ (temp + p);
                    temp ^= (c[1] >>> 5) + keyC;
                    c[0] -= temp;
                    p -= 0x9E37;
                }
                tab[CipherState5.index] = c[0];
                tab[CipherState5.index + 1] = c[1];
                CipherState5.index += 2;
            }
            // The second argument sets how many decoded chars form the string and must not exceed
            // data.length.
            res = new String(tab, 0, index);
        }
        return res;
    }


}
