/*
 * Two constants, Restart and Reverse, with no behaviour attached here.
 */
package app.di;

public enum RestartMode {
   Restart,
   Reverse
}
