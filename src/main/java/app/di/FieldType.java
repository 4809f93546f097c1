package app.di;

/**
 * Types of fields, such as credentials, card data and notes.
 */
public enum FieldType {
    PASSWORD,
    USERNAME,
    NOTES,
    CREDIT_CARD_NUMBER,
    PIN,
    VERIFICATION_CODE,
    WEB_ADDRESS,
    CREDIT_CARD_EXPIRY_DATE,
    CREDIT_CARD_CVV,
    UNDEFINED
}
