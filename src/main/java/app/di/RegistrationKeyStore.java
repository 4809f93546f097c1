package app.di;

/**
 * Exposes one read of a registration key as a string.
 */
public interface RegistrationKeyStore {
    String getRegistrationKey();
}
