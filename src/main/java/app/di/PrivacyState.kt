package app.di

/**
 * The privacy settings screen's state (PrivacySettingsFragment): the VPN's browsing protection,
 * tracking protection and HTTPS-only mode, as the VPN session keeps them.
 */
data class PrivacyState(
    val browsingProtection: Boolean,
    val trackingProtection: Boolean,
    val httpsOnly: Boolean
)
