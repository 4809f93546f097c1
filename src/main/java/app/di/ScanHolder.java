/*
 * Package-wide static slot for an EventStorage, null until something assigns it.
 */
package app.di;

final class ScanHolder {
    static EventStorage storage;
}
