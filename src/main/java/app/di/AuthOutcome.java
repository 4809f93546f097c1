package app.di;

/**
 * Final result of an authentication attempt.
 */
public enum AuthOutcome { SUCCESS, BACK_PRESSED, ERROR_RECEIVED, ABORTED_BY_USER }
