/*
 * Five card status constants, with no behaviour attached to them here.
 */
package app.di;

public enum CardStatus {
   SUBSCRIPTION_EXPIRED,
   SETUP_NEEDED,
   PLAYTIME,
   BEDTIME,
   TIME_LIMITS_REACHED
}
