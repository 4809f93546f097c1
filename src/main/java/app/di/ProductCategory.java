/*
 * Product areas a build can include; they are checked through ProductFeatures.isIncluded and used
 * as keys in getFeatures.
 */
package app.di;

public enum ProductCategory {

    ANTIVIRUS,
    PRIVACY,
    FINDER,
    APP_CONTROL,
    CONTENT_BLOCKING,
    BANKING_PROTECTION,
    KEY,
    IDP
}
