/*
 * Enum with two modes, Encrypt and Open, in that ordinal order.
 */
package app.di;

public enum CryptoMode {
    Encrypt, Open
}
