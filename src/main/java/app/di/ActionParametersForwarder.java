/*
 * Sets the antivirus engine's state from a NetworkType2 argument and returns Unit. execute casts
 * its Object argument and hands it to forward, which checks it is non-null, runs decrypt and
 * interns the result, then calls setState. The static counters are shared by execute, forward and
 * the static initializer, and each of them advances the counters. decrypt works on StringKeys'
 * shared multiplier and index fields while holding StringKeys.lock.
 */
package app.di;

import android.util.TypedValue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionParametersForwarder extends TaskUseCase {
    private final AntiVirusEngine antiVirusEngine;
    // Control-flow counters; their parity decides the branches that always throw
    private static int stateCounter = 0;
    private static int flowCounter = 1;
    private static long key;

    public ActionParametersForwarder(AntiVirusEngine antiVirusEngine) {
        Intrinsics.checkNotNullParameter(antiVirusEngine, "antiVirus");
        this.antiVirusEngine = antiVirusEngine;
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        // flowCounter starts at 1, and forward only ever leaves it odd, so i is even here and the
        // call takes the path that returns Unit.
        int i = flowCounter + 55;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            forward((NetworkType2) obj);
            Unit unit = Unit.INSTANCE;
            throw new NullPointerException();
        }
        forward((NetworkType2) obj);
        return Unit.INSTANCE;
    }

    private void forward(NetworkType2 parameters) {
        int i = flowCounter + 67;
        stateCounter = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        char[] input = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // complexToFraction of data 0 is 0.0f, so the sign term is 0 and the multiplier passed is
        // 15187.
        decrypt(input, 15187 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern();
        this.antiVirusEngine.setState(parameters);
        int next = stateCounter + 3;
        // next is (flowCounter + 67) % 128 + 3, so flowCounter moves by 70 mod 128 per call. For
        // example, 1 becomes 71, and the value stays odd.
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    private static String decrypt(char[] input, int multiplier) {
        // The lock stops concurrent callers from interleaving on the shared index and multiplier.
        synchronized (StringKeys.lock) {
            StringKeys.multiplier = multiplier;
            char[] output = new char[input.length];
            StringKeys.index = 0;
            while (StringKeys.index < input.length) {
                // Only the low 16 bits of the mixed value survive the char cast. At index 0 the
                // product is 0, so the input char is XORed with the key alone.
                output[StringKeys.index] = (char) ((long) (input[StringKeys.index] ^ ((StringKeys.index * StringKeys.multiplier) ^ key)));
                StringKeys.index++;
            }
            return new String(output);
        }
    }

    /**
     * The static initializer calls this before anything else in the class can run decrypt.
     */
    static void initKey() {
        key = -6359902745127919926L;
    }

    /**
     * A mutable holder for three strings; the no-arg constructor leaves all three null.
     */
    public static final class StringTriple {
        public String first;
        public String second;
        public String third;

        private StringTriple() {
        }

        public StringTriple(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    static {
        initKey();
        int i = flowCounter + 111;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException();
        }
    }
}
