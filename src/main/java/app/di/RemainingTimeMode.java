/*
 * Four constants for how remaining time is shown, including none.
 */
package app.di;

public enum RemainingTimeMode {
   NONE,
   REMAINING_SCREEN_TIME,
   UNTIL_BEDTIME,
   NOT_SET_FOR_TODAY
}
