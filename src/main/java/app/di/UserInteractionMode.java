/*
 * Declares three constants, Default, UserInput and PreventUserInput, with no fields or behavior.
 */
package app.di;

public enum UserInteractionMode {
  Default, UserInput, PreventUserInput
}
