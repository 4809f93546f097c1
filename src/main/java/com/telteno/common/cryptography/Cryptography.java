package com.telteno.common.cryptography;

public class Cryptography {
    static {
        System.loadLibrary("");
        System.loadLibrary("");
    }

    private Cryptography() {
        // Prevent object creation
    }

    public static enum HashAlgorithm {
        FSCLM_HASH_SHA1,                 /**< The SHA-1 hashing algorithm. */
        FSCLM_HASH_MD5,                  /**< The MD5 hashing algorithm. */
        FSCLM_HASH_SHA256,               /**< The SHA-256 hashing algorithm. */
        FSCLM_HASH_RMD160                /**< The RIPEMD-160 hashing algorithm. */
    }

    public static enum CipherAlgorithm {
        FSCLM_CIPHER_AES,  /**< The AES encryption algorithm */
        FSCLM_CIPHER_BLOWFISH, /**< The Blowfish encryption algorithm */
        FSCLM_CIPHER_CAST128, /**< The CAST-128 encryption algorithm */
        FSCLM_CIPHER_DES,  /**< The Data Encryption Standard algorithm */
        FSCLM_CIPHER_3DES,    /**< The Triple DES encryption algorithm */
        FSCLM_CIPHER_RC2 /**< The RC2 encryption algorithm */
    }

    public static enum OpMode {
        FSCLM_OPMODE_ECB, /**< The Electronic CodeBook operation mode. */
        FSCLM_OPMODE_CBC, /**< The Cipher Block Chaining operation mode. */
        FSCLM_OPMODE_CFB, /**< The Cipher FeedBack operation mode. */
        FSCLM_OPMODE_OFB, /**< The Output FeedBack (OFB) operation mode. */
        FSCLM_OPMODE_CNT, /**< The counter operation mode. */
        FSCLM_OPMODE_IWEC /**< The Per-Packet Integrity Protection and Encryption for IPsec (IWEC) operation mode. */
    }

    /**
     * Derives a symmetric key from a password in native code.
     *
     * @param password       The password to use in deriving the key.
     * @param pwdLen         The length of the password.
     * @param iterationCount The number of times to perform the derivation operation.
     * @param salt           A buffer with the salt data.
     * @param derivedKey     A buffer that will hold the derived key.
     * @return The native status code.
     */
    public static native int deriveSymmetricKey(byte[] password,
                                                int pwdLen,
                                                int iterationCount,
                                                byte[] salt,
                                                byte[] derivedKey);

    // Encrypts the input buffer into the output buffer in native code.
    public native static int cipherEncryptBuffer(int cipherAlgorithmIndex,
                                                 byte[] key,
                                                 byte[] iv,
                                                 byte[] input,
                                                 int inputLength,
                                                 byte[] output,
                                                 int outputLength);


    // Decrypts the input buffer into the output buffer in native code.
    public native static int cipherDecryptBuffer(int cipherAlgorithmIndex,
                                                 byte[] key,
                                                 byte[] iv,
                                                 byte[] input,
                                                 int inputLength,
                                                 byte[] output,
                                                 int outputLength);

}
