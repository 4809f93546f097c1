/*
 * Three plain constants with no fields or methods of their own.
 */
package app.di;

public enum QuantityFormat {
    FULL,

    AMOUNT,

    UNIT,
}
