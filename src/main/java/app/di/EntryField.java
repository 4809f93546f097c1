/*
 * Enumerates entry fields: service, login credentials, URL, notes and four card fields.
 */
package app.di;

public enum EntryField {
    Service,
    Username,
    Password,
    Url,
    Notes,
    CreditNumber,
    CardPin,
    CardDate,
    CardCvv
}
