/*
 * Three severity levels, ordinal order INFO, WARNING, ERROR.
 */
package app.di;

public enum LogLevel {
    INFO,
    WARNING,
    ERROR
}
