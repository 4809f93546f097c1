/*
 * Three status values, used as the status field of DeviceInfo2.
 */
package app.di;

public enum Status2 {
    OK,
    WARNING,
    UNKNOWN
}
