package app.di;

import javax.crypto.Cipher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class KeyConfig {
    KeySource keyGenerator;

    boolean supported;

    private KeyConfig() {}

    KeyConfig(KeySource keyGenerator, boolean supported) {
        this.supported     = supported;
        this.keyGenerator  = keyGenerator;
    }

    KeyConfig(byte unused) {
        this(null, false);
    }
}
