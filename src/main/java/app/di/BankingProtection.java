/*
 * Adds no members; a ToggleableSettings under its own type.
 */
package app.di;

public interface BankingProtection extends ToggleableSettings {


}
