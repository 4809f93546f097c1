/*
 * Three connection states; OPEN, CLOSED and INVALID are its only values.
 */
package app.di;

public enum ConnectionState3 {
    OPEN,
    CLOSED,
    INVALID
}
