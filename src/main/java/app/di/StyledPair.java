/*
 * Mutable holder that exposes a dialog state and a state bundle as public fields.
 */
package app.di;

public final class StyledPair implements Bundleable {
    public DialogState dialogState;
    public StateBundle stateBundle;
}
