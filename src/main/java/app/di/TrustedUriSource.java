package app.di;

/**
 * Source of the URI read from the vendor's trusted root certificate; null when there is none.
 */
public interface TrustedUriSource {
    String trustedUri();
}
