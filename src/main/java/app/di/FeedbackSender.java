/*
 * Declares a single send call with no arguments or result.
 */
package app.di;

public interface FeedbackSender {
    void send();
}
