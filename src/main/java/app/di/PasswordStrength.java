/*
 * Five password strength levels declared from None to Strong, so ordinal() runs from 0 to 4.
 */
package app.di;

public enum PasswordStrength {
    None,
    Tip,
    Weak,
    Moderate,
    Strong
}
