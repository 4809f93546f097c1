/*
 * Feeds an AntiVirusEngine's active-state stream into the inherited result. execute casts its
 * argument to Unit and passes it to publish, which adds the engine's observeActive source to
 * result with a stored observer. Each Boolean the source emits goes to onProtectionChanged, which
 * wraps a non-null value in Result.Success and posts it. Every method also rewrites the static
 * stepCount and stepState modulo 128, and decodeString works on shared static ChainCipherState
 * fields under one lock.
 */
package app.di;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectionToggleObserver extends UseCase {
    // Tables and offsets used by decodeString.
    private static int keyOffset;
    private static byte[] cipherBytes;
    private static int charBase;
    private static short[] cipherShorts;
    // Control-flow counters.
    private static int stepCount = 1;
    private static int lengthBase;
    private static int stepState;
    private final AntiVirusEngine engine;
    /**
     * Built once in the constructor around a captured this, so publish always registers this same
     * instance with addSource.
     */
    private final Observer<Boolean> observer;

    static {
        initCipher();
        int i1 = stepCount + 37;
        stepState = i1 % 128;
        int i = i1 % 2 != 0 ? 1 : 0;
        if (i == 1) {
            ((ProtectionToggleObserver) null).superHashCode();
        }
    }

    @Override
    public final void execute(Object parameters) {
        int i = stepCount + 99;
        stepState = i % 128;
        int i1 = i % 2;
        publish((Unit) parameters);
        int i2 = stepState + 19;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
    }

    public ProtectionToggleObserver(AntiVirusEngine antiVirus) {
        // A null engine throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        this.engine = antiVirus;
        final ProtectionToggleObserver protectionToggleObserver = this;
        this.observer = enabled -> {
            int i = stepCount + 105;
            stepState = i % 128;
            int i1 = i % 2;
            onProtectionChanged(protectionToggleObserver, enabled);
            int i2 = stepState + 111;
            stepCount = i2 % 128;
            if ((i2 % 2 == 0 ? 92 : 96) != 96) {
                int i3 = 72 / 0;
            }
        };
    }

    private static final void onProtectionChanged(ProtectionToggleObserver protectionToggleObserver, Boolean enabled) {
        int i = stepCount + 45;
        stepState = i % 128;
        int i2 = i % 2 != 0 ? 45 : 92;
        if (i2 != 45) {
            Intrinsics.checkNotNullParameter(protectionToggleObserver, "");
        } else {
            Intrinsics.checkNotNullParameter(protectionToggleObserver, "");
            int length = ((Object[]) null).length;
        }
        // A null emission posts nothing, so result keeps whatever value it last held.
        if (enabled != null) {
            boolean booleanValue = enabled.booleanValue();
            // postValue lets the engine emit from any thread; LiveData delivers the value later on
            // the main thread.
            protectionToggleObserver.result.postValue(new Result.Success(Boolean.valueOf(booleanValue)));
        }
        int i3 = stepCount + 35;
        stepState = i3 % 128;
        int i5 = i3 % 2;
    }

    private void publish(Unit parameters) {
        int i = stepCount + 89;
        stepState = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        byte key = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int lengthSeed = TextUtils.indexOf("", '0', 0) - 56;
        int charSeed = -1798313057 - View.resolveSize(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeString(key, lengthSeed, charSeed,
                (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                (android.os.Process.myPid() >> 22) - 416246726).intern();
        // Until this call nothing is observed. Emissions reach result only after execute has run.
        this.result.addSource(this.engine.observeActive(), this.observer);
        int i4 = stepState + 109;
        stepCount = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        ((ProtectionToggleObserver) null).superHashCode();
    }

    // Decodes an obfuscated string by chaining xor-ed deltas read backwards from the table.
    private static String decodeString(byte key, int length, int charSeed, short shift, int start) {
        String decoded;
        // The ChainCipherState fields are shared static scratch space, so two concurrent decodes
        // without this lock would overwrite each other's position and previous character.
        synchronized (ChainCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // With lengthBase at 87, a length argument of -88 gives -1, which makes the code read
            // the real count from the table slot at keyOffset + start instead.
            int count = length + lengthBase;
            int adjust = 0;
            int lengthFromTable;
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                if (cipherBytes != null) {
                    count = (byte) (cipherBytes[keyOffset + start] + lengthBase);
                } else {
                    count = (short) (cipherShorts[keyOffset + start] + lengthBase);
                }
            }
            // A count of zero or less skips decoding and returns an empty string.
            if (count > 0) {
                // The position starts at the last delta and moves backwards. For count 3, start 0
                // and no length slot, it reads keyOffset + 1 and then keyOffset. When the count
                // came from the table, the extra 1 skips that slot.
                ChainCipherState.position = start + count - 2 + keyOffset + (lengthFromTable != 0 ? 1 : adjust);
                ChainCipherState.key = key;
                // The first character comes from the seeds alone, so only count - 1 table entries
                // are consumed.
                ChainCipherState.current = (char) (charSeed + charBase);
                builder.append(ChainCipherState.current);
                ChainCipherState.previous = ChainCipherState.current;
                ChainCipherState.count = 1;
                while (ChainCipherState.count < count) {
                    if (cipherBytes != null) {
                        byte b = cipherBytes[ChainCipherState.position--];
                        // Each character is the previous one plus the shifted entry xor-ed with
                        // the key. The char cast keeps the low 16 bits, so sums wrap.
                        ChainCipherState.current = (char) (ChainCipherState.previous + ((byte) (b + shift) ^ ChainCipherState.key));
                    } else {
                        short s = cipherShorts[ChainCipherState.position--];
                        ChainCipherState.current = (char) (ChainCipherState.previous + ((short) (s + shift) ^ ChainCipherState.key));
                    }
                    builder.append(ChainCipherState.current);
                    ChainCipherState.previous = ChainCipherState.current;
                    ChainCipherState.count++;
                }
            }
            decoded = builder.toString();
        }
        return decoded;
    }

    static void initCipher() {
        // Called from the static initializer, so these values are set before any instance can call
        // decodeString.
        keyOffset = 416246726;
        lengthBase = 87;
        charBase = 1798313136;
        cipherBytes = new byte[29];
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
