package com.telteno.common.cryptography;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native crypto library behind Cryptography, which can't be had here: every call
 * fails (a non-zero status), so its callers take their fallback (the info store keeps values as
 * written). Cryptography's package is instrumented (robolectric.properties), so its
 * System.loadLibrary calls are ones Robolectric skips. Registered for every Robolectric run in
 * src/test/resources/robolectric.properties.
 */
@Implements(Cryptography.class)
public class ShadowCryptography {
    private static final int FAILED = -1;

    @Implementation
    protected static int deriveSymmetricKey(byte[] password, int pwdLen, int iterationCount, byte[] salt, byte[] derivedKey) {
        return FAILED;
    }

    @Implementation
    protected static int cipherEncryptBuffer(int cipherAlgorithmIndex, byte[] key, byte[] iv, byte[] input, int inputLength, byte[] output, int outputLength) {
        return FAILED;
    }

    @Implementation
    protected static int cipherDecryptBuffer(int cipherAlgorithmIndex, byte[] key, byte[] iv, byte[] input, int inputLength, byte[] output, int outputLength) {
        return FAILED;
    }
}
