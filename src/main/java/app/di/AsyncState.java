/*
 * Five states of an asynchronous operation, uninitialised through failed.
 */
package app.di;

public enum AsyncState {
	UNINITIALISED, TIMED_OUT, WAITING, SUCCEEDED, FAILED
}
