/*
 * Two plain values, BoundReached and Finished, with no fields or methods.
 */
package app.di;

public enum UploadStatus {
    BoundReached,
    Finished
}
