/*
 * Names the four credential actions: adding or editing a password or a credit card.
 */
package app.di;

public enum CredentialOperation {
   AddPassword,
   AddCreditCard,
   EditPassword,
   EditCreditCard;

}
