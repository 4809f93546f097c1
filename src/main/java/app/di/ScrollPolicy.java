/*
 * Three named scroll-handling modes; only the constants are defined, with no behavior attached.
 */
package app.di;

public enum ScrollPolicy {
   Default,
   UserInput,
   PreventUserInput;
}
