/*
 * Three levels in ordinal order NONE, WARNING, ERROR, with ordinals 0 to 2.
 */
package app.di;

public enum Severity {
    NONE,
    WARNING,
    ERROR
}
