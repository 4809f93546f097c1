/*
 * Value producer passed to IdentityRetry.call, which may invoke it twice.
 */
package app.di;

public interface ThrowingSupplier {

    Object get();
}
