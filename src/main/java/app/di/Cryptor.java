/*
 * Contract for reversible encryption and decryption of strings and byte arrays.
 */
package app.di;

public interface Cryptor {
    String encryptString(String input);

    String decryptString(String str);

    byte[] decryptBytes(byte[] input);

    byte[] encryptBytes(byte[] input);
}
