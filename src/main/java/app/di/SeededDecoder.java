/*
 * Wraps a VaultService as a task: execute casts its argument to Unit, process checks it is
 * non-null, runs the XOR decoder on a fresh four-char buffer, interns the result and then switches
 * the vault on or off. The static initializer calls initSeed, so seed is set before decode can
 * read it. decode works through shared CharPartitioner fields while holding that class's lock.
 * DaemonThreadFactory is a nested helper that passes thread creation to OkHttp's
 * Util.threadFactory.
 */
package app.di;

import okhttp3.internal.Util;
import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SeededDecoder extends TaskUseCase {
    private static int counter = 1;
    private static int offset;
    private final VaultService vault;
    private static long seed;

    static {
        initSeed();
        int i = counter + 57;
        offset = i % 128;
        if (i % 2 != 0) {
            int crash = 24 / 0;
        }
    }

    @Override
    public final Object execute(Object obj) {
        offset = (counter + 11) % 128;
        process((Unit) obj);
        offset = (counter + 1) % 128;
        return Unit.INSTANCE;
    }


    public SeededDecoder(VaultService keyManager) {
        super();
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vault = keyManager;
    }

    private void process(Unit parameters) {
        // counter is never written in this class, so it stays 1 and i is 26; the even branch runs
        // and the vault is disabled on every call.
        int i = counter + 25;
        offset = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decode(new char[4], TextUtils.getCapsMode("", 0, 0)).intern();
            this.vault.setEnabled(false);
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decode(new char[4], TextUtils.getCapsMode("", 1, 0)).intern();
            this.vault.setEnabled(true);
        }
        int i2 = counter + 29;
        offset = i2 % 128;
    }

    // Decodes a string by XOR-ing it with its first four chars and the seed; the first four chars are dropped.
    private static String decode(char[] text, int prime) {
        // Each char from index 4 on is XOR-ed with the char at index % 4 and with (index − 4) ×
        // seed, and the cast to char keeps only the low 16 bits; for example index 6 uses char 2
        // and 2 × seed. The whole body holds CharPartitioner.lock because index and shift are
        // shared static fields that another caller could otherwise move mid-loop.
        synchronized (CharPartitioner.lock) {
            char[] replacedChars = CharPartitioner.partition(seed, text, prime);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < replacedChars.length) {
                CharPartitioner.shift = CharPartitioner.index - 4;
                replacedChars[CharPartitioner.index] = (char) (replacedChars[CharPartitioner.index] ^ (replacedChars[CharPartitioner.index % 4] ^ (CharPartitioner.shift * seed)));
                CharPartitioner.index++;
            }
            return new String(replacedChars, 4, replacedChars.length - 4);
        }
    }



    static void initSeed() {
        seed = -6015745852734383560L;
    }

    public static final class DaemonThreadFactory implements ThreadFactory {
        private String name;
        private boolean daemon;

        private DaemonThreadFactory() {

        }

        public DaemonThreadFactory(String name, boolean daemon) {
            this.name = name;
            this.daemon = daemon;
        }

        @Override
        public final Thread newThread(Runnable r) {
            // A new OkHttp factory is built on each call from the stored name and daemon flag;
            // through the no-arg constructor the name is null and daemon is false.
            return Util.threadFactory(this.name, this.daemon).newThread(r);
        }
    }

}
